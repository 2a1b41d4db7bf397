/*
 * Describes one receipt cell for util.PrintUtil: text with a font size, alignment, bold flag and
 * width weight, or a bitmap, which the barcode constructors generate through ZXing with
 * CreateCode. Constructors that omit a field keep its initializer value, so a barcode unit carries
 * empty text, font 15 and weight 1. As a Parcelable, writeToParcel writes content, a
 * length-prefixed PNG, font size, align name, bold as "1" or "0" and weight, and the private
 * Parcel constructor reads them back in that same order. The barcode type is not written, so a
 * restored unit has QR_CODE.
 */
package com.zenridex.tps550.api.demo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;

public class Unit implements Parcelable {
    private String content = "";
    private Bitmap bitmap;

    /**
     * 条码类型
     */
    private BarcodeFormat type = BarcodeFormat.QR_CODE;
    /**
     * Barcode units also keep this default of 15, and PrintUtil adds it to the height estimate
     * when such a unit starts a line.
     */
    private int fontSize = 15;
    private EALIGN align = EALIGN.LEFT;
    private boolean isBold = false;
    //文字占用宽度的权重，大于0且不为1时按宽度换行
    private float weight = 1.0F;

    public Unit() {
        super();
        type = BarcodeFormat.QR_CODE;
        fontSize = 15;
        isBold = false;
        align = EALIGN.LEFT;
        weight = 1;
    }
    /**
     * Constructors without a weight argument keep the 1.0 initializer, so their text is never
     * wrapped.
     */
    public Unit(String content, int fontSize) {
        super();
        this.type = BarcodeFormat.QR_CODE;
        this.content = content;
        this.fontSize = fontSize;
        this.isBold = false;
        this.align = EALIGN.LEFT;
    }

    public Unit(String content, int fontSize, float weight) {
        super();
        this.type = BarcodeFormat.QR_CODE;
        this.content = content;
        this.fontSize = fontSize;
        this.isBold = false;
        this.align = EALIGN.LEFT;
        this.weight = weight;
    }

    public Unit(String content, int fontSize, EALIGN align) {
        super();
        this.type = BarcodeFormat.QR_CODE;
        this.content = content;
        this.fontSize = fontSize;
        this.isBold = false;
        this.align = align;
    }

    public Unit(String content, int fontSize, EALIGN align, float weight) {
        super();
        this.type = BarcodeFormat.QR_CODE;
        this.content = content;
        this.fontSize = fontSize;
        this.isBold = false;
        this.align = align;
        this.weight = weight;
    }
    public Unit(String content, int fontSize, boolean isBold) {
        super();
        this.type = BarcodeFormat.QR_CODE;
        this.content = content;
        this.fontSize = fontSize;
        this.isBold = isBold;
        this.align = EALIGN.LEFT;
    }

    public Unit(String content, int fontSize, boolean isBold, float weight) {
        super();
        this.type = BarcodeFormat.QR_CODE;
        this.content = content;
        this.fontSize = fontSize;
        this.isBold = isBold;
        this.align = EALIGN.LEFT;
        this.weight = weight;
    }

    public Unit(String content, int fontSize, EALIGN align, boolean isBold) {
        super();
        this.type = BarcodeFormat.QR_CODE;
        this.content = content;
        this.fontSize = fontSize;
        this.isBold = isBold;
        this.align = align;
    }

    public Unit(String content, int fontSize, EALIGN align, boolean isBold, float weight) {
        super();
        this.type = BarcodeFormat.QR_CODE;
        this.content = content;
        this.fontSize = fontSize;
        this.isBold = isBold;
        this.align = align;
        this.weight = weight;
    }

    public Unit(Bitmap bitmap, EALIGN align) {
        super();
        this.type = BarcodeFormat.QR_CODE;
        this.bitmap = bitmap;
        this.isBold = false;
        this.align = align;
    }

    public Unit(Bitmap bitmap) {
        super();
        this.type = BarcodeFormat.QR_CODE;
        this.bitmap = bitmap;
        this.isBold = false;
        this.align = EALIGN.LEFT;
    }

