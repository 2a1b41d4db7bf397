/*
 * Drives a fingerprint sensor over a USB host transport through a native handle held in mHandle,
 * where 0 means no device is open. open() initializes and opens the transport, passes its
 * connection service to the native open call, reads the image size and registers a sensor-check
 * callback with one of two fingerprint services, chosen by isEncryptFirmware. Capture, parameter
 * access and image matching then go through that handle, and quality scoring and matching go to
 * the chosen service. deviceLock serializes open, close, destroy, capture, scoring and matching.
 * The expected order is setEncryptFirmware, open, the work calls, close, then destroy.
 */
package com.quanetia.android.biometric.nidfpsensor;

import android.content.Context;

import com.quanetia.android.biometric.IDFPRCap;
import com.quanetia.android.biometric.core.device.BiometricDevice;
import com.quanetia.android.biometric.core.device.TransportType;
import com.quanetia.android.biometric.core.device.usb.ZKUSBHOSTAPIService;
import com.quanetia.android.biometric.core.exception.BiometricTransportException;
import com.quanetia.android.biometric.core.utils.LogHelper;
import com.quanetia.android.biometric.nidfpsensor.exception.NIDFPException;
import com.quanetia.zkfinger.FingerprintService;
import com.quanetia.zkfinger.IDFprService;

import java.util.Map;

public class NIDFPSensor extends BiometricDevice implements NIDFPInterface {

    public static final int PARAM_CODE_IMG_WIDTH = 1;
    public static final int PARAM_CODE_IMG_HEIGHT = 2;
    public static final int PARAM_CODE_CAPTURE_MODE = 5;
    public static final int PARAM_CODE_DETECT_FLAG = 10001;
    public static final int PARAM_CODE_DETECT_STATUS = 10002;
    static final String NIDFPSensorVersion = "2.0.2\t20171207";
    protected Object deviceLock = new Object();
    private int fpImgWidth = 0;
    private int fpImgHeight = 0;
    private int veinImgWidth = 0;
    private int veinImgHeight = 0;
    /**
     * Every method that reaches the native device checks this for 0 first, and close() resets it
     * to 0.
     */
    private long mHandle = 0;
    private int mExceptStatus = 0;
    private ZKUSBHOSTAPIService mZKUSBHostAPIService = null;
    /**
     * Picks IDFprService or FingerprintService for callback registration, quality scoring and
     * matching.
     */
    private boolean isEncryptFirmware = false;
    /**
     * Only one of the two callbacks is created, matching isEncryptFirmware, and it is kept across
     * reopens so its service gets it registered once.
     */
    private ZKFPCallBack zkfpCallBack = null;
    private ZKFPCallBack2 zkfpCallBack2 = null;

    public NIDFPSensor(Context context, TransportType transportType, Map<String, Object> config) {
        super(context, transportType, config);
    }

    /**
     * Ignored while a handle is open, so the service picked at open stays in use until close()
     * zeroes mHandle.
     */
    public void setEncryptFirmware(boolean isEncryptFirmware) {
        if (0 == this.mHandle) {
            this.isEncryptFirmware = isEncryptFirmware;
        }
    }

