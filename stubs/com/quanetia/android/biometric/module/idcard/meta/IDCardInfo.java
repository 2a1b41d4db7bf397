// Stand-in for the Quanetia IDCardInfo: the text fields and WLT photo read from an ID card.
package com.quanetia.android.biometric.module.idcard.meta;

public class IDCardInfo {
    private final String name, sex, nation, birth, address, id, depart, validityTime;
    private final byte[] photo;

    public IDCardInfo(String name, String sex, String nation, String birth, String address, String id,
                      String depart, String validityTime, byte[] photo) {
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.depart = depart;
        this.validityTime = validityTime;
        this.photo = photo == null ? new byte[0] : photo;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }

    public String getBirth() {
        return birth;
    }

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getDepart() {
        return depart;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public int getPhotolength() {
        return photo.length;
    }

    public byte[] getPhoto() {
        return photo;
    }
}