    /**
     * CODE_128, CODE_39 and CODE_93 get a 480×160 image and every other format gets 320×320. Empty
     * or null content leaves bitmap null, so the unit draws nothing. type must be non-null
     * whenever content is not empty.
     */
    public Unit(String content, BarcodeFormat type, EALIGN align) throws WriterException {

        if (!TextUtils.isEmpty(content)) {
            if (type.equals(BarcodeFormat.CODE_128) || type.equals(BarcodeFormat.CODE_39)
                    || type.equals(BarcodeFormat.CODE_93)) {
                this.bitmap = CreateCode(content, type, 480, 160);
            } else {
                this.bitmap = CreateCode(content, type, 320, 320);
            }
        }
        this.align = align;
    }

    /**
     * The caller's size is used as given; PrintUtil still reserves 320 px of height per bitmap
     * whatever its actual height.
     */
    public Unit(String content, BarcodeFormat type, int widthPX, int heightPX, EALIGN align) throws WriterException {
        if (!TextUtils.isEmpty(content)) {
            this.bitmap = CreateCode(content, type, widthPX, heightPX);
        }
        this.align = align;
    }

    /**
     * The length read first sizes the buffer for readByteArray. A zero length gives an empty
     * array, which decodeByteArray turns into null, restoring a unit without a bitmap.
     */
    private Unit(Parcel in) {
        this.content = in.readString();
        int length = in.readInt();
        byte[] bytes = new byte[length];
        in.readByteArray(bytes);
        this.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        this.fontSize = in.readInt();
        // valueOf accepts only the exact constant names written by writeToParcel and throws on any
        // other string.
        this.align = EALIGN.valueOf(in.readString());
        // Bold travels as the string "1"; any other string reads back as false.
        if (in.readString().equals("1")) {
            this.isBold = true;
        } else {
            this.isBold = false;
        }
        this.weight = in.readFloat();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public EALIGN getAlign() {
        return align;
    }

    public void setAlign(EALIGN align) {
        this.align = align;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean isBold) {
        this.isBold = isBold;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (this.bitmap != null) {
            // PNG is lossless, so the quality argument 0 is ignored and the image survives
            // unchanged.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos);
            byte[] by1 = baos.toByteArray();
            dest.writeInt(by1.length);
            dest.writeByteArray(by1);
        } else {
            // A null bitmap still writes a zero length and an empty array, keeping the field order
            // the reader expects.
            dest.writeInt(0);
            dest.writeByteArray(new byte[0]);
        }
        dest.writeInt(this.fontSize);
        // align must be non-null here, since name() is called on it.
        dest.writeString(this.align.name());
        if (this.isBold == true) {
            dest.writeString("1");
        } else {
            dest.writeString("0");
        }
        dest.writeFloat(this.weight);
    }

    public enum EALIGN {
        LEFT, CENTER, RIGHT;
    }

    /**
     * Android calls this to rebuild Units from a Parcel and to allocate arrays of them.
     */
    public static final Creator<Unit> CREATOR = new Creator<Unit>() {

        @Override
        public Unit[] newArray(int size) {
            return new Unit[size];
        }

        @Override
        public Unit createFromParcel(Parcel source) {
            return new Unit(source);
        }
    };

    /**
     * 生成条码图片
     *
     * @param type      为条形码的类型
     * @param bmpWidth  宽度的像素
     * @param bmpHeight 高度的像素
     */
    public static Bitmap CreateCode(String str, BarcodeFormat type, int bmpWidth, int bmpHeight)
            throws WriterException {
        Bitmap bitmap = null;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        // 参数类型为String类型的被编码的信息
        // 参数类型为条码格式
        // 参数类型为int，条码的横向像素宽度
        // 参数类型为int，条码的纵向像素宽度
        BitMatrix matrix = multiFormatWriter.encode(str, type, bmpWidth, bmpHeight);

        // The bitmap is sized from the matrix that ZXing returns rather than from the requested
        // width and height; encode failures propagate as WriterException.
        int width = matrix.getWidth(); // 这分别获取矩阵的宽和高值
        int height = matrix.getHeight();
        int[] pixels = new int[width * height]; // 这里创建一个像素集合，大小为宽*高
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) { // 从矩阵数据判断该点是黑还是白,来为像素赋值
                    // Pixels are stored row by row, so in a 320-wide matrix the point (5, 2) goes
                    // to index 2*320+5 = 645.
                    pixels[y * width + x] = Color.BLACK;
                } else {
                    pixels[y * width + x] = Color.WHITE;
                }
            }
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);//创建ARGB_8888格式的图片
        // setPixels copies the whole array with a stride equal to the width, matching the
        // row-major layout built above.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);//从左到右设置图片数据

        return bitmap;

    }
}
