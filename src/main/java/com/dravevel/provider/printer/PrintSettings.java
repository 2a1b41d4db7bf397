/*
 * Reads and writes the two printing preference flags in the shared SPUtils store; ReceiptPrinter
 * reads the "print.on" key directly, so that key must stay the same in both places.
 */
package com.dravevel.provider.printer;

import com.dravevel.baselib.utils.SPUtils;

/**
 * 打印偏好设置
 */
public class PrintSettings {

    public boolean isPrintOn() {
        return SPUtils.getInstance().getBoolean("print.on");
    }

    public void setPrintOn(boolean flag) {
        SPUtils.getInstance().put("print.on", flag);
    }

    public boolean isAutomatic() {
        return SPUtils.getInstance().getBoolean("automatic");
    }

    public void setAutomatic(boolean flag) {
        SPUtils.getInstance().put("automatic", flag);
    }
}
