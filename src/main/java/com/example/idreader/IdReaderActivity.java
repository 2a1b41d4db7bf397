/*
 * Drives a serial-port ID card reader from one screen: onCreate writes "1" through
 * PowerUtil.power, binds the views and sound, then opens the reader with OnBnOpen, which sets
 * bopen only on success. A single read runs Authenticate, readCardEx and getLastIDCardInfo on the
 * UI thread and passes the result to OnBnRead, which fills the text views, decodes and saves the
 * photo and plays a sound. Cycle reading runs the same steps in the inner MyTask on a background
 * thread and delivers each result through onProgressUpdate. The myTask field is shared state:
 * non-null means a loop is running, which blocks single reads and a second loop.
 */
package com.example.idreader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.ds_alpspda.R;
import com.example.idreader.util.FileUtils;
import com.example.idreader.util.PowerUtil;
import com.example.idreader.util.TimeUtils;
import com.example.idreader.util.ToastUtils;
import com.quanetia.android.IDReader.IDPhotoHelper;
import com.quanetia.android.IDReader.WLTService;
import com.quanetia.android.biometric.core.device.TransportType;
import com.quanetia.android.biometric.core.utils.LogHelper;
import com.quanetia.android.biometric.module.idcard.IDCardReader;
import com.quanetia.android.biometric.module.idcard.IDCardReaderFactory;
import com.quanetia.android.biometric.module.idcard.exception.IDCardReaderException;
import com.quanetia.android.biometric.module.idcard.meta.IDCardInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 此demo，没有区分身份证，只有简单身份证信息读取。
 */
public class IdReaderActivity extends Activity implements View.OnClickListener {
    private static final long TIME_INTERVAL = 1000;

