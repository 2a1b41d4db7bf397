/*
 * Prints a receipt from any thread: it checks the print setting and the input, lets one job run at
 * a time, and does the blocking adapter work on a single background thread. Outcomes are shown as
 * long toasts posted to the main thread. The adapter is chosen per job from the device maker and
 * closed after each attempt, whether it succeeded or not.
 */
package com.dravevel.provider.printer;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.dravevel.baselib.utils.SPUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReceiptPrinter {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    /**
     * Claimed with compareAndSet before a job is queued and cleared on the main thread after
     * close, so a second tap in between only shows a message.
     */
    private static final AtomicBoolean BUSY = new AtomicBoolean();

    private ReceiptPrinter() {
    }

    public static void print(Context context, final Receipt receipt) {
        // The application context is used because the job outlives the call and may run long after
        // the caller is gone.
        final Context app = context.getApplicationContext();
        if (!SPUtils.getInstance().getBoolean("print.on")) {
            message(app, "请先在“我的”中开启小票打印");
            return;
        }
        if (receipt == null) {
            message(app, "暂无可打印的核销数据");
            return;
        }
        if (!BUSY.compareAndSet(false, true)) {
            message(app, "正在打印，请勿重复点击");
            return;
        }
        message(app, "正在连接打印机并打印，请稍候");
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                PrinterAdapter adapter = createAdapter();
                String result = "打印完成";
                try {
                    adapter.print(app, receipt);
                } catch (Exception e) {
                    Log.w("ReceiptPrinter", "Receipt printing failed", e);
                    // Adapters put user-facing text in their exception messages, which is shown as
                    // is; a null message gets the generic failure text.
                    result = e.getMessage() == null ? "打印失败，请检查打印机" : e.getMessage();
                } finally {
                    try {
                        adapter.close();
                    } catch (Exception e) {
                        Log.w("ReceiptPrinter", "Unable to release printer", e);
                    } finally {
                        // BUSY is cleared in a nested finally, so even a close that throws frees
                        // the printer for the next tap.
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                BUSY.set(false);
                            }
                        });
                    }
                }
                message(app, result);
            }
        });
    }

    private static PrinterAdapter createAdapter() {
        // A match on either manufacturer or brand, case-insensitive, selects SUNMI; every other
        // device gets the Landi adapter.
        return "SUNMI".equalsIgnoreCase(Build.MANUFACTURER) || "SUNMI".equalsIgnoreCase(Build.BRAND)
                ? new SunmiPrinterAdapter()
                : new LandiPrinterAdapter();
    }

    private static void message(final Context context, final String text) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_LONG).show();
            }
        });
    }
}
