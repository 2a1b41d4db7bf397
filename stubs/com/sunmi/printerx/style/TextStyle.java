// Stand-in for the Sunmi printerx TextStyle: text size and weight.
package com.sunmi.printerx.style;

public class TextStyle {
    private int textSize = 24;
    private boolean bold;

    public static TextStyle getStyle() {
        return new TextStyle();
    }

    public TextStyle setTextSize(int size) {
        textSize = size;
        return this;
    }

    public TextStyle enableBold(boolean enable) {
        bold = enable;
        return this;
    }

    public int getTextSize() {
        return textSize;
    }

    public boolean isBold() {
        return bold;
    }
}
