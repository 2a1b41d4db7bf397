/*
 * Prints a Receipt on a Landi EPT terminal by posting the login and print job to the main thread
 * and blocking the calling thread until that job reports back. print waits on a single latch that
 * each outcome counts down, and turns any recorded message into an IOException. close marks the
 * adapter closed and posts a logout that runs only if this adapter logged in. Both posts use the
 * main looper, so a logout posted after a print job runs after that job.
 */
package com.dravevel.provider.printer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.landicorp.android.eptapi.DeviceService;
import com.landicorp.android.eptapi.device.Printer;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

final class LandiPrinterAdapter implements PrinterAdapter {
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Set by close and checked by a print job before it logs in, so a job that runs after close
     * reports an error instead of touching the service.
     */
    private final AtomicBoolean closed = new AtomicBoolean();
    /**
     * Written and read only inside runnables on the main thread; it keeps close from logging out a
     * service this adapter never logged into.
     */
    private boolean loggedIn;

    @Override
    public void print(final Context context, final Receipt receipt) throws Exception {
        // Counted down once on every outcome: finished, crashed, closed, or login/start threw.
        final CountDownLatch finished = new CountDownLatch(1);
        // Holds the user-facing message from whichever outcome failed; it stays null when printing
        // succeeds.
        final AtomicReference<String> error = new AtomicReference<>();
        // The EPT service is logged in and used on the main thread.
        main.post(new Runnable() {
            @Override
            public void run() {
                if (closed.get()) {
                    error.set("打印机已关闭，无法打印");
                    finished.countDown();
                    return;
                }
                try {
                    DeviceService.login(context);
                    // Set only after login returns, so a login that throws leaves close skipping
                    // the logout.
                    loggedIn = true;
                    new Printer.Progress() {
                        @Override
                        public void doPrint(Printer printer) throws Exception {
                            printer.setAutoTrunc(false);
                            printer.setMode(1);
                            Printer.Format format = new Printer.Format();
                            format.setAscSize(Printer.Format.ASC_DOT5x7);
                            // The title is printed at 1x2 scale, then the same Format is reset to
                            // 1x1 for the body lines.
                            format.setAscScale(Printer.Format.ASC_SC1x2);
                            printer.setFormat(format);
                            printer.printText(Printer.Alignment.CENTER, receipt.title + "\n\n");
                            format.setAscScale(Printer.Format.ASC_SC1x1);
                            printer.setFormat(format);
                            for (String line : receipt.lines) {
                                printer.println(line);
                            }
                            printer.feedLine(3);
                        }

                        @Override
                        public void onFinish(int code) {
                            // Any nonzero code is a failure: 240 gets the out-of-paper message,
                            // and any other code is put into a generic message, e.g. code 5 ends
                            // with "（5）".
                            if (code != 0) {
                                error.set(code == 240
                                        ? "打印机缺纸，请装纸后重试"
                                        : "打印失败，请检查打印机（" + code + "）");
                            }
                            finished.countDown();
                        }

                        @Override
                        public void onCrash() {
                            error.set("打印服务已断开，请检查设备");
                            finished.countDown();
                        }
                    }.start();
                } catch (Exception e) {
                    error.set("无法连接打印机，当前设备可能不支持内置打印");
                    finished.countDown();
                }
            }
        });
        // A timeout does not mean nothing printed, since the job may still be running, so the
        // message asks the user to check for paper before printing again.
        if (!finished.await(60, TimeUnit.SECONDS)) {
            throw new IOException("未收到打印结果，请先检查是否已出纸，避免重复打印");
        }
        if (error.get() != null) {
            throw new IOException(error.get());
        }
    }

    @Override
    public void close() {
        closed.set(true);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (loggedIn) {
                    try {
                        DeviceService.logout();
                    } catch (Exception e) {
                        Log.w("ReceiptPrinter", "Unable to release EPT service", e);
                    }
                }
            }
        });
    }
}
