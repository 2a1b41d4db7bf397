/*
 * Shows one year-month-day picker dialog that fills in both a start date and an end date,
 * switching between the two through shared state in this object. ChooseTimeWindow resets the
 * flags, parses the incoming "yyyy-MM-dd" strings with TimeToCalendar and builds the picker. Each
 * label click calls returnData, which runs the selection listener. That listener checks the date
 * order and alternates between the start and end sides. Only a confirm press with both checks
 * passing reaches CalculateTime, which allows the callback only when the span is at most 90 days.
 */
package com.dravevel.provider.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.utils.TextUtils
import com.bigkoo.pickerview.TimePickerView
import com.bigkoo.pickerview.listener.CustomListener
import com.dravevel.provider.R

import java.util.Calendar
import java.util.Date

import org.jetbrains.anko.textColor

import timber.log.Timber

/**
 * 日期选择弹出框
 */
object TimeChoosePickerView {
    /**
     * True while the picker is editing the start date and false while it is editing the end date.
     */
    var isFrist = true                        //是否第一次选取时间
    /**
     * Bound in customLayout when the picker inflates its layout; the selected state of these
     * labels records which side is active.
     */
    lateinit var tvStartDate: TextView
    lateinit var tvEndDate: TextView
    lateinit var tvSure: TextView
    /**
     * Assigned by ChooseTimeWindow; the click handlers and the listener use it, so they work only
     * after that call.
     */
    lateinit var pvTime: TimePickerView
    /**
     * The wheel jumps to these when switching sides; if the incoming string is empty, they keep
     * their values from an earlier dialog.
     */
    var selectStartDate = Calendar.getInstance()
    var selectEndDate = Calendar.getInstance()
    /**
     * These record whether the last start or end check passed; the callback needs both to be true.
     */
    var isStart = true
    var isEnd = true
    /**
     * Set only by the confirm label; while it is true, a selection neither switches sides nor
     * moves the wheel.
     */
    var isSure = false

