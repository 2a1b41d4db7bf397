// Stand-in for the absent IDCardData model of the Landi idcard reader lib: one decoded ID card.
package com.landicorp.idcard.reader.lib.model;

import android.graphics.Bitmap;

public class IDCardData {
    private String name, sex, nation, birthday, address, cardNo, authority, expdate, dn;
    private String cardType, passNumber, issueFrequency;
    private Bitmap photo;
    private long readTime;

    public String getCardNo() {
        return cardNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setExpdate(String expdate) {
        this.expdate = expdate;
    }

    public void setDN(String dn) {
        this.dn = dn;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setPassNumber(String passNumber) {
        this.passNumber = passNumber;
    }

    public void setIssueFrequency(String issueFrequency) {
        this.issueFrequency = issueFrequency;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }
}
