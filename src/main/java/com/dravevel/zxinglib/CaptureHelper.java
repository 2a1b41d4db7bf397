/*
 * Connects a host Fragment's lifecycle and a SurfaceView's surface events to one camera, and runs
 * ZXing on each preview frame until a code is read. The host calls onCreate once and then forwards
 * onResume, onPause and onDestroy. The surface callbacks keep hasSurface up to date, which decides
 * whether the camera gets its display when it opens or later. Frames arrive in onPreviewFrame, and
 * the decoding flag decides whether each one is decoded. A found text is handed to the callback on
 * the main thread.
 */
package com.dravevel.zxinglib;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.fragment.app.Fragment;

import com.dravevel.zxinglib.camera.CameraManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫码：相机预览帧（NV21）用 ZXing 解码，解出结果后停止解码并回调 OnCaptureCallback；
 * 回调返回 true 后暂停预览，onResume 时重新开始。生命周期方法由宿主 Fragment 转发。
 */
public class CaptureHelper implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final Fragment fragment;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final CameraManager cameraManager = new CameraManager();
    /**
     * One reader serves every frame; decode resets it after each attempt so no state carries over
     * between frames.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnCaptureCallback onCaptureCallback;
    private boolean hasSurface;
    /**
     * Gate read on each frame: cleared on the camera thread as soon as a result is found, set
     * again on the main thread if the callback declines the result.
     */
    private boolean decoding;

    public CaptureHelper(Fragment fragment, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        this.fragment = fragment;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
        // UTF-8 is used for decoding text content, and TRY_HARDER makes ZXing spend more time per
        // frame to find codes.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    public void setOnCaptureCallback(OnCaptureCallback callback) {
        this.onCaptureCallback = callback;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void onCreate() {
        surfaceView.getHolder().addCallback(this);
    }

    public void onResume() {
        // A hidden fragment does not open the camera at all.
        if (fragment.isHidden()) {
            return;
        }
        surfaceView.getHolder().addCallback(this);
        try {
            // With a live surface the display is attached now; with null only the camera opens,
            // and surfaceCreated attaches the holder later.
            cameraManager.openDriver(hasSurface ? surfaceView.getHolder() : null);
            // Set before starting the preview so the first delivered frames are already decoded.
            decoding = true;
            cameraManager.startPreview(this);
        } catch (IOException | RuntimeException e) {
            // A failed open or start is swallowed and leaves decoding off, so no frames are
            // decoded until the next onResume.
            decoding = false;
        }
    }

    public void onPause() {
        decoding = false;
        cameraManager.closeDriver();
    }

    public void onDestroy() {
        surfaceView.getHolder().removeCallback(this);
        // The surface callback is removed first, then the camera is released through onPause.
        onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        // Only attaches the display when onResume already opened the camera; openDriver then skips
        // opening and just sets the holder.
        if (cameraManager.isOpen()) {
            try {
                cameraManager.openDriver(holder);
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next onResume then opens the camera without a display.
        hasSurface = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive after a result, or after onPause, are dropped here.
        if (!decoding || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        final String text = decode(data, size.width, size.height);
        if (text == null) {
            return;
        }
        // Cleared before posting so the frames that follow are skipped while the main thread runs
        // the callback.
        decoding = false;
        mainHandler.post(() -> {
            // true stops the preview until the next onResume; false, or no callback, lets the next
            // frame be decoded.
            if (onCaptureCallback != null && onCaptureCallback.onResultCallback(text)) {
                cameraManager.stopPreview();
            } else {
                decoding = true;
            }
        });
    }

    /**
     * 解码一帧 NV21 数据（取亮度平面），无码时返回 null
     */
    String decode(byte[] data, int width, int height) {
        try {
            // Uses the whole frame, with crop 0,0,width,height and no mirroring; only the NV21
            // luminance plane is read, e.g. 640x480 reads the first 307200 bytes.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            // Runs after a success and after NotFoundException alike.
            reader.reset();
        }
    }
}
