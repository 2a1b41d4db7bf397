/*
 * Front end that reads an ID card over NFC once the app holds a still-valid key from a login
 * server. ReadIDCard checks the network and the stored key expiry in the shared ParameterSettings.
 * If the key is missing or expired it calls login first and starts the NFC read only on login
 * success. login, safeLogin and register each send one HTTP request and report through a listener.
 * stopReadIDCard sets the shared isDeviceStop flag and clears every listener, so results that
 * arrive later are dropped. Callers set addresses and keys before the first login or register,
 * because each HttpRequest reads them from the same settings instance.
 */
package com.landicorp.idcard.reader.lib;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.landicorp.idcard.reader.lib.connection.HttpRequest;
import com.landicorp.idcard.reader.lib.listener.IDCardReaderListener;
import com.landicorp.idcard.reader.lib.listener.LoginListener;
import com.landicorp.idcard.reader.lib.listener.RegisterListener;
import com.landicorp.idcard.reader.lib.parameter.ParameterSettings;
import com.landicorp.idcard.reader.lib.util.DateUtil;
import com.landicorp.idcard.reader.lib.util.Log;
import com.landicorp.idcard.reader.lib.util.NetworkUtil;
import com.landicorp.idcard.reader.lib.util.ResCode;

import org.json.JSONException;
import org.json.JSONObject;

public class IDCardReader {

    /**
     * TAG
     */
    private final String TAG = "IDCardReader";
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 二代证读卡监听
     */
    private IDCardReaderListener mListener = null;
    /**
     * 登录监听
     */
    private LoginListener mLoginListener = null;
    /**
     * 安全登录监听
     */
    private LoginListener mSafeLoginListener = null;
    /**
     * 注册监听
     */
    private RegisterListener mRegisterListener = null;
    /**
     * 是否停止操作
     */
    private boolean isDeviceStop = false;
    /**
     * 二代证读卡提供类
     */
    private NFCReaderIDCard mNFCReaderIDCard;
    /**
     * 二代证统一参数类
     */
    private ParameterSettings instance;

    /**
     * Incremented only when the login started by ReadIDCard fails, and then only logged; it counts
     * failures over the life of this object.
     */
    private int num = 0;

    /**
     * Passes the app's own package name and -1 as the device type; what -1 selects is decided
     * inside NFCReaderIDCard.
     */
    public IDCardReader(Context context) {
        this(context, context.getPackageName(), -1);
    }

    public IDCardReader(Context context, int deviceType) {
        this(context, context.getPackageName(), deviceType);
    }

    /**
     * ParameterSettings.init must run before getInstance so that the singleton exists; the base
     * parameters are then reloaded before the NFC reader that depends on them is built.
     */
    public IDCardReader(Context context, String pkgName, int deviceType) {
        // 初始化操作
        ParameterSettings.init(context);
        isDeviceStop = false;
        // 基础参数重新获取
        instance = ParameterSettings.getInstance();
        instance.initApplicationParameter();
        mContext = context;
        mNFCReaderIDCard = new NFCReaderIDCard(mContext, pkgName, deviceType);
    }

    /**
     * 读卡设备类型配置
     *
     * @param deviceType 设备类型
     */
    public void setDeviceType(int deviceType) {
        // Replaces the current reader with one built from the two-argument constructor, so a
        // package name given to the three-argument constructor is not passed to it; later
        // startRead and stopRead calls go to this new object.
        mNFCReaderIDCard = new NFCReaderIDCard(mContext, deviceType);
    }

    /**
     * 有效NFC操作
     *
     * @param intent Intent
     */
    public void sendMessageValidNFC(Intent intent) {
        // Hands an NFC intent delivered to the app to the current reader, which decides whether it
        // holds a usable tag.
        mNFCReaderIDCard.sendMessageValidNFC(intent);
    }

    /**
     * 设置登录地址
     *
     * @param loginAddr 登录地址
     */
    public void setLoginAddress(String loginAddr) {
        // These setters write into the shared ParameterSettings instance; each HttpRequest built
        // later in login, safeLogin or register is given this same instance.
        instance.setLoginAddress(loginAddr);
    }

