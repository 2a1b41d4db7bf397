/*
 * Sizes the list to its content rather than the parent's height, so an enclosing scroll container
 * does the scrolling.
 */
package com.dravevel.civilization.travel.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 嵌在滚动布局中的列表：按内容全部展开，不自己滚动
 */
class NestRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        RecyclerView(context, attrs, defStyle) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Shifting right by 2 keeps the size within the bits a MeasureSpec leaves below its two
        // mode bits.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
