/*
 * Device-specific receipt printing: print blocks until the job ends or throws, and close releases
 * the device service.
 */
package com.dravevel.provider.printer;

import android.content.Context;

interface PrinterAdapter {

    void print(Context context, Receipt receipt) throws Exception;

    void close();
}
