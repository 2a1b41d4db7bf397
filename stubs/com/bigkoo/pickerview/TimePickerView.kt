// Stand-in for Android-PickerView 3.x's com.bigkoo.pickerview.TimePickerView (not served by Maven Central): a bottom
// dialog holding the custom layout (setLayoutRes) above one wheel (NumberPicker) per date field chosen by setType,
// kept inside setRangDate; returnData() hands the chosen Date to the OnTimeSelectListener.
package com.bigkoo.pickerview

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import java.util.Calendar
import java.util.Date

class TimePickerView private constructor(private val builder: Builder) {

    interface OnTimeSelectListener {
        fun onTimeSelect(date: Date, v: View?)
    }

    private val selected = Calendar.getInstance()
    private val wheels = arrayOfNulls<NumberPicker>(FIELDS.size)
    private val dialog: Dialog

    init {
        val context = builder.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (builder.layoutRes != 0) {
            val custom = LayoutInflater.from(context).inflate(builder.layoutRes, root, false)
            root.addView(custom)
            builder.customListener?.customLayout(custom)
        }
        root.addView(View(context).apply { setBackgroundColor(builder.dividerColor) },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1))
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        FIELDS.indices.filter { builder.type[it] }.forEach { i ->
            val wheel = NumberPicker(context).apply {
                translationX = dp(builder.textXOffset[i])
                if (Build.VERSION.SDK_INT >= 29) textSize = sp(builder.contentSize)
                setOnValueChangedListener { _, _, value -> onWheelChanged(i, value) }
            }
            wheels[i] = wheel
            row.addView(wheel)
            row.addView(TextView(context).apply {
                text = builder.labels[i]
                setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentSize.toFloat())
            })
        }
        root.addView(row)
        dialog = pickerDialog(context, root, builder.outSideCancelable)
        setDate(builder.date ?: Calendar.getInstance())
    }

    fun setDate(date: Calendar) {
        selected.timeInMillis = date.timeInMillis
        builder.startDate?.let { if (selected.before(it)) selected.timeInMillis = it.timeInMillis }
        builder.endDate?.let { if (selected.after(it)) selected.timeInMillis = it.timeInMillis }
        updateWheels()
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    fun returnData() {
        builder.listener.onTimeSelect(selected.time, null)
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    private fun onWheelChanged(index: Int, wheelValue: Int) {
        val date = selected.clone() as Calendar
        val day = date.get(Calendar.DAY_OF_MONTH)
        date.set(Calendar.DAY_OF_MONTH, 1)
        date.set(FIELDS[index], wheelValue - OFFSETS[index])
        if (FIELDS[index] != Calendar.DAY_OF_MONTH) {
            // A day the new month lacks (31 February) becomes its last day.
            date.set(Calendar.DAY_OF_MONTH, minOf(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)))
        }
        setDate(date)
    }

    /** Gives each wheel the values allowed by the range for the fields above it, and the selected value. */
    private fun updateWheels() {
        FIELDS.forEachIndexed { i, field ->
            val wheel = wheels[i] ?: return@forEachIndexed
            var min = if (field == Calendar.YEAR) 1900 else selected.getActualMinimum(field)
            var max = if (field == Calendar.YEAR) 2100 else selected.getActualMaximum(field)
            builder.startDate?.let { if (sameAbove(it, i)) min = maxOf(min, it.get(field)) }
            builder.endDate?.let { if (sameAbove(it, i)) max = minOf(max, it.get(field)) }
            wheel.minValue = min + OFFSETS[i]
            wheel.maxValue = max + OFFSETS[i]
            wheel.value = selected.get(field) + OFFSETS[i]
        }
    }

    private fun sameAbove(bound: Calendar, index: Int) = (0 until index).all { selected.get(FIELDS[it]) == bound.get(FIELDS[it]) }

    private fun dp(value: Int) = value * builder.context.resources.displayMetrics.density

    private fun sp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), builder.context.resources.displayMetrics)

    class Builder(internal val context: Context, internal val listener: OnTimeSelectListener) {
        internal var date: Calendar? = null
        internal var startDate: Calendar? = null
        internal var endDate: Calendar? = null
        internal var layoutRes = 0
        internal var customListener: CustomListener? = null
        internal var contentSize = 18
        internal var type = booleanArrayOf(true, true, true, true, true, true)
        internal var labels = arrayOf("", "", "", "", "", "")
        internal var textXOffset = IntArray(6)
        internal var outSideCancelable = true
        internal var dividerColor = 0xFFDDDDDD.toInt()

        fun setDate(date: Calendar) = apply { this.date = date }

        fun setRangDate(startDate: Calendar, endDate: Calendar) = apply {
            this.startDate = startDate
            this.endDate = endDate
        }

        /** Inflates [res] above the wheels and hands its root to [listener] when built. */
        fun setLayoutRes(res: Int, listener: CustomListener) = apply {
            layoutRes = res
            customListener = listener
        }

        /** Text size (sp) of the wheels and labels. */
        fun setContentSize(size: Int) = apply { contentSize = size }

        /** Which wheels are shown: year, month, day, hours, minutes, seconds. */
        fun setType(type: BooleanArray) = apply { this.type = type }

        fun setLabel(year: String, month: String, day: String, hours: String, mins: String, seconds: String) =
            apply { labels = arrayOf(year, month, day, hours, mins, seconds) }

        /** Horizontal shift (dp) of each wheel: year, month, day, hours, minutes, seconds. */
        fun setTextXOffset(year: Int, month: Int, day: Int, hours: Int, mins: Int, seconds: Int) =
            apply { textXOffset = intArrayOf(year, month, day, hours, mins, seconds) }

        fun setOutSideCancelable(cancelable: Boolean) = apply { outSideCancelable = cancelable }

        /** The stand-in shows each label beside its wheel, so only the label text matters. */
        fun isCenterLabel(isCenterLabel: Boolean) = this

        fun setDividerColor(color: Int) = apply { dividerColor = color }

        fun build() = TimePickerView(this)
    }

    private companion object {
        val FIELDS = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
        /** The month wheel counts from 1. */
        val OFFSETS = intArrayOf(0, 1, 0, 0, 0, 0)
    }
}
