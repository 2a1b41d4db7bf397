/*
 * Plain holder for every value a request may need, filled by the caller and read by the packet
 * builders. LoginPacket copies tranType, appId, randNum, termSn, tranTime, addInfo, sdkVer, otaVer
 * and rcardStat into LoginData. SafeLoginPacket copies the same fields except the two versions
 * into SafeLoginData.
 */
package com.landicorp.idcard.reader.lib.model;

public class RequestData {
    public String tranType;
    public String tranTime;
    public String termSn;
    /**
     * SafeLoginPacket takes the pinpad serial from the device instead of this field.
     */
    public String pinpadSn;
    public String appId;
    public String addInfo;
    public String randNum;
    public String rcardStat;
    /**
     * Neither packet builder reads this field.
     */
    public String address;
    /**
     * otaVer and sdkVer reach only LoginData; SafeLoginPacket does not copy them.
     */
    public String otaVer;
    public String sdkVer;

    public RequestData() {
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public String getTranTime() {
        return tranTime;
    }

    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
    }

    public String getTermSn() {
        return termSn;
    }

    public void setTermSn(String termSn) {
        this.termSn = termSn;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAddInfo() {
        return addInfo;
    }

    public void setAddInfo(String addInfo) {
        this.addInfo = addInfo;
    }

    public String getRandNum() {
        return randNum;
    }

    public void setRandNum(String randNum) {
        this.randNum = randNum;
    }

    public String getRcardStat() {
        return rcardStat;
    }

    public void setRcardStat(String rcardStat) {
        this.rcardStat = rcardStat;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPinpadSn() {
        return pinpadSn;
    }

    public void setPinpadSn(String pinpadSn) {
        this.pinpadSn = pinpadSn;
    }

    public String getOtaVer() {
        return otaVer;
    }

    public void setOtaVer(String otaVer) {
        this.otaVer = otaVer;
    }

    public String getSdkVer() {
        return sdkVer;
    }

    public void setSdkVer(String sdkVer) {
        this.sdkVer = sdkVer;
    }

}
