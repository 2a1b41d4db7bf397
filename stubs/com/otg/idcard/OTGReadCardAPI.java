// Stand-in for the OTG ID-card decoder SDK (com.otg.idcard.OTGReadCardAPI): reads the card's raw
// data through the RF reader and has it decoded by the decode server at serverIp:port
// (POST http://ip:port/decode, body = card data in hex, "Authorization" = decPwd).
// NfcReadCard returns 0x5a on success, 0x41 when no card answers, 0x42 when the server cannot be
// reached, 0x43 when the server refuses the authorization or the card.
package com.otg.idcard;

import android.content.Context;
import android.util.Base64;

import com.landicorp.android.eptapi.device.NFCRFCardReader;
import com.landicorp.android.eptapi.utils.BytesBuffer;
import com.landicorp.android.eptapi.utils.BytesUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class OTGReadCardAPI {
    public boolean pictureSwitch = true;
    public String cardtype = "";
    public String passNumber = "";
    public String issueFrequency = "";
    public long sum;
    public int count;

    private final ArrayList<String> serverIps;
    private int port;
    private String authorization;
    private JSONObject card = new JSONObject();

    public OTGReadCardAPI(Context context, ArrayList<String> serverIps) {
        this.serverIps = serverIps;
    }

    public void setport(int port) {
        this.port = port;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setlogflag(int logflag) {
    }

    public int NfcReadCard(NFCRFCardReader reader) {
        card = new JSONObject();
        byte[] raw;
        try {
            long begin = System.currentTimeMillis();
            BytesBuffer buffer = new BytesBuffer();
            count++;
            if (reader.transparent(new byte[]{0x00, (byte) 0xB0, 0x00, 0x00}, buffer) != 0) {
                return 0x41;
            }
            sum += System.currentTimeMillis() - begin;
            raw = buffer.getData();
        } catch (Exception e) {
            return 0x41;
        }
        for (String ip : serverIps) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL("http://" + ip + ":" + port + "/decode").openConnection();
                c.setDoOutput(true);
                c.setRequestMethod("POST");
                c.setRequestProperty("Authorization", authorization);
                c.setRequestProperty("Picture", String.valueOf(pictureSwitch));
                try (OutputStream out = c.getOutputStream()) {
                    out.write(BytesUtil.bytes2HexString(raw).getBytes("UTF-8"));
                }
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return 0x43;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    byte[] buf = new byte[1024];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        body.write(buf, 0, n);
                    }
                }
                card = new JSONObject(body.toString("UTF-8"));
                cardtype = card.optString("cardType");
                passNumber = card.optString("passNumber");
                issueFrequency = card.optString("issueFrequency");
                return 0x5a;
            } catch (Exception e) {
                // next server
            }
        }
        return 0x42;
    }

    public String Name() {
        return card.optString("name");
    }

    public String SexL() {
        return card.optString("sex");
    }

    public String NationL() {
        return card.optString("nation");
    }

    public String BornL() {
        return card.optString("born");
    }

    public String Address() {
        return card.optString("address");
    }

    public String CardNo() {
        return card.optString("cardNo");
    }

    public String Police() {
        return card.optString("police");
    }

    public String ActivityL() {
        return card.optString("activity");
    }

    public String DNcode() {
        return card.optString("dn");
    }

    public byte[] GetImage() {
        String photo = card.optString("photo");
        return photo.isEmpty() ? null : Base64.decode(photo, Base64.NO_WRAP);
    }
}
