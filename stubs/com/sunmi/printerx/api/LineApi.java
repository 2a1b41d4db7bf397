// Stand-in for the Sunmi printerx LineApi: line printing. In transaction mode lines are buffered
// until printTrans puts them on the paper.
package com.sunmi.printerx.api;

import com.sunmi.printerx.style.BaseStyle;
import com.sunmi.printerx.style.TextStyle;

import java.util.ArrayList;
import java.util.List;

public class LineApi {
    private final List<String> paper;
    private final List<String> pending = new ArrayList<>();
    private boolean transMode;
    private BaseStyle lineStyle = BaseStyle.getStyle();

    public LineApi(List<String> paper) {
        this.paper = paper;
    }

    public void enableTransMode(boolean enable) {
        transMode = enable;
        if (!enable) {
            pending.clear();
        }
    }

    public void initLine(BaseStyle style) {
        lineStyle = style;
    }

    public void printText(String text, TextStyle style) {
        put(style.getTextSize() + "|" + lineStyle.getAlign() + "|" + (style.isBold() ? "B" : "") + "|" + text);
    }

    public void autoOut() {
        put("<out>");
    }

    /**
     * Always reports code 0, even for an empty transaction; the real Sunmi printer can instead
     * report failures such as paper out.
     */
    public void printTrans(PrintResult result) {
        synchronized (paper) {
            paper.addAll(pending);
        }
        pending.clear();
        result.onResult(0, null);
    }

    private void put(String line) {
        if (transMode) {
            pending.add(line);
        } else {
            synchronized (paper) {
                paper.add(line);
            }
        }
    }
}