    @Override
    public void open(int index) throws NIDFPException {
        synchronized (deviceLock) {
            try {
                mExceptStatus = 0;
                // The transport must be initialized before it is opened, and its connection
                // service is cast to ZKUSBHOSTAPIService, so the transport has to supply that
                // type.
                transportDevice.init();
                transportDevice.open(index);
                mZKUSBHostAPIService = (ZKUSBHOSTAPIService) transportDevice.getConnectionService();
                mHandle = IDFPRCap.openDevice(mZKUSBHostAPIService);
                // A zero handle means the native open failed; the transport is closed again before
                // throwing with code 0, so no USB connection stays open.
                if (0 == mHandle) {
                    transportDevice.close(index);
                    throw NIDFPException.openNIDFPSensorFailed(0);
                }

                // Read only after mHandle is set, because getParameter returns 0 while the handle
                // is 0; ImageMatch later uses width times height as the minimum first-image
                // length.
                fpImgWidth = getParameter(0, PARAM_CODE_IMG_WIDTH);
                fpImgHeight = getParameter(0, PARAM_CODE_IMG_HEIGHT);
                System.out.println("fingerprint width=" + fpImgWidth + ",height=" + fpImgHeight
                        + "\r\nvein width=" + veinImgWidth + ",height=" + veinImgHeight);


                // The first open creates and registers the callback; later opens only point the
                // existing callback at the new handle, so the service never gets it registered
                // twice.
                if (isEncryptFirmware) {
                    if (this.zkfpCallBack2 == null) {
                        this.zkfpCallBack2 = new ZKFPCallBack2(mHandle);
                        IDFprService.SetCallBack(zkfpCallBack2);
                    } else {
                        this.zkfpCallBack2.mHandle = mHandle;
                    }

                } else {
                    if (this.zkfpCallBack == null) {
                        this.zkfpCallBack = new ZKFPCallBack(mHandle);
                        FingerprintService.SetCallBack(zkfpCallBack);
                    } else {
                        this.zkfpCallBack.mHandle = mHandle;
                    }
                }

            } catch (BiometricTransportException ex) {
                LogHelper.e("Open fingerprint sensor " + index + " failed!" + "Reason: " + ex.getMessage()
                        + "Internal error code: " + ex.getErrorCode());
                throw NIDFPException.openNIDFPSensorFailed(ex.getInternalErrorCode());
            }
        }
    }

    /**
     * Little-endian decoding of the first four bytes, b[0] lowest; for example {0x00, 0x01, 0x00,
     * 0x00} gives 256. The masks drop the sign extension that shifting a negative byte would add.
     */
    public static int byteArrayToInt(byte[] b) {
        return b[0] & 0xFF | (b[1] << 8) & 0xFF00
                | (b[2] << 16) & 0xFF0000
                | (b[3] << 24) & 0xFF000000;
    }

    /**
     * index is not used; the value is sent as four little-endian bytes, and the call does nothing
     * when no device is open.
     */
    public void setParameter(int index, int paramCode, int value) {
        if (0 == mHandle) {
            return;
        }

        byte[] param = intToByteArray(value);
        IDFPRCap.setParameter(mHandle, paramCode, param, 4);
    }

    /**
     * Returns 0 when closed; otherwise the native call fills the four-byte buffer, whose capacity
     * size holds, and the bytes are decoded little-endian.
     */
    public int getParameter(int index, int paramCode) {
        if (0 == mHandle) {
            return 0;
        }
        byte[] param = new byte[4];
        int[] size = {4};
        IDFPRCap.getParameter(mHandle, paramCode, param, size);
        int value = byteArrayToInt(param);
        return value;
    }

    /**
     * The native handle is closed and zeroed first so later calls see the device as closed; the
     * transport is closed and freed even when the handle was already 0.
     */
    @Override
    public void close(int index) throws NIDFPException {
        synchronized (deviceLock) {
            try {
                if (0 != mHandle) {
                    IDFPRCap.closeDevice(mHandle);
                    mHandle = 0;
                }
                transportDevice.close(index);
                transportDevice.free(index);
            } catch (BiometricTransportException ex) {
                LogHelper.e("Close fingerprint sensor " + index + " failed!" + "Reason: " + ex.getMessage()
                        + "Internal error code: " + ex.getErrorCode());
                throw NIDFPException.closeNIDFPSensorFailed(ex.getInternalErrorCode());
            }
        }
    }

    /**
     * Unregisters only the callback that matches the current isEncryptFirmware value, then tears
     * down the transport; it does not close the native handle, so close() comes first.
     */
    @Override
    public void destroy() {
        synchronized (deviceLock) {
            if (isEncryptFirmware) {
                if (zkfpCallBack2 != null) {
                    IDFprService.ResetCallBack(zkfpCallBack2);
                    zkfpCallBack2 = null;
                }
            } else {
                if (zkfpCallBack != null) {
                    FingerprintService.ResetCallBack(zkfpCallBack);
                    zkfpCallBack = null;
                }
            }
            transportDevice.destroy();
        }
    }

