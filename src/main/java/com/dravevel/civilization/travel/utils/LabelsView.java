/*
 * Horizontal LinearLayout that builds one clickable TextView per label string, so child i always
 * shows labels[i]. A click selects that label alone through setSelects. The listener is called
 * only for labels whose selected state actually changed, in child order.
 */
package com.dravevel.civilization.travel.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选标签组：点击一个标签即选中它、取消其他标签，选中变化通过监听回调
 */
public class LabelsView extends LinearLayout {

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<String> labels = new ArrayList<>();
    private OnLabelSelectChangeListener listener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Replacing the labels drops the old views and their selection without calling the listener.
     * Null leaves the view empty.
     */
    public void setLabels(List<String> data) {
        labels.clear();
        removeAllViews();
        if (data == null) {
            return;
        }
        labels.addAll(data);
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setGravity(Gravity.CENTER);
            // Padding is given in raw pixels, not dp.
            label.setPadding(16, 8, 16, 8);
            label.setOnClickListener(v -> setSelects(position));
            addView(label);
        }
    }

    /**
     * 设置标签并选中 position
     */
    public void setLabels(List<String> data, int position) {
        setLabels(data);
        // An out-of-range position leaves every label unselected.
        if (position >= 0 && position < labels.size()) {
            setSelects(position);
        }
    }

    /**
     * Positions that match no child are ignored, and passing none deselects all. Example: with
     * three labels and 0 selected, setSelects(2) calls the listener for 0 with false, then for 2
     * with true. Calling setSelects(2) again calls nothing.
     */
    public void setSelects(int... positions) {
        List<Integer> selects = new ArrayList<>();
        for (int p : positions) {
            selects.add(p);
        }
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            boolean select = selects.contains(i);
            if (label.isSelected() != select) {
                label.setSelected(select);
                if (listener != null) {
                    listener.onLabelSelectChange(label, labels.get(i), select, i);
                }
            }
        }
    }
}
