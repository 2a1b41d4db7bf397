// Stand-in for the Landi eptapi device.Printer (vendor SDK): the terminal's thermal printer.
// The paper it prints is kept line by line as "size*scale|alignment|text" (feedLine adds empty lines),
// so what was printed can be read back with paper().
package com.landicorp.android.eptapi.device;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.service.SystemServiceManager;

import java.util.ArrayList;
import java.util.List;

public class Printer {

    public enum Alignment { LEFT, CENTER, RIGHT }

    private static final List<String> PAPER = new ArrayList<>();
    private Format format = new Format();
    private final StringBuilder line = new StringBuilder();
    private Alignment lineAlignment = Alignment.LEFT;

    public static synchronized List<String> paper() {
        return new ArrayList<>(PAPER);
    }

    public void setAutoTrunc(boolean autoTrunc) {
    }

    public void setMode(int mode) {
    }

    public void setFormat(Format format) {
        this.format = format.copy();
    }

    public void printText(Alignment alignment, String text) {
        if (line.length() == 0) {
            lineAlignment = alignment;
        }
        for (char c : text.toCharArray()) {
            if (c == '\n') {
                synchronized (Printer.class) {
                    PAPER.add(format.ascSize + "*" + format.ascScale + "|" + lineAlignment + "|" + line);
                }
                line.setLength(0);
                lineAlignment = alignment;
            } else {
                line.append(c);
            }
        }
    }

    public void println(String text) {
        printText(Alignment.LEFT, text + "\n");
    }

    public void feedLine(int lines) {
        for (int i = 0; i < lines; i++) {
            println("");
        }
    }

    public static class Format {
        public static final String ASC_DOT5x7 = "DOT5x7";
        public static final String ASC_SC1x1 = "1x1";
        public static final String ASC_SC1x2 = "1x2";

        private String ascSize = ASC_DOT5x7;
        private String ascScale = ASC_SC1x1;

        public void setAscSize(String size) {
            ascSize = size;
        }

        public void setAscScale(String scale) {
            ascScale = scale;
        }

        Format copy() {
            Format f = new Format();
            f.ascSize = ascSize;
            f.ascScale = ascScale;
            return f;
        }
    }

    /** One print job: doPrint fills the printer on a worker thread, then onFinish(0) or onCrash. */
    public abstract static class Progress {
        public abstract void doPrint(Printer printer) throws Exception;

        public abstract void onFinish(int code);

        public abstract void onCrash();

        public void start() throws RequestException {
            if (SystemServiceManager.getService("masterCtlService") == null) {
                throw new RequestException("printer service not found");
            }
            new Thread() {
                @Override
                public void run() {
                    Printer printer = new Printer();
                    try {
                        doPrint(printer);
                    } catch (Exception e) {
                        onCrash();
                        return;
                    }
                    onFinish(0);
                }
            }.start();
        }
    }
}
