/*
 * Pairs an opened Camera with the index it was recorded under; both are fixed when it is built.
 */
package com.dravevel.zxinglib.camera;

import android.hardware.Camera;

/**
 * 已打开的相机
 */
public final class OpenCamera {
    private final int index;
    private final Camera camera;

    public OpenCamera(int index, Camera camera) {
        this.index = index;
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }

    public int getIndex() {
        return index;
    }
}