    /**
     * 日期选择弹出框
     * @param callBack 选择时间后回调
     *  @param sDate 开始日期
     *  @param eDate 结束日期
     */
    fun ChooseTimeWindow(
        activity: Context,
        sDate: String,
        eDate: String,
        callBack: DataCallBack
    ) {
        // Reset on every call because this object and its state outlive each dialog.
        isFrist = true
        isStart = true
        isEnd = true
        isSure = false
        var startDate = sDate
        var endDate = eDate
        val startCalendar = Calendar.getInstance()
        // The lower bound of the range is January 1, 2000, since month 0 is January; the upper
        // bound is the current moment.
        startCalendar.set(2000, 0, 1)
        val endCalendar = Calendar.getInstance()
        if (!TextUtils.isEmpty(sDate)) {
            selectStartDate = TimeToCalendar(startDate)
        }
        if (!TextUtils.isEmpty(eDate)) {
            selectEndDate = TimeToCalendar(endDate)
        }
        pvTime = TimePickerView.Builder(activity, object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {//选中事件回调
                if (isFrist) {
                    // Formatting and then reparsing compares the dates at day precision, so a
                    // start equal to the end passes.
                    if (Utils.TimeToDate(Utils.getYearMonthDay(date, "yyyy-MM-dd"), "yyyy-MM-dd").compareTo(
                            Utils.TimeToDate(
                                endDate,
                                "yyyy-MM-dd"
                            )
                        ) <= 0
                    ) {
                        isStart = true
                        startDate = Utils.getYearMonthDay(date, "yyyy-MM-dd")
                        // On confirm the start is still stored, but the panel stays where it is so
                        // the callback step below can close it.
                        if (!isSure) {
                            selectStartDate = TimeToCalendar(startDate)
                            pvTime.setDate(selectEndDate)
                        }
                        if (!isSure) {
                            tvStartDate.isSelected = false
                            tvEndDate.isSelected = true
                            tvStartDate.textColor = ContextCompat.getColor(activity, R.color.txt_black)
                            tvEndDate.textColor = ContextCompat.getColor(activity, R.color.main_normal)
                            isFrist = false
                        }
                    } else {
                        val toast =
                            Toast.makeText(activity, "请选择不大于结束时间的开始时间", Toast.LENGTH_SHORT)
                        toast.show()
                        // Marks the start as invalid, so a confirm press cannot fire the callback
                        // until a valid start is picked.
                        isStart = false
                    }

                } else {
                    // The end must fall on or after the start; the same day is accepted.
                    if (Utils.TimeToDate(Utils.getYearMonthDay(date, "yyyy-MM-dd"), "yyyy-MM-dd").compareTo(
                            Utils.TimeToDate(
                                startDate,
                                "yyyy-MM-dd"
                            )
                        ) >= 0
                    ) {
                        isEnd = true
                        endDate = Utils.getYearMonthDay(date, "yyyy-MM-dd")
                        if (!isSure) {
                            selectEndDate = TimeToCalendar(endDate)
                            pvTime.setDate(selectStartDate)
                        }
                        if (!isSure) {
                            tvStartDate.isSelected = true
                            tvEndDate.isSelected = false
                            tvStartDate.textColor =
                                    ContextCompat.getColor(activity, R.color.main_normal)
                            tvEndDate.textColor = ContextCompat.getColor(activity, R.color.txt_black)
                            isFrist = true
                        }
                    } else {
                        val toast =
                            Toast.makeText(activity, "请选择不小于开始时间的结束时间", Toast.LENGTH_SHORT)
                        toast.show()
                        isEnd = false
                    }
                }
                // Only a confirm press can get here; if the start and end are 91 days apart, the
                // toast is shown and the dialog stays open.
                if (isEnd && isStart && isSure) {
                    if (CalculateTime(startDate, endDate)) {
                        callBack.TimeCallBack(startDate, endDate)
                        pvTime.dismiss()
                    } else {
                        val toast = Toast.makeText(activity, "请选择开始时间与结束时间不相差90天的时间", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
            }
        }).setDate(selectStartDate)
            .setRangDate(startCalendar, endCalendar)
            .setLayoutRes(
                R.layout.include_choose_date,
                object : CustomListener { //自定义layout
                    override fun customLayout(v: View) {
                        tvStartDate = v.findViewById(R.id.tvStartDate)
                        tvEndDate = v.findViewById(R.id.tvEndDate)
                        tvSure = v.findViewById(R.id.tvSure)

                        tvStartDate.setSelected(true)
                        tvEndDate.setSelected(false)

                        // Tapping either label submits the current wheel value as an ordinary
                        // selection, which is checked and then switches sides.
                        tvStartDate.setOnClickListener {
                            isSure = false
                            pvTime.returnData()
                        }
                        tvEndDate.setOnClickListener {
                            isSure = false
                            pvTime.returnData()
                        }


                        // Confirm takes the side from whichever label is selected, then submits
                        // with isSure set so the listener may dismiss the dialog.
                        tvSure.setOnClickListener {
                            if (callBack != null) {
                                isFrist =false
                                if (tvStartDate.isSelected) {
                                    isFrist =true
                                }
                                isSure= true
                                pvTime.returnData()
                            }
                        }
                    }
                })
            .setContentSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setTextXOffset(0, 0, 0, 40, 0, 0)
            .setOutSideCancelable(true)  //附近点击
            .isCenterLabel(false).setDividerColor(
                activity.resources.getColor(R.color.dividing_line)
            )
            .build()
        pvTime.show()
    }

    /**
     * 时间字符串转化calendar
     */
    fun TimeToCalendar(time: String): Calendar {
        // Starts from now, so the current time of day remains; an empty string, or one not split
        // into three parts, returns the current moment.
        val calendar = Calendar.getInstance()

        if (!TextUtils.isEmpty(time)) {
            //"2012-01-01"的格式进行拆分
            val split = time.split("-")
            if (split.size == 3) {
                // The month is lowered by one because Calendar months are zero-based, so
                // "2012-01-01" becomes year 2012, month 0, day 1; a non-numeric part throws
                // NumberFormatException.
                calendar.set(
                    split[0].toInt(),
                    split[1].toInt() - 1,
                    split[2].toInt()
                )

            }
        }
        return calendar

    }


    /**
     * 计算时间相差
     * sDate 开始时间
     * eDate 结束时间
     * @return 超过90天提示
     */
    fun CalculateTime(
        sDate: String,
        eDate: String
    ): Boolean {
        //开始日期赋值给gc 结束日期赋值给date
        val gc = TimeToCalendar(sDate).getTimeInMillis()
        // Both calendars carry the same time of day from getInstance, and the division below
        // truncates toward zero, so 90 days plus some hours still counts as 90.
        val date = TimeToCalendar(eDate).getTimeInMillis()
        //天数差
        val day = (date - gc) / (1000 * 60 * 60 * 24)
        Timber.e("相差--" + day + "天")
        // The bound is inclusive: 90 gives true and 91 gives false, and a negative difference also
        // gives true.
        val b = day <= 90
        Timber.e("相差--" + b + "天")
        //结果 超过90天提示
        return b
    }


    /**
     * 选择时间接口回调
     */
    interface DataCallBack {
        /**
         * Receives both dates as "yyyy-MM-dd" strings once confirmation has passed every check.
         */
        fun TimeCallBack(startDate: String, endDate: String)
    }

}
