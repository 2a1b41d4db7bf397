// Stand-in for the Landi eptapi NFCRFCardReader (vendor SDK): the terminal's contactless reader.
// The RF field holds at most one card (its raw data); a test places and removes cards with
// putCard. APDU {05 00 00} answers 0 while a card is in the field; any other APDU returns the
// card's data.
package com.landicorp.android.eptapi.device;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.service.SystemServiceManager;
import com.landicorp.android.eptapi.utils.BytesBuffer;

public class NFCRFCardReader {

    public enum LEDID { RED, GREEN }

    public interface OnPollCardListener {
        void onFail(int retCode);

        void onCardPass();

        void onCrash();
    }

    private static volatile byte[] cardInField;
    private volatile boolean open;
    private volatile Thread polling;

    public static NFCRFCardReader getInstance(String packageName, String deviceName) {
        return new NFCRFCardReader();
    }

    /** Places a card's data in the RF field, or removes the card with null. */
    public static void putCard(byte[] card) {
        cardInField = card;
    }

    public boolean openDevice() {
        open = SystemServiceManager.getService("masterCtlService") != null;
        return open;
    }

    public void closeDevice() {
        open = false;
        stopPollCard();
    }

    public void setLed(LEDID led, boolean on) {
    }

    public void startPollCard(final OnPollCardListener listener) throws RequestException {
        if (!open) {
            throw new RequestException("device not open");
        }
        stopPollCard();
        polling = new Thread() {
            @Override
            public void run() {
                while (polling == this) {
                    if (cardInField != null) {
                        polling = null;
                        listener.onCardPass();
                        return;
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        polling.start();
    }

    public void stopPollCard() {
        Thread t = polling;
        polling = null;
        if (t != null) {
            t.interrupt();
        }
    }

    public int transparent(byte[] apdu, BytesBuffer response) throws RequestException {
        if (!open) {
            throw new RequestException("device not open");
        }
        byte[] card = cardInField;
        if (card == null) {
            return 0xe1;
        }
        response.setData(apdu.length == 3 && apdu[0] == 0x05 ? new byte[]{0x50} : card.clone());
        return 0;
    }
}
