/*
 * Runs a standalone cycle reader that needs only a Context: the constructor loads the success
 * sound and points myTask at itself, and OnBnOpen must open the serial reader and set bopen before
 * execute is called, or doInBackground returns at once. Each loop pass finds and selects a card,
 * reads it and publishes the result, and onProgressUpdate hands it to OnBnRead, which toasts the
 * card number or a prompt string. cancelTask stops the loop; OnBnClose releases the sound and
 * closes the reader.
 */
package com.example.idreader.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.dravevel.ds_alpspda.R;
import com.quanetia.android.biometric.core.device.TransportType;
import com.quanetia.android.biometric.core.utils.LogHelper;
import com.quanetia.android.biometric.module.idcard.IDCardReader;
import com.quanetia.android.biometric.module.idcard.IDCardReaderFactory;
import com.quanetia.android.biometric.module.idcard.exception.IDCardReaderException;
import com.quanetia.android.biometric.module.idcard.meta.IDCardInfo;

import java.util.HashMap;
import java.util.Map;

public class MyTask extends AsyncTask<Integer, Integer, Void> {
    IDCardInfo idCardInfo = null;
    int ret = 0;
    /**
     * Set only by a successful OnBnOpen; without it the loop exits on its first pass.
     */
    private boolean bopen = false;
    /**
     * This field is set to this task on creation and to null by cancelTask. The loop returns at its null check.
     */
    private MyTask myTask;
    private IDCardReader idCardReader;
    private final String idSerialName = "/dev/ttyS2";
    private final int idBaudrate = 115200;
    private Context context;
    private MediaPlayer player;

    public MyTask(Context context) {
        this.context = context;
        player = MediaPlayer.create(context, R.raw.success);
        myTask = this;
    }

    public boolean Authenticate() {
        try {
            idCardReader.findCard(0);
            idCardReader.selectCard(0);
            return true;
        } catch (IDCardReaderException e) {
            e.printStackTrace();
            return false;
        }

    }

    @Override
    protected Void doInBackground(Integer... params) {

        while (true) {
            Log.e("Task", "doInBackground: 1");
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
                publishProgress(0);
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } catch (IDCardReaderException e) {
                // A reader exception skips publishing and the 200 ms sleep, so the next pass
                // follows at once.
                e.printStackTrace();
            }
        }
    }

    public void OnBnOpen() {
        try {
            // Recreates the sound after OnBnClose released it, so OnBnOpen after OnBnClose has a
            // sound again.
            if (player == null) {
                player = MediaPlayer.create(context, R.raw.success);
            }
            LogHelper.setLevel(Log.VERBOSE);
            Map<String, Object> idrparams = new HashMap<>();
            idrparams.put("param.key.serialname", idSerialName);
            idrparams.put("param.key.baudrate", idBaudrate);
            idCardReader = IDCardReaderFactory.createIDCardReader(context, TransportType.SERIALPORT, idrparams);
            if (idCardReader != null) {
                idCardReader.open(0);
                Thread.sleep(500);
                bopen = true;
            }
        } catch (IDCardReaderException e) {
            LogHelper.d(context.getString(R.string.connect_fail) + ": "
                    + e.getErrorCode() + "\n" + context.getString(R.string.error_info) + ": " + e.getMessage()
                    + "\n" + context.getString(R.string.error_code) + e.getInternalErrorCode());
            // The failure is both logged and shown as a toast; a toast needs a thread with a
            // Looper, such as the UI thread.
            Toast.makeText(context, context.getString(R.string.connect_fail) + ": "
                    + e.getErrorCode() + "\n" + context.getString(R.string.error_info) + ": " + e.getMessage()
                    + "\n" + context.getString(R.string.error_code) + e.getInternalErrorCode(), Toast.LENGTH_SHORT).show();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        Log.e("Task", "onProgressUpdate: ");
        OnBnRead(idCardInfo, ret);
    }


    public void OnBnRead(IDCardInfo idCardInfo, int ret) {
        // A code other than 1 shows the read_card prompt, so with no card present a toast is
        // queued on every pass that returns without an exception, about every 200 ms.
        if (ret == 1) {
            if (player != null) {
                player.start();
            }
            Toast.makeText(context, idCardInfo.getId(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, context.getString(R.string.read_card), Toast.LENGTH_SHORT).show();
        }

    }

    public void OnBnClose() {
        // Releasing and nulling the player makes OnBnRead skip the sound until OnBnOpen recreates
        // it.
        if (player != null) {
            player.release();
            player = null;
        }
        try {
            if (idCardReader != null) {
                idCardReader.close(0);
            }
        } catch (IDCardReaderException e) {
            LogHelper.d(context.getString(R.string.close_fail)
                    + ": " + e.getErrorCode() + "\n" + context.getString(R.string.error_info)
                    + ": " + e.getMessage() + "\n" + context.getString(R.string.error_code)
                    + e.getInternalErrorCode());
        }
    }

    public void cancelTask() {
        if (myTask != null) {
            // myTask is this task, so this cancels it with interruption, and the null check in
            // doInBackground also ends the loop.
            myTask.cancel(true);
            myTask = null;
        }
    }
}
