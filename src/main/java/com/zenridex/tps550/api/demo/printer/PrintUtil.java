/*
 * Prints one string on a USB thermal printer without blocking the caller. print stores the text
 * and starts a worker thread that calls start, reset, the layout setters, addString, printString
 * and walkPaper in that order, then stop in a finally block. An exception whose text names the
 * no-paper class sets a flag, and the finally block turns that flag into a call to the registered
 * callback. That call runs on the worker thread, not the caller's, so setNopaperCallBack must come
 * before print.
 */
package com.zenridex.tps550.api.demo.printer;

import android.content.Context;
import android.util.Log;

import com.zenridex.tps550.api.printer.UsbThermalPrinter;

public class PrintUtil {
    private Context context;
    private UsbThermalPrinter mUsbThermalPrinter;
    /**
     * Set by the worker's catch block and read and cleared by its finally block within the same
     * run.
     */
    private Boolean nopaper = false;
    /**
     * Holds the text of the latest print call; the worker reads this field itself when it reaches
     * addString rather than being handed a copy.
     */
    private String printContent = "";
    private onCallBack callBack;

    public PrintUtil(Context context) {
        this.context = context;
        mUsbThermalPrinter = new UsbThermalPrinter(context);
    }

    /**
     * 调用打印的方法
     */
    public void print(String content) {
        printContent = content;
        new contentPrintThread().start();
    }

    /**
     * 缺纸执行后的回调方法
     */
    public void setNopaperCallBack(onCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 回调接口，用于处理缺纸的问题
     */
    public interface onCallBack {
        /**
         * 缺纸条件下处理的方法
         */
        void noPaper();
    }


    /**
     * 打印文案线程
     */
    private class contentPrintThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                // Every step from start onward sits inside the try, so a failure at any step skips
                // the rest and still reaches stop in finally.
                mUsbThermalPrinter.start(0);
                mUsbThermalPrinter.reset();

                // These settings are applied after reset on each job, so every job prints with the
                // same fixed layout.
                mUsbThermalPrinter.setAlgin(0);
                mUsbThermalPrinter.setLeftIndent(0);
                mUsbThermalPrinter.setLineSpace(3);
                mUsbThermalPrinter.setFontSize(2);
                mUsbThermalPrinter.setGray(2);
                mUsbThermalPrinter.addString(printContent);
                mUsbThermalPrinter.printString();
                mUsbThermalPrinter.walkPaper(20);
            } catch (Exception e) {
                e.printStackTrace();
                // Throwable.toString gives the bare class name only when the message is null, so
                // these equality checks match only exceptions without a message; both other
                // branches only log.
                String mess = e.toString();
                if (mess.equals("com.zenridex.tps550.api.printer.NoPaperException")) {
                    nopaper = true;
                } else if (mess.equals("com.zenridex.tps550.api.printer.OverHeatException")) {
                    Log.i("info", "info");
                } else {
                    Log.i("info", "info");
                }
            } finally {
                try {
                    // When paper is missing, the flag is cleared for the next job and the callback
                    // runs after stop(). A null callback throws here, and that exception is caught below.
                    if (nopaper) {
                        nopaper = false;
                        mUsbThermalPrinter.stop();
                        callBack.noPaper();
                    } else {
                        mUsbThermalPrinter.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