    /**
     * 设置安全登录地址
     *
     * @param secLoginAddr 安全登录地址
     */
    public void setSafeLoginAddress(String secLoginAddr) {
        instance.setSafeLoginAddress(secLoginAddr);
    }

    /**
     * 设置注册地址
     *
     * @param registerAddr 注册地址
     */
    public void setRegisterAddress(String registerAddr) {
        instance.setRegisterAddress(registerAddr);
    }

    /**
     * 设置摘要key
     *
     * @param md5Key 摘要key
     */
    public void setMD5Key(String md5Key) {
        instance.setMD5Key(md5Key);
    }

    /**
     * 设置加密key
     *
     * @param desKey 加密key
     */
    public void setVariant(String desKey) {
        // The value passed as desKey is stored through setVariant.
        instance.setVariant(desKey);
    }

    /**
     * ReadIDCard
     *
     * @param idCardReaderListener 二代证读卡接口
     */
    public void ReadIDCard(IDCardReaderListener idCardReaderListener) {
        // Defaults the repeat flag to false.
        ReadIDCard(idCardReaderListener, false);
    }

    /**
     * 读二代证接口
     *
     * @param idCardReaderListener 二代证读卡接口
     * @param isRepeat             传给读卡操作的重复标志
     */
    public void ReadIDCard(final IDCardReaderListener idCardReaderListener, final boolean isRepeat) {
        // 二代证读卡监听
        mListener = idCardReaderListener;
        // 不立即阻止操作
        isDeviceStop = false;
        // 网络检查
        if (!NetworkUtil.isNetworkAvailable(mContext) && !isDeviceStop) {
            // With no network the read stops here, whether or not there is a listener to tell.
            if (mListener != null) {
                mListener.onFail("E006", ResCode.getMsg("E006"));
            }
            return;
        }
        // 获取密钥有效期
        String pwdExp = ParameterSettings.getInstance().getPwdExp();
        Log.d("IDCardReader", "密码有效期:" + pwdExp);
        // 有效期非空且不早于当前日期
        if (!TextUtils.isEmpty(pwdExp) && DateUtil.compareDate(pwdExp, DateUtil.getCurrentDate()) >= 0) {
            // 还没阻止操作
            if (!isDeviceStop) {
                // 启动读二代证操作
                mNFCReaderIDCard.startRead(mListener, isRepeat);
            }
            // When the stored pwdExp is non-empty and compareDate finds it on or after the current
            // date, login is skipped and the read starts at once. If pwdExp is empty or earlier
            // than today, control falls through to login below. The method returns here in both
            // cases where the expiry check passes, even if the read was not started.
            return;
        }
        // 先进行登录操作，登录成功后，再进行读卡操作
        login(new LoginListener() {
            // A successful login has already stored a new pwdExp, so a later ReadIDCard can skip
            // login while that date holds. P002 is reported before the read starts with the
            // caller's isRepeat.
            @Override
            public void onSuccess() {
                // 进度
                if (mListener != null && !isDeviceStop) {
                    mListener.onProgress("P002", ResCode.getMsg("P002"));
                }
                // 还没阻止操作
                if (!isDeviceStop) {
                    // 启动读二代证操作
                    mNFCReaderIDCard.startRead(mListener, isRepeat);
                }

            }

            @Override
            public void onProgress(String code, String msg) {
                // Login progress, such as P001, goes to the read listener, so the caller sees one
                // stream of codes for login and read.
                if (mListener != null && !isDeviceStop) {
                    mListener.onProgress(code, msg);
                }
            }

            @Override
            public void onFail(String errCode, String msg) {
                if (mListener != null && !isDeviceStop) {
                    mListener.onFail(errCode, msg);
                }
                // A failed login ends this read after reporting the failure. num counts the
                // failures.
                num++;
                Log.d("debugger", "请求次数:" + num);
            }
        });
    }

