// Stand-in for the Zenridex TPS550 SDK UsbThermalPrinter (USB thermal printer). Printed lines are
// kept as "fontSize|align|text" and fed paper as "<walk N>", readable with paper().
package com.zenridex.tps550.api.printer;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UsbThermalPrinter {
    private static final List<String> PAPER = new ArrayList<>();
    private final StringBuilder pending = new StringBuilder();
    private boolean started;
    private int align;
    private int fontSize = 1;

    public UsbThermalPrinter(Context context) {
    }

    public static synchronized List<String> paper() {
        return new ArrayList<>(PAPER);
    }

    public void start(int gray) throws Exception {
        started = true;
    }

    public void reset() throws Exception {
        check();
        align = 0;
        fontSize = 1;
        pending.setLength(0);
    }

    public void setAlgin(int align) throws Exception {
        this.align = align;
    }

    public void setLeftIndent(int indent) throws Exception {
    }

    public void setLineSpace(int space) throws Exception {
    }

    public void setFontSize(int size) throws Exception {
        fontSize = size;
    }

    public void setGray(int gray) throws Exception {
    }

    public void addString(String text) throws Exception {
        pending.append(text).append('\n');
    }

    /**
     * Unlike the SDK, which prints on the USB printer, nothing reaches a device here: each pending
     * line only joins the static PAPER list that every instance shares.
     */
    public void printString() throws Exception {
        check();
        synchronized (UsbThermalPrinter.class) {
            for (String line : pending.toString().split("\n")) {
                PAPER.add(fontSize + "|" + align + "|" + line);
            }
        }
        pending.setLength(0);
    }

    public void walkPaper(int lines) throws Exception {
        check();
        synchronized (UsbThermalPrinter.class) {
            PAPER.add("<walk " + lines + ">");
        }
    }

    public void stop() {
        started = false;
    }

    private void check() throws Exception {
        if (!started) {
            throw new IllegalStateException("printer not started");
        }
    }
}
