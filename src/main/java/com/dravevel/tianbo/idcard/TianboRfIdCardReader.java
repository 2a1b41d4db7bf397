/*
 * Runs one RF card read at a time through the IDCardReader library and hands the first non-empty
 * card number to a listener on the main thread. beginReading creates a reader, registers a
 * connectivity receiver and starts an asynchronous read whose callbacks are re-posted to the main
 * looper. A session counter, bumped by every begin and stop, lets those callbacks drop results
 * from a reader that was stopped or replaced. Any failure schedules a full restart one second
 * later while running stays true, and a successful read, stopReading or release ends the cycle.
 */
package com.dravevel.tianbo.idcard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.landicorp.android.eptapi.service.SystemServiceManager;
import com.landicorp.idcard.reader.lib.IDCardReader;
import com.landicorp.idcard.reader.lib.NetBroadcastReceiver;
import com.landicorp.idcard.reader.lib.listener.IDCardReaderListener;
import com.landicorp.idcard.reader.lib.model.IDCardData;

/**
 * Reads card numbers through the device's RF card reader and retries after failures.
 */
public final class TianboRfIdCardReader {
    private static final String TAG = "TianboRfIdCardReader";

    public interface OnIdCardReadListener {
        void onIdCardRead(String idNumber);
    }

    private final Context context;
    /**
     * Reader callbacks are re-posted here, so state changes and the listener run on the main
     * thread, and stopReading can cancel queued results and retries in one call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final BroadcastReceiver networkReceiver = new NetBroadcastReceiver();
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (running) {
                restartReading();
            }
        }
    };

    private OnIdCardReadListener listener;
    private IDCardReader idCardReader;
    private boolean receiverRegistered;
    private volatile boolean running;
    /**
     * Each read captures this value. For example, begin sets 1, a restart's stop sets 2 and its
     * begin sets 3, so a late result from session 1 fails the check and is dropped.
     */
    private volatile int session;

    public TianboRfIdCardReader(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * True only from API 22 up and only when the service lookup returns an object; any Throwable
     * from the lookup counts as unsupported.
     */
    public static boolean isSupported(Context context) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return false;
        }
        try {
            return SystemServiceManager.getService("masterCtlService") != null;
        } catch (Throwable ignored) {
            return false;
        }
    }

    public void setOnIdCardReadListener(OnIdCardReadListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true at once while running, which includes the time a retry is pending; returns
     * false if the device is unsupported or no listener is set.
     */
    public boolean startReading() {
        if (running) {
            return true;
        }
        if (isSupported(context) && listener != null) {
            return beginReading();
        }
        return false;
    }

    private boolean beginReading() {
        try {
            final int currentSession = ++session;
            idCardReader = new IDCardReader(context, context.getPackageName(), -1);
            idCardReader.setLogflag(0);
            idCardReader.setIsBeepSucc(1);
            idCardReader.setIsAutoBindDevice(1);
            idCardReader.setPictureSwitch(false);
            registerNetworkReceiver();
            running = true;
            idCardReader.ReadIDCard(new IDCardReaderListener() {
                @Override
                public void onSuccess(IDCardData data) {
                    // A null result or an empty number is ignored and schedules no retry.
                    final String idNumber = data == null ? null : data.getCardNo();
                    if (TextUtils.isEmpty(idNumber)) {
                        return;
                    }
                    Log.i(TAG, "RF card: " + idNumber);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!running || session != currentSession) {
                                return;
                            }
                            // Stopping first ends this session, so the listener may start a new
                            // one from inside the callback.
                            stopReading();
                            OnIdCardReadListener callback = listener;
                            if (callback != null) {
                                callback.onIdCardRead(idNumber);
                            }
                        }
                    });
                }

                @Override
                public void onProgress(String resCode, String resMsg) {
                }

                @Override
                public void onFail(String resCode, String resMsg) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (session != currentSession || !running) {
                                return;
                            }
                            // Removing the queued retry first keeps at most one retry pending.
                            mainHandler.removeCallbacks(retryRunnable);
                            mainHandler.postDelayed(retryRunnable, 1000);
                        }
                    });
                }
            }, true);
            return true;
        } catch (Throwable t) {
            // stopReading clears running and every queued message, so running is restored and the
            // retry is posted afterwards; in the other order the retry would be removed or would
            // do nothing.
            stopReading();
            running = true;
            mainHandler.postDelayed(retryRunnable, 1000);
            Log.w(TAG, "Unable to start RF card reading; retrying", t);
            return false;
        }
    }

    private void restartReading() {
        if (!running) {
            return;
        }
        stopReading();
        beginReading();
    }

    public void stopReading() {
        running = false;
        session++;
        mainHandler.removeCallbacksAndMessages(null);
        IDCardReader reader = idCardReader;
        idCardReader = null;
        if (reader != null) {
            try {
                reader.stopReadIDCard();
            } catch (Throwable ignored) {
            }
        }
        unregisterNetworkReceiver();
    }

    /**
     * After release, startReading returns false until a listener is set again.
     */
    public void release() {
        stopReading();
        listener = null;
    }

    /**
     * If registration throws, the flag stays false, so unregister is skipped.
     */
    private void registerNetworkReceiver() {
        if (receiverRegistered) {
            return;
        }
        try {
            context.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            receiverRegistered = true;
        } catch (Throwable ignored) {
            receiverRegistered = false;
        }
    }

    /**
     * The flag is cleared even if unregisterReceiver throws, so a later start can register again.
     */
    private void unregisterNetworkReceiver() {
        if (!receiverRegistered) {
            return;
        }
        try {
            context.unregisterReceiver(networkReceiver);
        } catch (Throwable ignored) {
        }
        receiverRegistered = false;
    }
}