    /**
     * 登录
     *
     * @param loginListener 登录参数
     */
    public void login(final LoginListener loginListener) {
        // 不立即阻止操作
        isDeviceStop = false;
        mLoginListener = loginListener;
        // needLocalCheck is always true, so the progress report and network check depend only on
        // the listener. With a null listener the request is sent without checking the network.
        boolean needLocalCheck = true;
        // 网络检查
        if (loginListener != null && needLocalCheck) {
            // 进度
            loginListener.onProgress("P001", ResCode.getMsg("P001"));
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                // mLoginListener was just set to loginListener, so this is the same non-null
                // object.
                mLoginListener.onFail("E006", ResCode.getMsg("E006"));
                return;
            }
        }
        // 登录操作
        HttpRequest req = new HttpRequest(mContext, instance);
        // The result is ignored once stopReadIDCard has set isDeviceStop. Because login and
        // ReadIDCard reset the flag to false, a late result from an earlier request is delivered
        // again after a new call.
        req.login(new HttpRequest.HttpRequestListener() {
            @Override
            public void onResult(String resCode, String resMsg) {

                if (isDeviceStop) {
                    return;
                }

                // Only "0000" counts as success, and its message must be a JSON object with
                // decPwd, pwdExp and decSrv. A body that is not JSON, or that lacks one of these
                // keys, makes the JSON parser throw and is reported as E004.
                if ("0000".equals(resCode)) {// 登录请求成功
                    try {
                        JSONObject head = new JSONObject(resMsg);
                        String decPwd = head.getString("decPwd");
                        String pwdExp = head.getString("pwdExp");
                        String decSrv = head.getString("decSrv");
                        // 失败设置
                        if (decPwd == null || pwdExp == null || decSrv == null) {
                            if (mLoginListener != null) {
                                mLoginListener.onFail("P001",
                                        ResCode.getMsg("P001"));
                            }
                            return;
                        }
                        // All three values are stored first, then the flag is set and reset runs.
                        // onSuccess comes last, so a read started from it sees the new settings.
                        instance.setDecPwd(decPwd);
                        instance.setPwdExp(pwdExp);
                        instance.setDecSrv(decSrv);
                        // 非安全登录标志
                        instance.setSafeLoginFlag(false);
                        // 全局参数重新加载
                        instance.reset();
                        // 登录成功
                        if (mLoginListener != null) {
                            mLoginListener.onSuccess();
                        }
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (mLoginListener != null) {
                            mLoginListener.onFail("E004",
                                    ResCode.getMsg("E004"));
                        }
                        return;
                    }
                } else {
                    if (mLoginListener != null) {
                        // Any code other than "0000" is passed on as it is, with its text looked
                        // up in ResCode.
                        mLoginListener.onFail(resCode, ResCode.getMsg(resCode));
                    }
                    return;
                }
            }
        });
    }

    /**
     * 安全登录
     *
     * @param loginListener 登录参数
     */
    public void safeLogin(final LoginListener loginListener) {
        // 不立即阻止操作
        isDeviceStop = false;
        // Works like login, but keeps its own listener field, calls safeLogin on the server and
        // stores true as the safe-login flag. A later login or safeLogin overwrites the shared
        // decPwd, pwdExp and decSrv.
        mSafeLoginListener = loginListener;
        boolean bLoginUseLocalCheck = true;
        // 网络检查
        if (loginListener != null && bLoginUseLocalCheck) {
            // 进度
            loginListener.onProgress("P001", ResCode.getMsg("P001"));
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                mSafeLoginListener.onFail("E006", ResCode.getMsg("E006"));
                return;
            }
        }
        // 登录操作
        HttpRequest req = new HttpRequest(mContext, instance);
        req.safeLogin(new HttpRequest.HttpRequestListener() {
            @Override
            public void onResult(String resCode, String resMsg) {

                if (isDeviceStop) {
                    return;
                }

                if ("0000".equals(resCode)) {// 登录请求成功
                    try {
                        JSONObject head = new JSONObject(resMsg);
                        String decPwd = head.getString("decPwd");
                        String pwdExp = head.getString("pwdExp");
                        String decSrv = head.getString("decSrv");
                        // 失败设置
                        if (decPwd == null || pwdExp == null || decSrv == null) {
                            if (mSafeLoginListener != null) {
                                mSafeLoginListener.onFail("P001",
                                        ResCode.getMsg("P001"));
                            }
                            return;
                        }
                        // The expiry stored here is the same pwdExp that ReadIDCard checks, so a
                        // safe login also lets a later read skip login.
                        instance.setDecPwd(decPwd);
                        instance.setPwdExp(pwdExp);
                        instance.setDecSrv(decSrv);
                        // 安全登录标志
                        instance.setSafeLoginFlag(true);
                        // 全局参数重新加载
                        instance.reset();
                        // 登录成功
                        if (mSafeLoginListener != null) {
                            mSafeLoginListener.onSuccess();
                        }
                        return;
                    } catch (JSONException e) {
                        if (mSafeLoginListener != null) {
                            mSafeLoginListener.onFail("E004",
                                    ResCode.getMsg("E004"));
                        }
                        return;
                    }
                } else {
                    if (mSafeLoginListener != null) {
                        mSafeLoginListener.onFail(resCode, ResCode.getMsg(resCode));
                    }
                    return;
                }
            }
        });
    }

    /**
     * 注册
     *
     * @param registerListener 注册监听
     */
    public void register(final RegisterListener registerListener) {
        // 不立即阻止操作
        isDeviceStop = false;
        // P003 is reported before the network check. As in login, a null listener skips both and
        // the request is still sent.
        mRegisterListener = registerListener;
        // 网络检查
        if (registerListener != null) {
            // 进度
            registerListener.onProgress("P003", ResCode.getMsg("P003"));
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                mRegisterListener.onFail("E006", ResCode.getMsg("E006"));
                return;
            }
        }
        // 注册操作
        HttpRequest req = new HttpRequest(mContext, instance);
        req.register(new HttpRequest.HttpRequestListener() {
            @Override
            public void onResult(String resCode, String resMsg) {

                if (isDeviceStop) {
                    return;
                }

                // 成功注册操作
                if (mRegisterListener != null) {
                    // Registration stores nothing: only "0000" leads to onSuccess, and every other
                    // code leads to onFail. With no listener the result is dropped.
                    if ("0000".equals(resCode)) {
                        mRegisterListener.onSuccess();
                        return;
                    } else {
                        mRegisterListener.onFail(resCode, ResCode.getMsg(resCode));
                        return;
                    }
                }
            }
        });
    }

    /**
     * 停止二代证读卡操作
     */
    public void stopReadIDCard() {
        // The listeners are cleared and the flag is set before the reader is stopped. Pending HTTP
        // callbacks then return early, and the ReadIDCard login wrapper forwards nothing.
        mListener = null;
        mLoginListener = null;
        mSafeLoginListener = null;
        mRegisterListener = null;
        isDeviceStop = true;
        mNFCReaderIDCard.stopRead();
    }

    /**
     * 设置log标志
     *
     * @param logFlag log标志
     */
    public void setLogflag(int logFlag) {
        // Settings go to the reader object current at call time; after setDeviceType they must be
        // applied again to reach the new reader.
        if (mNFCReaderIDCard != null) {
            mNFCReaderIDCard.setLogflag(logFlag);
        }
    }

    /**
     * 是否读卡成功时发出beep声音
     *
     * @param isBeepSucc beep标志
     */
    public void setIsBeepSucc(int isBeepSucc) {
        if (mNFCReaderIDCard != null) {
            mNFCReaderIDCard.setIsBeepSucc(isBeepSucc);
        }
    }

    /**
     * 设置beep时长(毫秒)
     *
     * @param beepMsec beepMsec
     */
    public void setIsBeepMsec(int beepMsec) {
        // Unlike the other beep setting, this one is written straight to the private "params"
        // preferences under "beepMsec". commit writes synchronously on the calling thread.
        mContext.getSharedPreferences("params", Context.MODE_PRIVATE).edit().putInt("beepMsec", beepMsec).commit();
    }

    /**
     * 是否需要在初始化后自动绑定设备
     *
     * @param value 是否需要自动绑定设备
     */
    public void setIsAutoBindDevice(int value) {
        if (mNFCReaderIDCard != null) {
            mNFCReaderIDCard.setIsAutoBindDevice(value);
        }
    }

    /**
     * 设置是否获取图片数据。
     *
     * @param pictureSwitch pictureSwitch
     */
    public void setPictureSwitch(boolean pictureSwitch) {
        if (mNFCReaderIDCard != null) {
            // Forwarded to the current reader, which decides whether the card's picture data is
            // fetched.
            mNFCReaderIDCard.setPictureSwitch(pictureSwitch);
        }
    }

}
