// Stand-in for the Landi eptapi BytesBuffer (vendor SDK): out-parameter holding the bytes a device
// call returns.
package com.landicorp.android.eptapi.utils;

public class BytesBuffer {
    private byte[] data = new byte[0];

    public BytesBuffer() {
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }
}
