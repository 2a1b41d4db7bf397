/*
 * Holds one person's entry as mostly string fields (name, phone, card number and type, health
 * region, info and status, and travel code, name and details), plus an int position and two
 * boolean flags. It can be passed between Android components as a Parcelable. Getters and setters
 * read and write the fields directly. The Parcel constructor and writeToParcel must handle the
 * fields in the same order, because Parcel values are read back by position, not by name.
 */
package com.dravevel.civilization.travel.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InputUserBean implements Parcelable {
    String travelCode;
    /**
     * 行程名称
     */
    String travelName;
    /**
     * 行程信息
     */
    String travelInfo;
    String healthRegion;
    String healthRegionName;

    public String getHealthRegionName() {
        return healthRegionName;
    }

    public void setHealthRegionName(String healthRegionName) {
        this.healthRegionName = healthRegionName;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    //证件类型名称
    String cardName;

    /**
     * Carried through the parcel as a single byte, and false until setInput is called.
     */
    boolean isInput;

    public boolean isInput() {
        return isInput;
    }

    public void setInput(boolean input) {
        isInput = input;
    }

    /**
     * Defaults to 0 until set, and is the first value written to the parcel.
     */
    int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 姓名
     */
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getHealthInfo() {
        return healthInfo;
    }

    public void setHealthInfo(String healthInfo) {
        this.healthInfo = healthInfo;
    }

    public String getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }

    public String getTravelCode() {
        return travelCode;
    }

    public void setTravelCode(String travelCode) {
        this.travelCode = travelCode;
    }

    public String getTravelName() {
        return travelName;
    }

    public void setTravelName(String travelName) {
        this.travelName = travelName;
    }

    public String getTravelInfo() {
        return travelInfo;
    }

    public void setTravelInfo(String travelInfo) {
        this.travelInfo = travelInfo;
    }
    /**
     * 手机号
     */
    String phone;
    /**
     * 证件号
     */
    String card;
    /**
     * 证件类型
     */
    String cardType;
    /**
     * 健康信息
     */
    String healthInfo;
    /**
     * 健康状态
     */
    String healthStatus;

    public String getHealthRegion() {
        return healthRegion;
    }

    public void setHealthRegion(String healthRegion) {
        this.healthRegion = healthRegion;
    }

    /**
     * Starts false and is written as the last byte of the parcel, after healthRegionName.
     */
    boolean isOpen = false;
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public InputUserBean() {
    }

    /**
     * Reads in exactly writeToParcel's order: the int position, eleven strings, the isInput byte,
     * healthRegionName, then the isOpen byte. If a field is added at a different place in the two
     * methods, every later read picks up the wrong value.
     */
    protected InputUserBean(Parcel in) {
        position = in.readInt();
        name = in.readString();
        phone = in.readString();
        card = in.readString();
        cardType = in.readString();
        cardName = in.readString();
        healthRegion = in.readString();
        healthInfo = in.readString();
        healthStatus = in.readString();
        travelCode = in.readString();
        travelName = in.readString();
        travelInfo = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 for true, so true round-trips as
        // 1 != 0 and false as 0.
        isInput = in.readByte() != 0;
        healthRegionName = in.readString();
        isOpen =  in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(position);
        parcel.writeString(name);
        parcel.writeString(phone);
        parcel.writeString(card);
        parcel.writeString(cardType);
        parcel.writeString(cardName);
        parcel.writeString(healthRegion);
        parcel.writeString(healthInfo);
        parcel.writeString(healthStatus);
        parcel.writeString(travelCode);
        parcel.writeString(travelName);
        parcel.writeString(travelInfo);
        parcel.writeByte((byte) (isInput ? 1 : 0));
        parcel.writeString(healthRegionName);
        parcel.writeByte((byte) (isOpen ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Used to rebuild instances from a Parcel; newArray only allocates an array of the requested
     * size with every slot null.
     */
    public static final Creator<InputUserBean> CREATOR = new Creator<InputUserBean>() {
        @Override
        public InputUserBean createFromParcel(Parcel in) {
            return new InputUserBean(in);
        }

        @Override
        public InputUserBean[] newArray(int size) {
            return new InputUserBean[size];
        }
    };

    @Override
    public String toString() {
        // Lists the fields in parcel order, except isOpen, which does not appear in the string.
        return "InputUserBean{" +
                "position=" + position +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", card='" + card + '\'' +
                ", cardType='" + cardType + '\'' +
                ", cardName='" + cardName + '\'' +
                ", healthRegion='" + healthRegion + '\'' +
                ", healthInfo='" + healthInfo + '\'' +
                ", healthStatus='" + healthStatus + '\'' +
                ", travelCode='" + travelCode + '\'' +
                ", travelName='" + travelName + '\'' +
                ", travelInfo='" + travelInfo + '\'' +
                ", isInput=" + isInput +
                ", healthRegionName='" + healthRegionName + '\'' +
                '}';
    }
}
