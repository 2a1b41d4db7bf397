// Stand-in for the Sunmi printerx SDK entry (com.sunmi.printerx.PrinterSdk): hands out the
// built-in thermal printer. Its paper is kept line by line as "size|alignment|bold|text", with
// "<out>" where autoOut fed the paper out, and can be read back with Printer.paper().
package com.sunmi.printerx;

import android.content.Context;

import com.sunmi.printerx.api.LineApi;
import com.sunmi.printerx.api.QueryApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrinterSdk {
    private static final PrinterSdk INSTANCE = new PrinterSdk();
    private Printer printer;

    public interface PrinterListen {
        void onDefPrinter(Printer printer);

        void onPrinters(List<Printer> printers);
    }

    public static PrinterSdk getInstance() {
        return INSTANCE;
    }

    public synchronized void getPrinter(Context context, PrinterListen listen) {
        if (printer == null) {
            printer = new Printer();
        }
        listen.onPrinters(Collections.singletonList(printer));
        listen.onDefPrinter(printer);
    }

    public synchronized void destroy() {
        printer = null;
    }

    public static class Printer {
        private static final List<String> PAPER = new ArrayList<>();
        private final LineApi lineApi = new LineApi(PAPER);

        public static List<String> paper() {
            synchronized (PAPER) {
                return new ArrayList<>(PAPER);
            }
        }

        public QueryApi queryApi() {
            return new QueryApi();
        }

        public LineApi lineApi() {
            return lineApi;
        }
    }
}
