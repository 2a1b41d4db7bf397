/*
 * Owns at most one open Camera and tracks whether it is previewing. The call order is openDriver,
 * startPreview, stopPreview, closeDriver. Every method is synchronized, so calls from different
 * threads do not interleave.
 */
package com.dravevel.zxinglib.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 打开后置相机并把预览帧交给回调
 */
public final class CameraManager {
    private OpenCamera openCamera;
    private boolean previewing;

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // Opens only once; later calls only set or replace the preview display.
        if (openCamera == null) {
            Camera camera = Camera.open();
            if (camera == null) {
                throw new IOException("Camera.open() failed");
            }
            // The camera is recorded under index 0.
            openCamera = new OpenCamera(0, camera);
        }
        if (holder != null) {
            openCamera.getCamera().setPreviewDisplay(holder);
        }
    }

    public synchronized boolean isOpen() {
        return openCamera != null;
    }

    public synchronized OpenCamera getOpenCamera() {
        return openCamera;
    }

    public synchronized void startPreview(Camera.PreviewCallback callback) {
        if (openCamera != null && !previewing) {
            openCamera.getCamera().setPreviewCallback(callback);
            openCamera.getCamera().startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (openCamera != null && previewing) {
            // The frame callback is cleared before stopping, so no more frames reach it.
            openCamera.getCamera().setPreviewCallback(null);
            openCamera.getCamera().stopPreview();
            previewing = false;
        }
    }

    public synchronized void closeDriver() {
        // Stops the preview before release, which leaves previewing false for the next open.
        stopPreview();
        if (openCamera != null) {
            openCamera.getCamera().release();
            openCamera = null;
        }
    }
}
