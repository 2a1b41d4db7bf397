/*
 * Runs a contactless ID-card read on a terminal's RF reader. The constructor picks an internal or
 * external reader channel. startRead may log in to DeviceService, builds the OTGReadCardAPI from
 * the stored server address and password, then posts MESSAGE_OPEN_DEVICE. A main-looper Handler
 * then moves the steps along: openDevice reports through MESSAGE_VALID_NFCSTART, polling posts
 * READ_CARD_START when a card passes, and startReadCard posts READ_CARD_SUCCESS or
 * READ_CARD_FAILED. Every success or failure callback goes through afterReadCard, which stops the
 * reader or, in repeat mode, opens it again. The static open flags are shared by all instances and
 * threads.
 */
package com.landicorp.idcard.reader.lib;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.landicorp.android.eptapi.DeviceService;
import com.landicorp.android.eptapi.device.Beeper;
import com.landicorp.android.eptapi.device.NFCRFCardReader;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.utils.BytesBuffer;
import com.landicorp.idcard.reader.lib.listener.IDCardReaderListener;
import com.landicorp.idcard.reader.lib.model.IDCardData;
import com.landicorp.idcard.reader.lib.parameter.ParameterSettings;
import com.landicorp.idcard.reader.lib.util.Log;
import com.landicorp.idcard.reader.lib.util.PhoneUtil;
import com.landicorp.idcard.reader.lib.util.PinPadType;
import com.landicorp.idcard.reader.lib.util.ResCode;
import com.otg.idcard.OTGReadCardAPI;

import java.util.ArrayList;

public class NFCReaderIDCard {
    private final String TAG = "NFCReaderIDCard";
    /**
     * Values of Message.what for mHandler; handleMessage acts on seven of them:
     * MESSAGE_OPEN_DEVICE, MESSAGE_VALID_NFCSTART, READ_CARD_START, READ_CARD_SUCCESS,
     * READ_CARD_AFTER, READ_CARD_FAILED and SERVER_CANNOT_CONNECT.
     */
    public static final int MESSAGE_VALID_PROCESS = 1001;
    public static final int MESSAGE_VALID_OTGBUTTON = 15;
    public static final int MESSAGE_VALID_NFCBUTTON = 16;
    public static final int MESSAGE_VALID_BTBUTTON = 17;
    public static final int MESSAGE_OPEN_DEVICE = 25;
    public static final int MESSAGE_VALID_NFCSTART = 26;
    public static final int READ_CARD_START = 10000001;
    public static final int READ_CARD_PROGRESS = 20000001 + 1;
    public static final int READ_CARD_SUCCESS = 30000003;
    public static final int READ_CARD_RESULT = 30000004;
    public static final int READ_CARD_AFTER = 30000005;
    public static final int READ_PHOTO_SUCESS = 40000004;
    public static final int READ_CARD_DN_SUCCESS = 91000000;
    public static final int READ_CARD_DN_FAILED = 91000001;
    public static final int SERVER_CANNOT_CONNECT = 90000001;
    public static final int READ_CARD_FAILED = 90000000 + 9;

    /**
     * Rebuilt by initValue on each startRead with the server, port, authorization, log flag and
     * picture switch, then used by startReadCard to read and decode the card.
     */
    public OTGReadCardAPI api;
    private IDCardReaderListener mIDCardReaderListener;
    private Context mContext;
    /**
     * When true, afterReadCard waits for the card to be removed and reopens the reader instead of
     * calling stopRead.
     */
    private boolean isRepeat = false;
    /**
     * Set on failure, cleared on success and at startRead; while true, startPollCard skips the
     * P006 progress report.
     */
    private boolean isError = false;
    private NFCRFCardReader reader;
    /**
     * Static, so shared by every instance: isDeviceOpening keeps a second openDevice thread from
     * starting while one runs, and isDeviceOpend holds the result of reader.openDevice until
     * stopRead, initValue or a poll-start error clears it.
     */
    private static boolean isDeviceOpening;
    private static boolean isDeviceOpend;

