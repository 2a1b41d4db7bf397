// Stand-in for the Quanetia serial ID-card module (IDCardReader) and the serial device behind it:
// each serial port (e.g. /dev/ttyS2) has a card slot; a test hands a card to it with putCard.
// findCard fails while the slot is empty; readCardEx returns 1 and keeps the card's data.
package com.quanetia.android.biometric.module.idcard;

import com.quanetia.android.biometric.module.idcard.exception.IDCardReaderException;
import com.quanetia.android.biometric.module.idcard.meta.IDCardInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IDCardReader {
    private static final Map<String, IDCardInfo> SLOTS = new ConcurrentHashMap<>();
    private final String serialName;
    private boolean open;
    private IDCardInfo selected;
    private IDCardInfo last;

    IDCardReader(String serialName) {
        this.serialName = serialName;
    }

    /** Puts a card on the module at serialName, or takes it away with null. */
    public static void putCard(String serialName, IDCardInfo card) {
        if (card == null) {
            SLOTS.remove(serialName);
        } else {
            SLOTS.put(serialName, card);
        }
    }

    public void open(int index) throws IDCardReaderException {
        open = true;
    }

    public void close(int index) throws IDCardReaderException {
        open = false;
    }

    public void findCard(int index) throws IDCardReaderException {
        check();
        if (!SLOTS.containsKey(serialName)) {
            throw new IDCardReaderException(-2, 0x80, "no card");
        }
    }

    public void selectCard(int index) throws IDCardReaderException {
        check();
        selected = SLOTS.get(serialName);
        if (selected == null) {
            throw new IDCardReaderException(-3, 0x81, "select card failed");
        }
    }

    public int readCardEx(int index, int mode) throws IDCardReaderException {
        check();
        IDCardInfo card = SLOTS.get(serialName);
        if (card == null || card != selected) {
            return 0;
        }
        last = card;
        return 1;
    }

    public IDCardInfo getLastIDCardInfo() throws IDCardReaderException {
        return last;
    }

    private void check() throws IDCardReaderException {
        if (!open) {
            throw new IDCardReaderException(-1, 0, "device not open");
        }
    }
}
