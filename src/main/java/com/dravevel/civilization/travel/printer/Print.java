/*
 * Turns an order into a receipt and hands it to ReceiptPrinter. The receipt lists the site name,
 * the order fields, then the booking person and phone, and ends with a fixed note, with separators
 * between the groups.
 */
package com.dravevel.civilization.travel.printer;

import android.content.Context;

import com.dravevel.civilization.travel.bean.OrderInfoBean;
import com.dravevel.provider.printer.PrintSettings;
import com.dravevel.provider.printer.Receipt;
import com.dravevel.provider.printer.ReceiptPrinter;

public class Print extends PrintSettings {

    public void print(Context context, OrderInfoBean order, Boolean pagainstPrinting) {
        // A null order passes a null receipt straight to the printer.
        if (order == null) {
            ReceiptPrinter.print(context, null);
            return;
        }

        // Only Boolean.TRUE turns the builder flag on; null and false both give false.
        Receipt.Builder builder = Receipt.builder(Boolean.TRUE.equals(pagainstPrinting));

        Receipt receipt = builder.line(order.getSiteName())
                .field("名称", order.getName())
                .field("核销码", order.getConsumeCode())
                .field("订单号", order.getOrderCode())
                .field("预约人数", order.getUseNum())
                .field("已核销", order.getUsedCount())
                .field("使用时间", order.getIndateStartTime())
                .separator()
                .field("预约人", order.getUserName())
                .field("联系电话", order.getUserPhone())
                .separator()
                .line("备注:此小票仅为预约核销凭证")
                .build();
        ReceiptPrinter.print(context, receipt);
    }
}