    private TextView textViewName;
    private TextView textViewSex;
    private TextView textViewNation;
    private TextView textViewBirthday;
    private TextView textViewAddress;
    private TextView textViewPIDNo;
    private TextView textViewGrantDept;
    private TextView textViewUserLife;
    private TextView textViewStatus;
    private ImageView imageViewPhoto;
    private Button buttonExit;
    private Button buttonReadCard;
    private Button buttonCycleReadCard;
    private Button buttonStopCycle;
    private Button btn_clear;
    private String tag = "wuquan";
    private IDCardReader idCardReader;
    /**
     * Serial device path and baud rate, passed to the reader factory in OnBnOpen under the
     * "param.key.serialname" and "param.key.baudrate" keys.
     */
    private final String idSerialName = "/dev/ttyS2";
    private final int idBaudrate = 115200;
    /**
     * Becomes true only after the reader was created and opened; every read path returns early
     * while it is false, so after a failed open the read buttons do nothing.
     */
    private boolean bopen = false;
    /**
     * Non-null from the moment a cycle loop is started until cancelTask clears it; the background
     * loop also ends when it sees null here.
     */
    private MyTask myTask;
    private static boolean thread_flag = true;
    /**
     * Created in initView and released in onDestroy; OnBnRead starts it after each read that
     * returns 1.
     */
    private MediaPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdtdemo_main);

        // Written before the reader is opened; onDestroy writes "0" after closing it.
        PowerUtil.power("1");
        initView();

        // onCreate already runs on the UI thread, so runOnUiThread runs OnBnOpen immediately and
        // the reader is open, or has failed, before onCreate returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OnBnOpen();
            }
        });
    }

    public void initView() {
        player = MediaPlayer.create(this, R.raw.success);
        buttonExit = (Button) findViewById(R.id.buttonExit);
        buttonReadCard = (Button) findViewById(R.id.buttonReadCard);
        buttonCycleReadCard = (Button) findViewById(R.id.buttonCycleReadCard);
        buttonStopCycle = (Button) findViewById(R.id.buttonStopCycle);
        btn_clear = (Button) findViewById(R.id.btn_clear);
        textViewName = (TextView) findViewById(R.id.textViewName);
        textViewSex = (TextView) findViewById(R.id.textViewSex);
        textViewNation = (TextView) findViewById(R.id.textViewNation);
        textViewBirthday = (TextView) findViewById(R.id.textViewBirthday);
        textViewAddress = (TextView) findViewById(R.id.textViewAddress);
        textViewPIDNo = (TextView) findViewById(R.id.textViewPIDNo);
        textViewGrantDept = (TextView) findViewById(R.id.textViewGrantDept);
        textViewUserLife = (TextView) findViewById(R.id.textViewUserLife);
        textViewStatus = (TextView) findViewById(R.id.textViewStatus);
        imageViewPhoto = (ImageView) findViewById(R.id.imageViewPhoto);
        buttonReadCard.setOnClickListener(this);
        buttonExit.setOnClickListener(this);
        buttonCycleReadCard.setOnClickListener(this);
        buttonStopCycle.setOnClickListener(this);
        btn_clear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.buttonExit) {
            OnBnClose();
            cancelTask();
            finish();
        } else if (id == R.id.buttonReadCard) { // 单次读卡
            // A running loop is reported first, so a single read never competes with the
            // background reads for the reader.
            if (myTask != null) {
                ToastUtils.showToastShort(IdReaderActivity.this, getString(R.string.toast_cycle_info));
                return;
            }
            // isFastClick stores the tap time even when it rejects, so taps less than 1300 ms
            // apart keep being rejected.
            if (TimeUtils.isFastClick()) {
                ToastUtils.showToastShort(IdReaderActivity.this, getString(R.string.toast_operation_info));
                return;
            }

            // A reader that never opened fails silently, without a toast.
            if (!bopen) {
                return;
            }
            // Its result is ignored; if finding or selecting the card failed, readCardEx still
            // runs and OnBnRead simply skips a return code other than 1.
            Authenticate();
            try {
                int ret = idCardReader.readCardEx(0, 1);
                IDCardInfo idCardInfo = idCardReader.getLastIDCardInfo();
                OnBnRead(idCardInfo, ret);
            } catch (IDCardReaderException e) {
                // A reader exception is only printed and leaves the displayed card unchanged.
                e.printStackTrace();
            }
        } else if (id == R.id.buttonCycleReadCard) { //循环读卡
            if (myTask != null) {
                ToastUtils.showToastShort(IdReaderActivity.this, getString(R.string.toast_cycle_info));
                return;
            }
            if (myTask == null) {
                myTask = new MyTask();
                // The loop runs until it is cancelled, the reader is not open or myTask is
                // cleared; the argument is not read by doInBackground.
                myTask.execute(0);
            }
        } else if (id == R.id.buttonStopCycle) {
            cancelTask();
        } else if (id == R.id.btn_clear) {
            // Restores the placeholder photo and blanks all nine text views, including the status,
            // without touching the reader or a running loop.
            imageViewPhoto.setImageResource(R.drawable.photo);
            textViewName.setText("");
            textViewSex.setText("");
            textViewNation.setText("");
            textViewBirthday.setText("");
            textViewAddress.setText("");
            textViewPIDNo.setText("");
            textViewGrantDept.setText("");
            textViewUserLife.setText("");
            textViewStatus.setText("");
        }
    }

    private void cancelTask() {
        if (myTask != null) {
            // cancel(true) interrupts the background thread; if it is in the 200 ms sleep the
            // exception is caught and the next pass sees isCancelled and returns. Clearing the
            // field re-enables single reads and a new loop.
            myTask.cancel(true);
            myTask = null;
        }
    }

    private class MyTask extends AsyncTask<Integer, Integer, Void> {
        /**
         * Written by the background loop and read by onProgressUpdate on the UI thread; they carry
         * the latest return code and card info to OnBnRead.
         */
        IDCardInfo idCardInfo = null;
        int ret = 0;

        @Override
        protected Void doInBackground(Integer... params) {
            while (true) {
                Log.e("Task", "doInBackground: 1");
                // Each pass checks three exits: reader not open, field cleared by cancelTask, or
                // task cancelled.
                if (!bopen) {
                    return null;
                }
                if (myTask == null) {
                    return null;
                }
                if (isCancelled()) {
                    return null;
                }
                try {
                    Authenticate();
                    ret = idCardReader.readCardEx(0, 1);
                    idCardInfo = idCardReader.getLastIDCardInfo();
                    // publishProgress schedules onProgressUpdate on the UI thread, the only thread
                    // allowed to touch the views.
                    publishProgress(0);
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } catch (IDCardReaderException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Log.e("Task", "onProgressUpdate: ");
            OnBnRead(idCardInfo, ret);
        }
    }

    public void OnBnOpen() {
        try {
            LogHelper.setLevel(Log.VERBOSE);
            Map<String, Object> idrparams = new HashMap<>();
            idrparams.put("param.key.serialname", idSerialName);
            idrparams.put("param.key.baudrate", idBaudrate);
            // The reader is built for the serial transport from the path and baud rate above;
            // after open(0) it waits 500 ms on the calling thread before being marked usable.
            idCardReader = IDCardReaderFactory.createIDCardReader(IdReaderActivity.this, TransportType.SERIALPORT,
                    idrparams);
            if (idCardReader != null) {
                idCardReader.open(0);
                Thread.sleep(500);
                textViewStatus.setText(getString(R.string.idreader_state));
                bopen = true;
            }
        } catch (IDCardReaderException e) {
            // On failure bopen stays false; the error code, message and internal code are only
            // logged, and the status view keeps its layout text.
            LogHelper.d(getString(R.string.connect_fail) + ": "
                    + e.getErrorCode() + "\n" + getString(R.string.error_info) + ": " + e.getMessage()
                    + "\n" + getString(R.string.error_code) + e.getInternalErrorCode());
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public boolean Authenticate() {
        try {
            // findCard must come before selectCard; if either throws, the method returns false.
            idCardReader.findCard(0);
            idCardReader.selectCard(0);
            return true;
        } catch (IDCardReaderException e) {
            e.printStackTrace();
            return false;
        }

    }

    public void OnBnRead(IDCardInfo idCardInfo, int ret) {
        // Only a return code of 1 updates the screen; any other code leaves the previous card's
        // data in place and plays no sound.
        if (ret == 1) {
            // 姓名
            textViewName.setText(getString(R.string.sdtname)
                    + idCardInfo.getName());
            //性别
            textViewSex.setText(getString(R.string.sdtsex)
                    + idCardInfo.getSex());
            //民族
            textViewNation.setText(getString(R.string.sdtnation)
                    + idCardInfo.getNation());
            //出生日期
            textViewBirthday.setText(getString(R.string.sdtbirthday)
                    + idCardInfo.getBirth());
            //地址
            textViewAddress.setText(getString(R.string.sdtaddress)
                    + idCardInfo.getAddress());
            //身份证号
            textViewPIDNo.setText(getString(R.string.sdtpidno)
                    + idCardInfo.getId());
            //机构
            textViewGrantDept.setText(getString(R.string.sdtgrantdept)
                    + idCardInfo.getDepart());
            //有效期
            textViewUserLife.setText(getString(R.string.sdtuserlife)
                    + idCardInfo.getValidityTime());

            // The photo is decoded into a buffer of WLTService.imgLength bytes and is shown and
            // saved only when wlt2Bmp returns 1; saveImg writes one fixed file name, so each read
            // replaces the last saved photo.
            if (idCardInfo.getPhotolength() > 0) {
                byte[] buf = new byte[WLTService.imgLength];
                if (1 == WLTService.wlt2Bmp(idCardInfo.getPhoto(), buf)) {
                    Bitmap bitmap = IDPhotoHelper.Bgr2Bitmap(buf);
                    imageViewPhoto.setImageBitmap(bitmap);
                    String save_path = FileUtils.saveImg(bitmap, this);
                    LogHelper.d("save_path: " + save_path);
                }
            }
            // Plays after every successful read, with or without a photo.
            player.start();
        }
    }


    public void OnBnClose() {
        try {
            // Skips closing when the factory returned null or threw in OnBnOpen; close failures
            // are only logged.
            if (idCardReader != null) {
                idCardReader.close(0);
            }
        } catch (IDCardReaderException e) {
            LogHelper.d(getString(R.string.close_fail) + ": " + e.getErrorCode() + "\n" + getString(R.string.error_info) + ": " + e.getMessage() + "\n"
                    + getString(R.string.error_code) + e.getInternalErrorCode());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: close the reader, stop the loop, release the sound, then write "0"
        // through PowerUtil.
        OnBnClose();
        cancelTask();
        if (player != null) {
            player.release();
        }
        PowerUtil.power("0");
    }


}
