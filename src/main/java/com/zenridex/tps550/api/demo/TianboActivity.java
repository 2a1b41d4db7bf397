/*
 * Shows a layout with one button; each tap runs initPrint, which prints one dashed line through
 * PrintUtil on a background thread and registers an out-of-paper callback that does nothing.
 */
package com.zenridex.tps550.api.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dravevel.tianbo.R;
import com.zenridex.tps550.api.demo.printer.PrintUtil;

public class TianboActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianbo);
        findViewById(R.id.btn_tb_ceshi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPrint();
            }
        });
    }

    /**
     * 初始化打印机
     */
    private void initPrint() {
        // A new helper, and with it a new UsbThermalPrinter, is built on every tap; the callback
        // is set before print starts the worker thread, which reads it only after the job ends.
        PrintUtil printUtil = new PrintUtil(this);
        printUtil.setNopaperCallBack(new PrintUtil.onCallBack() {
            @Override
            public void noPaper() {

            }
        });
        printUtil.print("------------------------------------");
    }
}
