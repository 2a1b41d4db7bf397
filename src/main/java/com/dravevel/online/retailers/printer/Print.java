/*
 * Turns an order result into a receipt and hands it to ReceiptPrinter. The substation name heads
 * the receipt, followed by labelled fields split by separators and a closing note line.
 */
package com.dravevel.online.retailers.printer;

import android.content.Context;

import com.dravevel.online.retailers.bean.OrderResultBean;
import com.dravevel.provider.printer.PrintSettings;
import com.dravevel.provider.printer.Receipt;
import com.dravevel.provider.printer.ReceiptPrinter;

public class Print extends PrintSettings {

    public void print(Context context, OrderResultBean order, Boolean pagainstPrinting) {
        if (order == null) {
            // A null order still reaches ReceiptPrinter, but with a null receipt, and nothing is
            // built.
            ReceiptPrinter.print(context, null);
            return;
        }

        // Boolean.TRUE.equals treats a null pagainstPrinting as false.
        Receipt.Builder builder = Receipt.builder(Boolean.TRUE.equals(pagainstPrinting));

        Receipt receipt = builder.line(order.getSubstationName())
                .field("核销员", order.getOperatorName())
                .field("商品名称", order.getProductName())
                .field("消费数量", order.getQuantity())
                .field("消费金额", order.getAmount())
                .field("消费时间", order.getConsumeDate())
                .separator()
                .field("下单人姓名", order.getContactName())
                .field("下单人电话", order.getContactTel())
                .separator()
                .line("备注:此小票仅为商品核销凭证")
                .build();
        ReceiptPrinter.print(context, receipt);
    }
}
