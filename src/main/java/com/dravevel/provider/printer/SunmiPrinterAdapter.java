/*
 * Prints a Receipt on a SUNMI device in two blocking phases. First it asks the SDK on the main
 * thread for the default printer and waits up to 10 seconds for it or for a connection error.
 * Then, on the calling thread, it checks the status and printer type, queues the title and lines
 * in transaction mode, and waits up to 60 seconds for the print result. Each failure surfaces as
 * an IOException whose message is shown to the user, and close leaves transaction mode and posts
 * the SDK's destroy to the main thread.
 */
package com.dravevel.provider.printer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sunmi.printerx.PrinterSdk;
import com.sunmi.printerx.api.LineApi;
import com.sunmi.printerx.api.PrintResult;
import com.sunmi.printerx.enums.Align;
import com.sunmi.printerx.enums.PrinterInfo;
import com.sunmi.printerx.enums.Status;
import com.sunmi.printerx.style.BaseStyle;
import com.sunmi.printerx.style.TextStyle;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

final class SunmiPrinterAdapter implements PrinterAdapter {

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Checked before connecting and again when the default printer arrives, so a callback that
     * comes after close does nothing.
     */
    private final AtomicBoolean closed = new AtomicBoolean();
    /**
     * Kept so close can leave transaction mode; it stays null when print fails before line
     * printing starts.
     */
    private LineApi lineApi;

    @Override
    public void print(final Context context, Receipt receipt) throws Exception {
        final CountDownLatch connected = new CountDownLatch(1);
        final AtomicReference<PrinterSdk.Printer> printerRef = new AtomicReference<>();
        final AtomicReference<Exception> connectionError = new AtomicReference<>();

        main.post(new Runnable() {
            @Override
            public void run() {
                // Nothing counts the latch down on this path, so print ends at the 10-second
                // timeout.
                if (closed.get()) {
                    return;
                }
                try {
                    PrinterSdk.getInstance().getPrinter(context, new PrinterSdk.PrinterListen() {
                        @Override
                        public void onPrinters(List<PrinterSdk.Printer> printers) {
                            // Only the default printer is used.
                        }

                        @Override
                        public void onDefPrinter(PrinterSdk.Printer printer) {
                            // A null printer is ignored, so the latch is released only by a real
                            // printer or by an error.
                            if (closed.get() || printer == null) {
                                return;
                            }
                            // compareAndSet keeps the first default printer if the callback fires
                            // more than once; later calls only count down a latch already
                            // released.
                            printerRef.compareAndSet(null, printer);
                            connected.countDown();
                        }
                    });
                } catch (Exception e) {
                    connectionError.set(e);
                    connected.countDown();
                }
            }
        });

        if (!connected.await(10, TimeUnit.SECONDS)) {
            throw new IOException("连接商米打印机超时，请检查系统打印服务");
        }
        if (connectionError.get() != null) {
            throw new IOException("无法连接商米打印服务，请检查设备", connectionError.get());
        }
        // The latch falls only after a printer is stored or an error is set, and the error case
        // has already thrown, so the printer here is non-null.
        PrinterSdk.Printer printer = printerRef.get();
        Status status = printer.queryApi().getStatus();
        // READY or any status whose name starts with "WARN_" passes; null and every other state,
        // e.g. ERR_PAPER_OUT, throw with the statusMessage text.
        if (status == null || (status != Status.READY && !status.name().startsWith("WARN_"))) {
            throw new IOException(statusMessage(status));
        }
        String printerType = printer.queryApi().getInfo(PrinterInfo.TYPE);
        // A missing or empty type is accepted; any type other than "thermal printer", compared
        // case-insensitively, is rejected.
        if (printerType != null && !printerType.isEmpty()
                && !"thermal printer".equalsIgnoreCase(printerType)) {
            throw new IOException("请在系统打印设置中切换为普通热敏小票模式");
        }
        lineApi = printer.lineApi();
        // Turned on before any line is queued; close turns it off again.
        lineApi.enableTransMode(true);

        // The title is centered at size 32 in bold, then the alignment switches to left for the
        // size-24 body lines.
        lineApi.initLine(BaseStyle.getStyle().setAlign(Align.CENTER));
        lineApi.printText(receipt.title, TextStyle.getStyle().setTextSize(32).enableBold(true));
        lineApi.initLine(BaseStyle.getStyle().setAlign(Align.LEFT));
        TextStyle lineStyle = TextStyle.getStyle().setTextSize(24);
        for (String line : receipt.lines) {
            lineApi.printText(line, lineStyle);
        }
        lineApi.autoOut();

        final CountDownLatch finished = new CountDownLatch(1);
        final AtomicReference<String> error = new AtomicReference<>();
        lineApi.printTrans(new PrintResult() {
            @Override
            public void onResult(int code, String message) {
                // A nonzero code fails with the code and the SDK message, or a generic hint when
                // the message is null.
                if (code != 0) {
                    error.set("打印失败（" + code + "）：" + (message == null ? "请检查打印机" : message));
                }
                finished.countDown();
            }
        });
        // As with the connection wait, a timeout does not prove nothing printed, so the message
        // warns against printing the same receipt twice.
        if (!finished.await(60, TimeUnit.SECONDS)) {
            throw new IOException("未收到打印结果，请先检查是否已出纸，避免重复打印");
        }
        if (error.get() != null) {
            throw new IOException(error.get());
        }
    }

    /**
     * Specific error states get specific messages; any other state, null included, falls through
     * to a generic message with the status appended.
     */
    private static String statusMessage(Status status) {
        if (status == Status.ERR_PAPER_OUT) {
            return "打印机缺纸，请装纸后重试";
        }
        if (status == Status.ERR_COVER || status == Status.ERR_COVER_INCOMPLETE) {
            return "请关好打印机纸舱盖";
        }
        if (status == Status.ERR_PRINTER_HOT || status == Status.ERR_MOTOR_HOT) {
            return "打印机过热，请稍后重试";
        }
        if (status == Status.ERR_PAPER_JAM) {
            return "打印机卡纸，请检查纸仓";
        }
        if (status == Status.ERR_PAPER_MISMATCH) {
            return "打印纸不匹配，请检查纸张和打印模式";
        }
        return "打印机不可用，请检查设备（" + status + "）";
    }

    @Override
    public void close() {
        closed.set(true);
        // Read once into a local; the field is set only by print on the calling thread.
        LineApi api = lineApi;
        if (api != null) {
            try {
                api.enableTransMode(false);
            } catch (Exception e) {
                Log.w("ReceiptPrinter", "Unable to leave SUNMI transaction mode", e);
            }
        }
        // destroy runs on the main thread, the same thread that asked the SDK for the printer.
        main.post(new Runnable() {
            @Override
            public void run() {
                try {
                    PrinterSdk.getInstance().destroy();
                } catch (Exception e) {
                    Log.w("ReceiptPrinter", "Unable to release SUNMI service", e);
                }
            }
        });
    }
}