    private Intent mIntent;
    /**
     * 1 beeps on READ_CARD_SUCCESS, 0 beeps in onCardPass; reloaded from preferences by initValue.
     */
    private int isBeepSucc = 0;
    private int logflag = 1;
    /**
     * 1 makes startRead log in to DeviceService and stopRead log out.
     */
    private int isAutoBindDevice = 1;
    private SharedPreferences sharedPreferences;
    /**
     * Set on the main thread in startReadCard and subtracted from the end time to give the read
     * duration.
     */
    private long beginTime;
    private String packageName = "";

    /**
     * devType -1 makes the constructor choose the channel from the terminal model.
     */
    public NFCReaderIDCard(Context context) {
        this(context, context.getPackageName(), -1);
    }

    public NFCReaderIDCard(Context context, int devType) {
        this(context, context.getPackageName(), devType);
    }

    /**
     * 内部使用的构造函数
     *
     * @param context     上下文件接口
     * @param packageName 包名
     * @param devType     设备类型，0：内置 1：外置
     */
    public NFCReaderIDCard(Context context, String packageName, int devType) {
        mContext = context;
        this.packageName = packageName;
        // Upper-cased so the model checks ignore case. devType 0 always uses "RFCARD" with an IPP
        // pinpad, devType 1 uses "RFCARD_EXTNPP" on F8S models and "EXTRFCARD" otherwise, and any
        // other value detects from the model. "F8S" is tested before "F8" because it also contains
        // "F8": with devType -1, "F8S" gives RFCARD_EXTNPP, "C10" gives EXTRFCARD and other models
        // give RFCARD. Every branch also sets the static ParameterSettings.CURRENT_PINPAD_TYPE.
        String model = PhoneUtil.getTerminalType().toUpperCase();
        if (devType == 0) {
            // 内置
            reader = NFCRFCardReader.getInstance(packageName, "RFCARD");
            ParameterSettings.CURRENT_PINPAD_TYPE = PinPadType.IPP;
            Log.i(TAG, "开启内置设备-" + packageName);
        } else if (devType == 1) {
            if (model.contains("F8S")) {
                reader = NFCRFCardReader.getInstance(packageName, "RFCARD_EXTNPP");
                ParameterSettings.CURRENT_PINPAD_TYPE = PinPadType.COM_EPP;
                Log.i(TAG, "开启外置设备-" + packageName);
            } else {
                reader = NFCRFCardReader.getInstance(packageName, "EXTRFCARD");
                ParameterSettings.CURRENT_PINPAD_TYPE = PinPadType.COM_EPP;
                Log.i(TAG, "开启外置设备-" + packageName);
            }
        } else {
            if (model.contains("F8S")) {
                reader = NFCRFCardReader.getInstance(packageName, "RFCARD_EXTNPP");
                ParameterSettings.CURRENT_PINPAD_TYPE = PinPadType.COM_EPP;
                Log.i(TAG, "开启外置设备");
            } else if (model.contains("C10") || model.contains("F8")) {
                reader = NFCRFCardReader.getInstance(packageName, "EXTRFCARD");
                ParameterSettings.CURRENT_PINPAD_TYPE = PinPadType.COM_EPP;
                Log.i(TAG, "开启外置设备");
            } else {
                reader = NFCRFCardReader.getInstance(packageName, "RFCARD");
                ParameterSettings.CURRENT_PINPAD_TYPE = PinPadType.IPP;
                Log.i(TAG, "开启内置设备");
            }
        }
    }


    /**
     * Reads once, then closes the reader.
     */
    public void startRead(IDCardReaderListener idCardReaderListener) {
        startRead(idCardReaderListener, false);
    }

