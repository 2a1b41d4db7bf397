/*
 * Runs a background thread that powers up and opens a serial ID-card reader, polls it every 200
 * ms, and posts each newly seen card's number and photo to the UI thread. The readThread field is
 * the shared stop signal: the loop runs only while the field points to its own thread, and
 * closeIDCardReader clears it. Sessions hold the instance lock, so a new thread waits until the
 * old one has released the reader. The field is rechecked before each delivery.
 */
package com.example.idreader;

import android.app.Activity;
import android.graphics.Bitmap;

import com.example.idreader.util.PowerUtil;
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
 * 德生(Alps)串口身份证读卡器：/dev/ttyS2 @115200 上循环读卡，每张卡放上时回调一次身份证号和头像。
 */
public class IdCardRearderAlps {

    public interface DeshengInterface {
        void setIDCardBack(String idnumber, Bitmap bmp);
    }

    private final String idSerialName = "/dev/ttyS2";
    private final int idBaudrate = 115200;
    private final Activity activity;
    private DeshengInterface listener;
    private IDCardReader idCardReader;
    /**
     * volatile so a clear made on the UI thread is seen by the reading loop.
     */
    private volatile Thread readThread;

    public IdCardRearderAlps(Activity activity) {
        this.activity = activity;
    }

    public void setOnIDLisnter(DeshengInterface listener) {
        this.listener = listener;
    }

    /**
     * 上电、连接读卡器并开始循环读卡；已在读卡时不重复启动。页面销毁或 closeIDCardReader 后停止并断电。
     */
    public void readIDCardReader() {
        // Repeat calls are ignored while a thread is set; after closeIDCardReader a new thread may
        // start at once and waits on the lock.
        if (readThread != null) {
            return;
        }
        readThread = new Thread("IdCardRearderAlps") {
            @Override
            public void run() {
                // 串行化读卡会话：上一个线程关闭读卡器并断电后，新线程才上电连接
                synchronized (IdCardRearderAlps.this) {
                    if (open()) {
                        loop(this);
                    }
                    // Only clears its own entry, so a newer thread started after a close keeps its
                    // field.
                    if (readThread == this) {
                        readThread = null;
                    }
                }
            }
        };
        readThread.setDaemon(true);
        readThread.start();
    }

    public void closeIDCardReader() {
        Thread t = readThread;
        // Cleared before interrupting so the loop condition fails even if the interrupt misses the
        // sleep.
        readThread = null;
        if (t != null) {
            t.interrupt();
        }
    }

    private boolean open() {
        PowerUtil.power("1");
        // Reset so a failed creation does not make release close the previous session's reader.
        idCardReader = null;
        try {
            Map<String, Object> idrparams = new HashMap<>();
            idrparams.put("param.key.serialname", idSerialName);
            idrparams.put("param.key.baudrate", idBaudrate);
            idCardReader = IDCardReaderFactory.createIDCardReader(activity, TransportType.SERIALPORT, idrparams);
            // A null reader falls through to release and returns false, like an exception does.
            if (idCardReader != null) {
                idCardReader.open(0);
                return true;
            }
        } catch (IDCardReaderException e) {
            LogHelper.d("connect fail: " + e.getErrorCode() + " " + e.getMessage() + " " + e.getInternalErrorCode());
        }
        release();
        return false;
    }

    private void loop(Thread self) {
        // 同一张卡只回调一次，卡拿走（读卡失败）后才会再次回调
        String lastId = null;
        // 读卡跟随页面：页面销毁后不再读卡
        while (readThread == self && !activity.isDestroyed()) {
            try {
                idCardReader.findCard(0);
                idCardReader.selectCard(0);
                // Only a result of 1 fetches card info; any other result yields null and nothing
                // is delivered.
                IDCardInfo info = idCardReader.readCardEx(0, 1) == 1 ? idCardReader.getLastIDCardInfo() : null;
                if (info != null && !info.getId().equals(lastId)) {
                    lastId = info.getId();
                    deliver(info.getId(), photo(info));
                }
            } catch (IDCardReaderException e) {
                lastId = null;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // An interrupt during a reader call leaves the flag set, so the next sleep throws
                // at once and the loop ends.
                break;
            }
        }
        // Reached on both exits, so the reader is always closed and powered off when the loop
        // stops.
        release();
    }

    /**
     * 关闭读卡器（若已创建）并断电
     */
    private void release() {
        if (idCardReader != null) {
            try {
                idCardReader.close(0);
            } catch (IDCardReaderException e) {
                LogHelper.d("close fail: " + e.getErrorCode() + " " + e.getMessage());
            }
        }
        // Runs even if close failed or no reader was created.
        PowerUtil.power("0");
    }

    private Bitmap photo(IDCardInfo info) {
        // Returns null when the card has no photo or wlt2Bmp does not return 1; the id is still
        // delivered.
        if (info.getPhotolength() > 0) {
            byte[] buf = new byte[WLTService.imgLength];
            if (1 == WLTService.wlt2Bmp(info.getPhoto(), buf)) {
                return IDPhotoHelper.Bgr2Bitmap(buf);
            }
        }
        return null;
    }

    private void deliver(final String id, final Bitmap bmp) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DeshengInterface l = listener;
                // Rechecked on the UI thread so a card read just before a close is not delivered;
                // the local copy keeps the checked and called listener the same.
                if (l != null && readThread != null) {
                    l.setIDCardBack(id, bmp);
                }
            }
        });
    }
}