    public int getExceptStatus() {
        return mExceptStatus;
    }

    /**
     * The native capture fills rawImg up to its length, so the caller sizes the buffer; a result
     * of 0 or less becomes a CaptureFail carrying that value.
     */
    public void GetFPRawData(final int index, byte[] rawImg) throws NIDFPException {
        synchronized (deviceLock) {
            if (0 == mHandle) {
                throw NIDFPException.openNIDFPSensorFailed(0);
            }

            int nRet = IDFPRCap.capture(mHandle, rawImg, rawImg.length);
            if (nRet <= 0) {
                throw NIDFPException.CaptureFail(nRet);
            }
        }
    }

    /**
     * Goes straight to the chosen service with no handle check and returns its result unchanged.
     */
    public int getQualityScore(byte[] raw, byte[] pTemplate) {
        int ret = 0;
        synchronized (deviceLock) {
            if (isEncryptFirmware) {
                ret = IDFprService.FP_GetQualityScore(raw, pTemplate);
            } else {
                ret = FingerprintService.FP_GetQualityScore(raw, pTemplate);
            }

        }
        return ret;
    }

    /**
     * Returns a score of 0 when closed, when either array is null, when image_one is shorter than
     * width times height (10000 bytes for 100 by 100) or when image_two has fewer than 512 bytes.
     * Otherwise the score is whatever the service writes into ret[0]; its return code is only
     * logged.
     */
    public float ImageMatch(int index, byte[] image_one, byte[] image_two) {
        float score = 0;
        float[] ret = new float[1];
        ret[0] = 0;
        synchronized (deviceLock) {
            if (mHandle == 0) {
                return score;
            }
            if (null == image_one || null == image_two) {
                return score;
            }

            int imageLen = fpImgWidth * fpImgHeight;
            if (image_one.length < imageLen) {
                return score;
            }
            if (image_two.length < 512) {
                return score;
            }

            int nRet = 0;
            if (isEncryptFirmware) {
                nRet = IDFprService.FP_ImageMatch(image_one, image_two, ret);
            } else {
                nRet = FingerprintService.FP_ImageMatch(image_one, image_two, ret);
            }

            score = ret[0];
            LogHelper.i("FP_ImageMatch ret=" + nRet + ",score=" + score);
        }
        return score;
    }

    public int getFpImgWidth() {
        return fpImgWidth;
    }

    public int getFpImgHeight() {
        return fpImgHeight;
    }

    /**
     * Inverse of byteArrayToInt, lowest byte first; for example 258 becomes {0x02, 0x01, 0x00,
     * 0x00}.
     */
    public static byte[] intToByteArray(int a) {
        return new byte[]{
                (byte) (a & 0xFF),
                (byte) ((a & 0xFF00) >> 8),
                (byte) ((a & 0xFF0000) >> 16),
                (byte) ((a & 0xFF000000) >> 24)
        };
    }

    public static String version() {
        return NIDFPSensorVersion;
    }

    /**
     * Keeps the handle of the latest open and uses it for every sensor check.
     */
    class ZKFPCallBack2 implements IDFprService.CBInterface {
        long mHandle = 0;

        ZKFPCallBack2(long h) {
            mHandle = h;
        }

        public int CheckSensor(int force) {
            return IDFPRCap.checkSensor(mHandle, force);
        }
    }

    /**
     * Same handle handling as ZKFPCallBack2, but each check is logged with its force argument and
     * result.
     */
    class ZKFPCallBack implements FingerprintService.CBInterface {
        long mHandle = 0;

        ZKFPCallBack(long h) {
            mHandle = h;
        }

        public int CheckSensor(int force) {
            int dev = IDFPRCap.checkSensor(mHandle, force);
            LogHelper.i("CheckSensor code:" + force + ",ret:" + dev);
            return dev;
        }
    }
}