    public void startRead(IDCardReaderListener idCardReaderListener, boolean isRepeat) {
        // A reader still open from an earlier run is closed first; stopRead clears the listener
        // and pending messages, so the new listener is stored only after this.
        if (isDeviceOpend) {
            stopRead();
        }

        isError = false;
        this.isRepeat = isRepeat;
        this.mIDCardReaderListener = idCardReaderListener;
        idCardReaderListenerOnProgress("P004", ResCode.getMsg(
                "P004"));
        // Must be set before initValue, which reads logflag, pictureSwitch and isBeepSucc from it.
        sharedPreferences = mContext.getSharedPreferences("datas", Context.MODE_PRIVATE);
        isAutoBindDevice = sharedPreferences.getInt("isAutoBindDevice", 1);
        if(isAutoBindDevice == 1) {
            //创建host端
            try {
                // An empty package name uses the login overload without a package.
                if(TextUtils.isEmpty(packageName))
                    DeviceService.login(mContext);
                else
                    DeviceService.login(mContext,packageName);
            } catch (Exception e) {
                // The device is not open here, so afterReadCard does nothing; the return keeps
                // openDevice from running.
                idCardReaderListenerOnFail("R001", ResCode.getMsg(
                        "R001") + ":" + e.getMessage());
                return;
            }
        }

        // initValue fails on a missing or malformed server address or a missing password, giving
        // R002 without opening the reader.
        if (initValue()) {
            //打开NFC模块，开启读卡服务
            mHandler.sendEmptyMessageDelayed(MESSAGE_OPEN_DEVICE, 0);
        } else {
            idCardReaderListenerOnFail("R002", ResCode.getMsg(
                    "R002"));
        }
    }

    public void sendMessageValidNFC(Intent intent) {
        this.mIntent = intent;
        mHandler.sendEmptyMessageDelayed(MESSAGE_VALID_NFCBUTTON, 0);
    }

    /**
     * 初始化变量
     *
     * @return 是否success
     */
    private boolean initValue() {
        boolean result;
        ParameterSettings parameterSettings = ParameterSettings.getInstance();
        // 服务器地址和auth
        String decSrv = parameterSettings.getDecSrv();
        String decPwd = parameterSettings.getDecPwd();
        ArrayList<String> serverIPString = new ArrayList<>();
        // Cleared so that openDevice calls reader.openDevice again.
        isDeviceOpend = false;
        Log.d(TAG, "decSrv:" + decSrv + ",decPWD:" + decPwd);
        if (decSrv != null
                && decPwd != null) {
            String[] address = decSrv.split(":");
            Log.d(TAG, "address:" + decSrv);
            if (address.length > 1
                    && PhoneUtil.isIpv4(address[0])
                    && PhoneUtil.isValidPort(address[1])) {
                serverIPString.add(address[0]);
                api = new OTGReadCardAPI(mContext, serverIPString);
                api.setport(Integer.parseInt(address[1]));
                api.setAuthorization(decPwd);
                // Defaults to 0 when nothing was stored, although the field starts at 1.
                logflag = sharedPreferences.getInt("logflag", 0);
                api.setlogflag(logflag);
                Log.d(TAG, "日志写入:" + logflag);
                // Photos are returned unless pictureSwitch was stored as false.
                api.pictureSwitch = sharedPreferences.getBoolean("pictureSwitch", true);
                isBeepSucc = sharedPreferences.getInt("isBeepSucc", 0);
                Log.d(TAG, "address[0]:" + address[0] + ",address[1]:" + address[1]);
                result = true;
            } else
                result = false;
        } else
            result = false;
        return result;
    }

    /**
     * The listener is told first, then isError is set, then afterReadCard closes or re-arms the
     * reader. After stopRead the listener is null, so only the state changes and the log line
     * remain.
     */
    private void idCardReaderListenerOnFail(String errorCode, String message) {
        Log.d(TAG, "idCardReaderListenerOnFail:" + message + "(" + errorCode + ")");
        if (mIDCardReaderListener != null)
            mIDCardReaderListener.onFail(errorCode, message);
        isError = true;
        afterReadCard();
    }

    private void idCardReaderListenerOnProgress(String retCode, String message) {
        Log.d(TAG, "idCardReaderListenerOnProgress:" + message + "(" + retCode + ")");
        if (mIDCardReaderListener != null)
            mIDCardReaderListener.onProgress(retCode, message);
    }

