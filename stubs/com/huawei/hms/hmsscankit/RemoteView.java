// Stand-in for Huawei HMS ScanKit's com.huawei.hms.hmsscankit.RemoteView (not served by Maven Central): the scanner
// view. The camera is a device, so frames are handed in through onPreviewFrame; while the view is resumed each frame
// is decoded with ZXing core and the decoded text goes to the registered OnResultCallback.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.Collections;

public class RemoteView extends FrameLayout {
    private final MultiFormatReader reader = new MultiFormatReader();
    private OnResultCallback callback;
    private boolean resumed;
    private boolean lightOn;

    private RemoteView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        // Every format ZXing knows (HmsScan.ALL_SCAN_TYPE).
        reader.setHints(Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        resumed = false;
        callback = null;
    }

    /** Turns the torch on or off. */
    public void switchLight() {
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    /**
     * A camera frame: the first width*height bytes are its luminance (Y plane, as in NV21 preview data).
     * Returns true when a code was decoded and delivered; frames are ignored while the view is paused.
     */
    public boolean onPreviewFrame(byte[] data, int width, int height) {
        return decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
    }

    /** A camera frame as a bitmap; see {@link #onPreviewFrame(byte[], int, int)}. */
    public boolean onPreviewFrame(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    private boolean decode(LuminanceSource source) {
        if (!resumed || callback == null) {
            return false;
        }
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return false;
        } finally {
            reader.reset();
        }
        callback.onResult(new HmsScan[]{new HmsScan(result.getText())});
        return true;
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** The scan frame on screen; the stand-in decodes whole frames. */
        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        /** Only {@link HmsScan#ALL_SCAN_TYPE} is used: every format is decoded. */
        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
