/*
 * Turns one OrderBean into a receipt and sends it to ReceiptPrinter; a null order sends a null
 * receipt and stops. Otherwise the receipt lists the company line, the order fields, the customer
 * details and a closing note, with separators between them.
 */
package com.dravevel.gds.printer;

import android.content.Context;

import com.dravevel.gds.bean.OrderBean;
import com.dravevel.provider.printer.PrintSettings;
import com.dravevel.provider.printer.Receipt;
import com.dravevel.provider.printer.ReceiptPrinter;

public class Print extends PrintSettings {

    public  void print(Context context, OrderBean order, Boolean pagainstPrinting) {
        if (order == null) {
            ReceiptPrinter.print(context, null);
            return;
        }

        // A null flag counts as false here and in the quantity choice below.
        Receipt.Builder builder = Receipt.builder(Boolean.TRUE.equals(pagainstPrinting));

        // A true flag takes consumeQuantity for the quantity, otherwise checkQuantity. A missing
        // audit ticket leaves both quantity and amount null, and the String cast on the amount
        // picks that overload of field.
        Receipt receipt = builder.line(order.getCompanyName())
                .field("核销员", order.getChecker())
                .field("商品名称", order.getProductName())
                .field("消费数量", order.getAuditTicket() == null ? null : Integer.valueOf(Boolean.TRUE.equals(pagainstPrinting) ? order.getAuditTicket().getConsumeQuantity() : order.getAuditTicket().getCheckQuantity()))
                .field("消费金额", order.getAuditTicket() != null ? order.getAuditTicket().getCheckAmount() : (String) null)
                .field("消费时间", order.getUseDate())
                .separator()
                .field("下单人姓名", order.getCustomerName())
                .field("下单人电话", order.getCustomerPhone())
                .separator()
                .line("备注:此小票仅为商品核销凭证")
                .build();
        ReceiptPrinter.print(context, receipt);
    }
}
