/*
 * Builds terminal login, register and secure-login requests, sends them on a background AsyncTask
 * through HttpHelper.httpGet, and checks the reply before calling an HttpRequestListener. Each
 * public method starts a new OperatorAsynTask tagged with a RequestType. Its doInBackground fills
 * a RequestData, turns it into JSON with the matching packet class, and posts it to the address
 * held by the ParameterSettings given to the constructor. onPostExecute then checks retCode and a
 * reply signature. Login and register replies are checked with an MD5 sign over the reply fields,
 * while secure-login replies also need a MAC computed on the pinpad.
 */
package com.landicorp.idcard.reader.lib.connection;

import android.content.Context;
import android.os.AsyncTask;

import com.landicorp.android.eptapi.pinpad.Pinpad;
import com.landicorp.android.eptapi.utils.BytesUtil;
import com.landicorp.idcard.reader.lib.json.packet.LoginPacket;
import com.landicorp.idcard.reader.lib.json.packet.RegisterPacket;
import com.landicorp.idcard.reader.lib.json.packet.SafeLoginPacket;
import com.landicorp.idcard.reader.lib.model.RequestData;
import com.landicorp.idcard.reader.lib.parameter.ParameterSettings;
import com.landicorp.idcard.reader.lib.util.APKUtil;
import com.landicorp.idcard.reader.lib.util.DateUtil;
import com.landicorp.idcard.reader.lib.util.LocationHelper;
import com.landicorp.idcard.reader.lib.util.Log;
import com.landicorp.idcard.reader.lib.util.MD5Util;
import com.landicorp.idcard.reader.lib.util.PhoneUtil;
import com.landicorp.idcard.reader.lib.util.ResCode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequest {
    private static final String DEBUG_TAG = "HttpRequest";
    /**
     * Used for location, IP address and package name when building requests.
     */
    private Context mContext;
    /**
     * Supplies the server addresses and the stored counters. The MD5 key, however, is read from
     * ParameterSettings.getInstance() rather than from this field.
     */
    private ParameterSettings mInstance;

    public HttpRequest(Context context, ParameterSettings instance) {
        this.mContext = context;
        this.mInstance = instance;
    }


    /**
     * 终端登录请求
     *
     * @param listener
     */
    public synchronized void login(HttpRequestListener listener) {
        try {
            new OperatorAsynTask(RequestType.REQUEST_LOGIN, listener).execute();
        } catch (Exception e) {
            Log.e(DEBUG_TAG, e.getMessage());
            listener.onResult("E001", null);
        }

    }

    /**
     * 终端注册请求
     *
     * @param listener
     */
    public synchronized void register(HttpRequestListener listener) {
        try {
            new OperatorAsynTask(RequestType.REQUEST_REGISTER, listener).execute();
        } catch (Exception e) {
            Log.e(DEBUG_TAG, e.getMessage());
            listener.onResult("E001", null);
        }
    }

    /**
     * 终端安全登录请求
     *
     * @param listener
     */
    public synchronized void safeLogin(HttpRequestListener listener) {
        try {
            new OperatorAsynTask(RequestType.REQUEST_SAFE_LOGIN, listener).execute();
        } catch (Exception e) {
            Log.e(DEBUG_TAG, e.getMessage());
            listener.onResult("E001", null);
        }
    }

    /**
     * Puts every reply field except "sign" into a map, with each value read as a string. It signs
     * the map with MD5Util.getSign and the singleton's MD5 key, then compares the result exactly,
     * case included, with the server's sign. A missing "sign" field raises JSONException and
     * yields false.
     */
    private boolean verifySign(JSONObject jsonObject) {
        boolean result;
        try {
            Iterator<String> keys = jsonObject.keys();
            Map<String, String> params = new HashMap<>();
            while (keys.hasNext()) {
                String key = keys.next();
                String val = jsonObject.getString(key);
                if (!key.equals("sign")) {
                    params.put(key, val);
                }
                // Logs every field, including the sign itself.
                Log.d(DEBUG_TAG, "key:" + key + ",value:" + val);
            }
            String serverSign = jsonObject.getString("sign");
            String si = MD5Util.getSign(params, ParameterSettings.getInstance().getMD5Key());
            result = serverSign.equals(si);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return result ? true : false;
    }

    /***************************************************************/
    private class OperatorAsynTask extends AsyncTask<String, Integer, HttpResData> {
        private RequestType mRequestType;
        private HttpRequestListener mListener;

        public OperatorAsynTask(RequestType requestType, HttpRequestListener listener) {
            this.mRequestType = requestType;
            this.mListener = listener;
        }

        @Override
        protected HttpResData doInBackground(String... arg0) {
            // Both start empty, so if no branch sets postData, the empty-packet check below
            // returns E002.
            String url = "";
            String postData = "";
            RequestData requestData = new RequestData();
            switch (mRequestType) {
                case REQUEST_LOGIN:
                    //终端登录请求
                    LocationHelper lh = new LocationHelper(mContext);
                    // Fixed N and E letters are prefixed to the raw values. For example, 31.2 and
                    // 121.5 give an addInfo of "ip|N31.2-E121.5".
                    String latitude = "N" + lh.getLatitude();
                    String longitude = "E" + lh.getLongitude();


                    requestData.setRandNum(PhoneUtil.getUUID());
                    // The terminal serial is a fixed prefix plus the terminal type and serial
                    // number, with every space removed.
                    requestData.setTermSn(("LANDI" + PhoneUtil.getTerminalType() + PhoneUtil.getSerialNo()).replace(" ", ""));
                    requestData.setTranTime(DateUtil.getCurrentDate());
                    requestData.setAppId(APKUtil.getAppPackageName(mContext));
                    requestData.setTranType("10");
                    requestData.setAddInfo(PhoneUtil.getIPAddress(mContext) + "|" + latitude + "-" + longitude);
                    // otaVer and sdkVer are set only for a plain login, not for a secure login.
                    requestData.setOtaVer(PhoneUtil.getProperty("ro.epay.ota.ver", ""));
                    requestData.setSdkVer("2.0.6");

                    String totalCount = mInstance.getParameter("total_count");
                    String successCount = mInstance.getParameter("success_count");
                    String totalDuration = mInstance.getParameter("total_duration");

                    // Each length is zero-padded to two digits, and a length of 100 or more gives
                    // three digits. Each parameter must be non-null here, since length() is called
                    // on it.
                    String tcl = String.format("%02d", totalCount.length());
                    String scl = String.format("%02d", successCount.length());
                    String tdl = String.format("%02d", totalDuration.length());

                    Log.d(DEBUG_TAG, "总次数：" + totalCount);
                    Log.d(DEBUG_TAG, "成功次数：" + successCount);
                    Log.d(DEBUG_TAG, "总时长：" + totalDuration);

                    // With counts "125" and "120" and a duration of "3600", this gives
                    // "tc03125sc03120td043600".
                    requestData.setRcardStat("tc" + tcl + totalCount + "sc" + scl + successCount + "td" + tdl + totalDuration);


                    postData = LoginPacket.getJsonData(requestData);
                    url = mInstance.getLoginAddress();
                    break;
                // A register request carries only the random number, terminal serial and time.
                case REQUEST_REGISTER:
                    //终端注册请求
                    requestData.setRandNum(PhoneUtil.getUUID());
                    requestData.setTermSn(("LANDI" + PhoneUtil.getTerminalType() + PhoneUtil.getSerialNo()).replace(" ", ""));
                    requestData.setTranTime(DateUtil.getCurrentDate());
                    postData = RegisterPacket.getJsonData(requestData);
                    url = mInstance.getRegisterAddress();
                    break;
                // Reuses the variables declared in the login case, because a switch shares one
                // scope, and fills the same fields except the OTA and SDK versions.
                case REQUEST_SAFE_LOGIN:
                    //终端安全登录请求
                    lh = new LocationHelper(mContext);
                    latitude = "N" + lh.getLatitude();
                    longitude = "E" + lh.getLongitude();
                    requestData.setRandNum(PhoneUtil.getUUID());
                    requestData.setTermSn(("LANDI" + PhoneUtil.getTerminalType() + PhoneUtil.getSerialNo()).replace(" ", ""));
                    requestData.setTranTime(DateUtil.getCurrentDate());
                    requestData.setAppId(APKUtil.getAppPackageName(mContext));
                    requestData.setTranType("10");
                    requestData.setAddInfo(PhoneUtil.getIPAddress(mContext) + "|" + latitude + "-" + longitude);

                    totalCount = mInstance.getParameter("total_count");
                    successCount = mInstance.getParameter("success_count");
                    totalDuration = mInstance.getParameter("total_duration");
                    tcl = String.format("%02d", totalCount.length());
                    scl = String.format("%02d", successCount.length());
                    tdl = String.format("%02d", totalDuration.length());
                    Log.d(DEBUG_TAG, "总次数：" + totalCount);
                    Log.d(DEBUG_TAG, "成功次数：" + successCount);
                    Log.d(DEBUG_TAG, "总时长：" + totalDuration);


                    requestData.setRcardStat("tc" + tcl + totalCount + "sc" + scl + successCount + "td" + tdl + totalDuration);

                    postData = SafeLoginPacket.getJsonData(requestData);
                    url = mInstance.getSafeLoginAddress();
                    break;
            }

            // A packet builder that returns null or empty text stops the request here with E002,
            // and nothing is sent.
            if (postData == null || "".equals(postData)) {
                Log.e(DEBUG_TAG, "报文生成失败");
                return new HttpResData("E002");
            }

            try {
                Log.d(DEBUG_TAG, "请求地址:" + url);
                Log.d(DEBUG_TAG, "请求报文:" + postData);
                // httpGet catches only URL and IO errors, so anything else it throws, such as a
                // NullPointerException, is turned into E002 here.
                return HttpHelper.httpGet(url, postData);
            } catch (Exception e) {
                Log.e(DEBUG_TAG, "连接服务器错误" + e);
                return new HttpResData("E002");
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(HttpResData httpResData) {
            // E002 and E003 from the background step are passed on with null data.
            if (!httpResData.getResCode().equals("0000")) {
                //错误报文
                mListener.onResult(httpResData.getResCode(), null);
                return;
            }

            String result = httpResData.getResData();
            Log.d(DEBUG_TAG, "服务器返回：" + result);


            switch (mRequestType) {
                // The sign is checked only when retCode is "00". Other retCodes are mapped through
                // ResCode.getHttpErrCode without a sign check, and a reply that is not JSON or
                // lacks retCode gives E004.
                case REQUEST_LOGIN:
                case REQUEST_REGISTER:
                    try {
                        JSONObject json = new JSONObject(result);

                        String retCode = json.getString("retCode");
                        if ("00".equals(retCode)) {
                            if (verifySign(json)) {
                                mListener.onResult("0000", result);
                            } else {
                                mListener.onResult("E005", result);
                            }
                        } else {
                            mListener.onResult(ResCode.getHttpErrCode(retCode), result);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mListener.onResult("E004", result);
                    }
                    break;
                // The MAC-based sign is checked before retCode is read, so even an error reply
                // with a bad sign reports E005.
                case REQUEST_SAFE_LOGIN:
                    if (verifyMacSign(result)) {
                        try {
                            JSONObject json = new JSONObject(result);
                            String retCode = json.getString("retCode");
                            if ("00".equals(retCode)) {
                                mListener.onResult("0000", result);
                            } else {
                                mListener.onResult(ResCode.getHttpErrCode(retCode), result);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mListener.onResult("E004", result);
                        }
                    } else {
                        mListener.onResult("E005", result);
                    }
                    break;
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }


    /**
     * Collects all fields except "sign" for the MD5 sign. It then concatenates retCode, decPwd,
     * pwdExp, decSrv and randNum in that fixed order, skipping any that are absent; for example,
     * retCode "00" and randNum "ab12" alone give "00ab12". That text is MACed on the pinpad, and
     * the MAC is added as a "mac" field before signing. Any exception yields false.
     */
    private boolean verifyMacSign(String result) {
        try {
            JSONObject json = new JSONObject(result);
            Iterator<String> keys = json.keys();
            Map<String, String> params = new HashMap<>();
            Map<String, String> vhs = new HashMap<>();
            while (keys.hasNext()) {
                String key = keys.next();
                String val = json.getString(key);
                if (!key.equals("sign")) {
                    params.put(key, val);
                }
                if (key.equals("retCode") || key.equals("decPwd") || key.equals("pwdExp") || key.equals("decSrv") || key.equals("randNum")) {
                    vhs.put(key, val);
                }
                Log.d(DEBUG_TAG, "key:" + key + ",value:" + val);
            }


            // calc mac
            StringBuilder sb = new StringBuilder();
            String retCode = vhs.get("retCode");
            if (retCode != null) {
                sb.append(retCode);
            }
            String decPwd = vhs.get("decPwd");
            if (decPwd != null) {
                sb.append(decPwd);
            }
            String pwdExp = vhs.get("pwdExp");
            if (pwdExp != null) {
                sb.append(pwdExp);
            }
            String decSrv = vhs.get("decSrv");
            if (decSrv != null) {
                sb.append(decSrv);
            }
            String randNum = vhs.get("randNum");

            if (randNum != null) {
                sb.append(randNum);
            }

            Log.d(DEBUG_TAG, "dataForMac:" + sb.toString());

            String type = ParameterSettings.CURRENT_PINPAD_TYPE.toString();
            // The pinpad is opened with device number 0 and the current pinpad type.
            Pinpad pinpad = new Pinpad(0, type);
            pinpad.open();

            ParameterSettings ps = ParameterSettings.getInstance();
            // Runs before getVariant, so the variant is read after the parameters are initialised;
            // its bytes are the last argument to the MAC call.
            ps.initApplicationParameter();
            String iv = ps.getVariant();
            byte[] ivb = iv.getBytes();


            byte[] getMac = pinpad.calculateTKMAC(0, null, 0, sb.toString().getBytes(), ivb);

            // A pinpad error is only logged, and a null MAC below makes the check fail.
            if (pinpad.getLastError() != 0) {
                Log.d(DEBUG_TAG, "error:" + pinpad.getLastError() + " " + Pinpad.getErrorDescription(pinpad.getLastError()));
            }
            pinpad.close();

            if (getMac == null) {
                return false;
            }

            Log.d(DEBUG_TAG, "mac:" + BytesUtil.bytes2HexString(getMac));
            // The MAC is hex-encoded and replaces any reply field that is also named "mac" before
            // signing.
            params.put("mac", BytesUtil.bytes2HexString(getMac));
            //end
            String serverSign = json.getString("sign");
            String si = MD5Util.getSign(params, ParameterSettings.getInstance().getMD5Key());
            Log.d(DEBUG_TAG, "calc sign:" + si);
            // Unlike verifySign, this comparison ignores case.
            boolean result2 = serverSign.equalsIgnoreCase(si);
            return result2 ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /************接口定义回调**********************/

    private static enum RequestType {
        REQUEST_LOGIN,
        REQUEST_REGISTER,
        REQUEST_SAFE_LOGIN
    }

    /**
     * status is "0000" or an error code. data is null when the task could not start or the HTTP
     * stage failed, and is otherwise the raw reply text.
     */
    public interface HttpRequestListener {
        public void onResult(String status, String data);
    }
}
