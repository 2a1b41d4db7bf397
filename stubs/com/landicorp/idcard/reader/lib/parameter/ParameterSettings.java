// Stand-in for the absent ParameterSettings of the Landi idcard reader lib: the lib's settings
// (login/safe-login/register addresses, MD5 key, variant) and login state (decPwd, decSrv,
// pwdExp), kept in the "idcard_params" preferences so every instance sees the same values, plus
// the read counters sent with each login.
package com.landicorp.idcard.reader.lib.parameter;

import android.content.Context;
import android.content.SharedPreferences;

import com.landicorp.idcard.reader.lib.util.PinPadType;

public class ParameterSettings {
    public static PinPadType CURRENT_PINPAD_TYPE = PinPadType.IPP;
    private static ParameterSettings instance;
    private final Context context;
    private SharedPreferences sp;

    public ParameterSettings(Context context) {
        this.context = context.getApplicationContext();
        initApplicationParameter();
    }

    public static synchronized void init(Context context) {
        // One instance per application context.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ParameterSettings(context);
        }
    }

    public static synchronized ParameterSettings getInstance() {
        return instance;
    }

    public void initApplicationParameter() {
        sp = context.getSharedPreferences("idcard_params", Context.MODE_PRIVATE);
    }

    public void reset() {
        initApplicationParameter();
    }

    private String get(String key) {
        return sp.getString(key, null);
    }

    private void set(String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    public String getDecPwd() {
        return get("decPwd");
    }

    public void setDecPwd(String decPwd) {
        set("decPwd", decPwd);
    }

    public String getDecSrv() {
        return get("decSrv");
    }

    public void setDecSrv(String decSrv) {
        set("decSrv", decSrv);
    }

    public String getPwdExp() {
        return get("pwdExp");
    }

    public void setPwdExp(String pwdExp) {
        set("pwdExp", pwdExp);
    }

    public void setSafeLoginFlag(boolean safeLogin) {
        sp.edit().putBoolean("safeLogin", safeLogin).commit();
    }

    public String getLoginAddress() {
        return get("loginAddress");
    }

    public void setLoginAddress(String address) {
        set("loginAddress", address);
    }

    public String getSafeLoginAddress() {
        return get("safeLoginAddress");
    }

    public void setSafeLoginAddress(String address) {
        set("safeLoginAddress", address);
    }

    public String getRegisterAddress() {
        return get("registerAddress");
    }

    public void setRegisterAddress(String address) {
        set("registerAddress", address);
    }

    public String getMD5Key() {
        return sp.getString("md5Key", "");
    }

    public void setMD5Key(String md5Key) {
        set("md5Key", md5Key);
    }

    public String getVariant() {
        return sp.getString("variant", "");
    }

    public void setVariant(String variant) {
        set("variant", variant);
    }

    /** Counters total_count, success_count, total_duration as decimal text. */
    public String getParameter(String name) {
        return String.valueOf(sp.getLong(name, 0L));
    }

    public synchronized void count(String name, long add) {
        sp.edit().putLong(name, sp.getLong(name, 0L) + add).commit();
    }
}