    private void idCardReaderListenerOnSuccess(IDCardData idCardData) {
        Log.d(TAG, "idCardReaderListenerOnSuccess");
        if (mIDCardReaderListener != null)
            mIDCardReaderListener.onSuccess(idCardData);
        isError = false;
        afterReadCard();
    }


    /**
     * Runs on a new thread because isCardPresent and stopRead make device calls. Does nothing
     * unless the device is open. In repeat mode a card still on the reader is checked again after
     * 100 ms through READ_CARD_AFTER, so one card is not read twice. Once it is gone, the reader
     * is reopened after 300 ms.
     */
    private void afterReadCard() {
        if (isDeviceOpend) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    if (isRepeat) {
                        if(isCardPresent()){
                            mHandler.sendEmptyMessageDelayed(READ_CARD_AFTER, 100);
                        }else{
                            mHandler.sendEmptyMessageDelayed(MESSAGE_OPEN_DEVICE, 300);
                        }

                    } else
                        stopRead();
                }
            }.start();
        }
    }

    /**
     * 查询卡片是否存在
     * @return true代表卡片存在，false代表卡片不存在
     */
    private boolean isCardPresent() {
        // Sends a fixed three-byte command through reader.transparent, and return code 0 counts as
        // a card present. Otherwise the green LED set in onCardPass is turned off. A
        // RequestException is logged and counts as no card.
        BytesBuffer receivebb = new BytesBuffer();
        try {
            int retcode = reader.transparent(new byte[] {0x05, 0x00, 0x00}, receivebb);
            if(retcode == 0)
                return true;
            else
                reader.setLed(NFCRFCardReader.LEDID.GREEN, false);
        } catch (RequestException e) {
            Log.e(TAG, e.getMessage());
        }
        return false;
    }

    /**
     * Nulling the listener first stops further callbacks to the caller.
     * removeCallbacksAndMessages(null) drops every queued message, including a delayed reopen.
     * Device errors are only logged, so the logout still runs. This may be called from
     * afterReadCard's background thread.
     */
    public void stopRead() {
        Log.d(TAG, "关闭读卡设备");
        mIDCardReaderListener = null;
        if (reader != null) {
            isDeviceOpend = false;
            mHandler.removeCallbacksAndMessages(null);
            try {
                reader.setLed(NFCRFCardReader.LEDID.RED, false);
                reader.setLed(NFCRFCardReader.LEDID.GREEN, false);
                reader.stopPollCard();
                reader.closeDevice();
                Log.d(TAG, "读卡设备已关闭");
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
        if(isAutoBindDevice == 1) {
            DeviceService.logout();
        }
    }

    /**
     * 是否记录日志
     *
     * @param logflag 1:是,0:否
     */
    public void setLogflag(int logflag) {
        // Persisted in "datas"; the API gets the new value only when initValue runs on the next
        // startRead.
        this.logflag = logflag;
        mContext.getSharedPreferences("datas", Context.MODE_PRIVATE).edit().putInt("logflag", logflag).apply();
    }

    /**
     * 蜂鸣时机
     *
     * @param isBeepSucc 1:读卡成功后蜂鸣,0:检测到卡片时蜂鸣
     */
    public void setIsBeepSucc(int isBeepSucc) {
        this.isBeepSucc = isBeepSucc;
        mContext.getSharedPreferences("datas", Context.MODE_PRIVATE).edit().putInt("isBeepSucc", isBeepSucc).apply();
    }

    /**
     * 是否自动登录终端
     *
     * @param isAutoBindDevice 1:自动登录,0:不自动登录
     */
    public void setIsAutoBindDevice(int isAutoBindDevice){
        // startRead reloads this from preferences, while stopRead uses the field as it is.
        this.isAutoBindDevice = isAutoBindDevice;
        mContext.getSharedPreferences("datas", Context.MODE_PRIVATE).edit().putInt("isAutoBindDevice", isAutoBindDevice).apply();
    }

    /**
     * 是否返回图片
     *
     * @param pictureSwitch true:返回，false:不返回
     */
    public void setPictureSwitch(boolean pictureSwitch) {
        // Only stored; initValue copies it into api.pictureSwitch on the next startRead.
        mContext.getSharedPreferences("datas", Context.MODE_PRIVATE).edit().putBoolean("pictureSwitch", pictureSwitch).apply();
    }

    /**
     * Bound to the main looper, so every case here, including the listener callbacks it triggers,
     * runs on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Log.d("debugger", "\u521b\u5efahandler");
            switch (msg.what) {
                case MESSAGE_OPEN_DEVICE: {
                    openDevice();
                    break;
                }

                case MESSAGE_VALID_NFCSTART: {
                    // arg1 is 1 when the reader opened; otherwise obj holds the exception message,
                    // which is empty when openDevice just returned false.
                    if (msg.arg1 == 1) {
                        startPollCard();
                    } else {
                        idCardReaderListenerOnFail("R003", ResCode.getMsg(
                                "R003")
                                + ":" + msg.obj);
                    }
                    break;
                }

                case READ_CARD_START: {
                    startReadCard();
                    break;
                }

                case READ_CARD_SUCCESS: {
                    // The success callback comes before the beep; the beep length is "beepMsec"
                    // from the "params" preferences, 200 ms by default.
                    idCardReaderListenerOnSuccess((IDCardData) msg.obj);
                    if (isBeepSucc == 1) {
                        Beeper.startBeep(mContext.getSharedPreferences("params", Context.MODE_PRIVATE)
                                .getInt("beepMsec", 200));
                    }
                    break;
                }

                case READ_CARD_AFTER: {
                    afterReadCard();
                    break;
                }

                case READ_CARD_FAILED: {
                    // obj is the boxed int return code from startReadCard; toString and parseInt
                    // recover it, and ResCode maps it to an error code string.
                    String retCode = ResCode.getReadCardErrCode(Integer.parseInt(msg.obj.toString()));
                    idCardReaderListenerOnFail(retCode, ResCode.getMsg(retCode));
                    break;
                }

                case SERVER_CANNOT_CONNECT: {
                    idCardReaderListenerOnFail("R004", ResCode.getMsg(
                            "R004"));
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Returns at once while another open thread is running. Opens the reader only when it is not
     * open yet and turns the red LED on when it is. The result, success or not, is always posted
     * as MESSAGE_VALID_NFCSTART.
     */
    private void openDevice() {
        if (isDeviceOpening)
            return;
        new Thread() {
            @Override
            public void run() {
                isDeviceOpening = true;
                boolean res = true;
                String errmsg = "";
                try {
                    if (!isDeviceOpend) {
                        isDeviceOpend = reader.openDevice();
                    }
                    if (isDeviceOpend) {
                        reader.setLed(NFCRFCardReader.LEDID.RED, true);
                        Log.d(TAG, "NFC初始化成功 ");
                    } else {
                        res = false;
                    }
                } catch (Exception e) {
                    res = false;
                    errmsg = e.getMessage();
                    Log.e(TAG, "NFC初始化失败: " + e.getMessage());
                }
                Message message = new Message();
                message.what = MESSAGE_VALID_NFCSTART;
                message.obj = errmsg;
                message.arg1 = res ? 1 : 0;
                mHandler.sendMessage(message);
                isDeviceOpening = false;
            }
        }.start();

    }

    /**
     * onFail reports R005 with the code in hex, so 255 becomes "ff". onCardPass turns the green
     * LED on, beeps when isBeepSucc is 0, reports P005 and posts READ_CARD_START. onCrash reports
     * R007.
     */
    private void startPollCard() {
        try {
            // 开启读卡检测
            reader.startPollCard(new NFCRFCardReader.OnPollCardListener() {
                @Override
                public void onFail(int retCode) {
                    idCardReaderListenerOnFail("R005", ResCode.getMsg(
                            "R005") + ":" + Integer.toHexString(retCode));
                }

                @Override
                public void onCardPass() {
                    reader.setLed(NFCRFCardReader.LEDID.GREEN, true);
                    if (isBeepSucc == 0) {
                        Beeper.startBeep(mContext.getSharedPreferences("params", Context.MODE_PRIVATE)
                                .getInt("beepMsec", 200));
                    }
                    idCardReaderListenerOnProgress("P005", ResCode.getMsg(
                            "P005"));
                    mHandler.sendEmptyMessage(READ_CARD_START);
                }

                @Override
                public void onCrash() {
                    idCardReaderListenerOnFail("R007", ResCode.getMsg(
                            "R007"));
                }
            });
            if (!isError) {
                idCardReaderListenerOnProgress("P006", ResCode.getMsg(
                        "P006"));
            }
        } catch (RequestException e) {
            // Marking the device closed first makes afterReadCard skip re-arming during the
            // failure callback.
            isDeviceOpend = false;
            idCardReaderListenerOnFail("R006", ResCode.getMsg(
                    "R006") + ":" + e.getMessage());
        }
    }

    /**
     * beginTime is set on the calling thread before the worker starts, so the read time also
     * covers thread start-up.
     */
    private void startReadCard() {
        beginTime = System.currentTimeMillis();
        new Thread() {
            @Override
            public void run() {
                // Stops here if stopRead closed the device between polling and this thread
                // running.
                if (!isDeviceOpend)
                    return;
                // Blocking read through the API; 0x5a is the only code treated as success.
                int retCode = api.NfcReadCard(reader);
                if (retCode == 0x5a) { // 0x5a READ_CARD_SUCCESS
                    // 身份头像信息解析
                    IDCardData data = new IDCardData();
                    // Joining with "" turns each value into a String before trimming, so a null
                    // value becomes the text "null".
                    data.setAddress(("" + api.Address()).trim());
                    data.setAuthority(("" + api.Police()).trim());
                    data.setBirthday(("" + api.BornL()).trim());
                    data.setCardNo(("" + api.CardNo()).trim());
                    data.setDN(("" + api.DNcode()).trim());
                    // The expiry is cut just after the two-character long-term marker, dropping
                    // anything after it, so "20200101-长期XYZ" becomes "20200101-长期".
                    String expDate = ("" + api.ActivityL()).trim();
                    try {
                        // 长期
                        if (expDate.contains("长期"))
                            expDate = expDate.substring(0, expDate.indexOf("长期") + 2);
                    } catch (Exception e) {
                        Log.e(TAG, "身份证有效期错误");
                    }
                    data.setExpdate(expDate);
                    data.setName(("" + api.Name()).trim());
                    data.setNation(("" + api.NationL()).trim());
                    data.setSex(("" + api.SexL()).trim());
                    data.setCardType(("" + api.cardtype).trim());
                    data.setPassNumber(("" + api.passNumber).trim());
                    data.setIssueFrequency(("" + api.issueFrequency).trim());

                    byte[] photoB = api.GetImage();
                    // A photo is decoded only when image bytes are returned; BitmapFactory returns
                    // null for bytes it cannot decode.
                    if (photoB != null && photoB.length > 0) {
                        Bitmap photo = BitmapFactory.decodeByteArray(photoB, 0, photoB.length);
                        data.setPhoto(photo);
                    }
                    long endTime = System.currentTimeMillis();
                    long endTime2 = endTime - beginTime;
                    data.setReadTime(endTime2);
                    // A success adds to the total, success and duration counters; the failure
                    // branch adds to the total only.
                    ParameterSettings.getInstance().count("total_count", 1L);
                    ParameterSettings.getInstance().count("success_count", 1L);
                    ParameterSettings.getInstance().count("total_duration", endTime2);
                    Log.d(TAG, "transfer耗时: " + api.sum);
                    Log.d(TAG, "transfer次数: " + api.count);
                    Log.d(TAG, "当前读卡耗时: " + endTime2);
                    Message message = new Message();
                    message.what = READ_CARD_SUCCESS;
                    message.obj = data;
                    mHandler.sendMessage(message);
                } else {
                    ParameterSettings.getInstance().count("total_count", 1L);
                    Message message = new Message();
                    message.what = READ_CARD_FAILED;
                    // Boxed as an Integer and parsed back in the READ_CARD_FAILED case.
                    message.obj = retCode;
                    mHandler.sendMessage(message);
                }
            }
        }.start();
    }
}
