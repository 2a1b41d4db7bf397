/*
 * A numeric stepper widget: a LinearLayout that hosts an inflated layout with a plus button, a
 * minus button and an editable text field, and keeps an Int value between minNumber and maxNumber.
 * Button clicks and typed edits both go through the number setter, which writes the value back
 * into the field, and most paths then report the result to the NumberListener. The text watcher
 * compares each edit with the text saved just before it, and then restores the old value, sets
 * zero or adopts the new value.
 */
package com.dravevel.provider

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.dravevel.provider.databinding.LayoutNumberOperateBinding

/**
*用于计算的模块
*/
class NumberOperateView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int=0, defStyleRes: Int=0) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Renaming the generated accessors avoids a JVM signature clash with the explicit setListener,
     * getNumber, setNumber, setMaxNumber and setMinNumber functions below.
     */
    @set:JvmName("putListener")
    var listener: NumberListener? = null
    var mBinding: LayoutNumberOperateBinding? = null
    @get:JvmName("numberValue") @set:JvmName("putNumber")
    var number: Int? = 0
        set(value){
            // The flag is raised only while setText runs, so watcher callbacks caused by this
            // write see it as true.
            settingNumber = true
            mBinding?.etNumber?.setText(value.toString())
            settingNumber = false
            field = value
        }
    // True while the setter writes the text, so the watcher reports only what the user typed.
    private var settingNumber = false
    @set:JvmName("putMaxNumber")
    var maxNumber: Int? = 0
    @set:JvmName("putMinNumber")
    var minNumber: Int? = 1

    // Java-style accessors, the form the screens call them in
    fun setListener(listener: NumberListener?) { this.listener = listener }
    fun getNumber(): Int? = number
    fun setNumber(number: Int?) { this.number = number }
    fun setMaxNumber(maxNumber: Int?) { this.maxNumber = maxNumber }
    fun setMinNumber(minNumber: Int?) { this.minNumber = minNumber }
    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_number_operate, null, false)
        addView(mBinding!!.root)
        var temp = "0"
        mBinding!!.add.setOnClickListener {
            // Increments only while below maxNumber; otherwise the value is clamped to maxNumber,
            // e.g. max 5 and number 5 gives 5 <= 4 false, a toast, and 5 again; the listener fires
            // in both cases.
            if (number!! <= maxNumber!! - 1) {
                number = number?.plus(1)
                // The setter has just written value.toString(), so this length puts the cursor
                // after the last digit.
                mBinding!!.etNumber.setSelection(number.toString().length)
                if (listener!=null){
                    listener?.callBack(number!!)
                }
            } else {
                Toast.makeText(context, "输入的最大数字为" + maxNumber, Toast.LENGTH_SHORT).show()
                number = maxNumber
                if (listener!=null){
                    listener?.callBack(number!!)
                }
            }
        }
        // This button decrements down to minNumber, clamping to minNumber with a toast when the
        // value is already at or below it; the listener fires either way.
        mBinding!!.increase.setOnClickListener {
            if (number!! >= minNumber!! + 1) {
                number = number?.minus(1)
                mBinding!!.etNumber.setSelection(number.toString().length)
            } else {
                Toast.makeText(context, "输入的最小数字为" + minNumber, Toast.LENGTH_SHORT).show()
                number = minNumber
            }
            if (listener!=null){
                listener?.callBack(number!!)
            }
        }
        mBinding!!.etNumber.addTextChangedListener(object : TextWatcher {
            // temp keeps the text as it was before each edit; an empty field is recorded as
            // minNumber so the later toInt calls get digits.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                temp = s.toString()
                if (temp == "") {
                    temp = minNumber.toString()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A shorter text means a deletion: clearing a single digit (temp under 10) sets 0,
                // while clearing a longer value at once restores it, e.g. "25" selected and
                // deleted comes back as 25; a shorter non-empty text falls through to the final
                // branch.
                if (s.toString().length < temp.length) {
                    if (s.toString() == "") {
                        if (temp.toInt() < 10) {
                            number = 0
                            mBinding!!.etNumber.setSelection(mBinding!!.etNumber.text.length)
                            if (listener!=null){
                                listener?.callBack(number!!)
                            }
                            return
                        } else {
                            number = temp.toInt()
                            mBinding!!.etNumber.setSelection(mBinding!!.etNumber.text.length)
                            if (listener!=null){
                                listener?.callBack(number!!)
                            }
                            return
                        }
                    }
                } else {
                    if (s.toString() == "") {
                        if (temp.toInt() < 10) {
                            number = 0
                            mBinding!!.etNumber.setSelection(mBinding!!.etNumber.text.length)
                            if (listener!=null){
                                listener?.callBack(number!!)
                            }
                            return
                        } else {
                            number = temp.toInt()
                            mBinding!!.etNumber.setSelection(mBinding!!.etNumber.text.length)
                            if (listener!=null){
                                listener?.callBack(number!!)
                            }
                            return
                        }
                    } else {
                        // Values above maxNumber are rolled back to the previous text: with max
                        // 50, typing 9 after "45" gives 459, so number returns to 45.
                        if (s.toString().toInt() > maxNumber!!) {
                            Toast.makeText(context, "输入的最大数字为" + maxNumber, Toast.LENGTH_SHORT).show()
                            number = temp.toInt()
                            mBinding!!.etNumber.setSelection(mBinding!!.etNumber.text.length)
                            if (listener!=null){
                                listener?.callBack(number!!)
                            }
                            return
                        }
                        // Text with two leading zeros becomes 0; unlike the other branches, this
                        // one does not move the cursor.
                        if (s.toString().startsWith("00")){
                            number=0
                            if (listener!=null){
                                listener?.callBack(number!!)
                            }
                            return
                        }
                    }
                }
                if (temp != s.toString()) {
                    // Only this branch checks the flag: typing 5 after "0" gives "05", the setter
                    // rewrites "5", the nested callback sees settingNumber true and stays silent,
                    // and the outer one reports 5 once.
                    val typed = !settingNumber
                    number = s.toString().toInt()
                    mBinding!!.etNumber.setSelection(mBinding!!.etNumber.text.length)
                    if (typed && listener!=null){
                        listener?.callBack(number!!)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * 是否可编辑[true:可编辑;false:不可编辑]
     */
    fun setEdit(isEdit:Boolean){
       // Only the text field changes; the plus and minus buttons still change the value when
       // editing is off.
       mBinding!!.etNumber.isFocusable =isEdit
       mBinding!!.etNumber.isFocusableInTouchMode =isEdit
    }
    class DataBindding {
        companion object {
            /**
             * With requireAll false, attributes left out arrive as the Java default 0, so an unset
             * minNumber becomes 0 rather than 1; number is assigned before the bounds and is not
             * clamped to them.
             */
            @BindingAdapter(value = ["number", "maxNumber", "minNumber"], requireAll = false)
            @JvmStatic
            fun binding(view: NumberOperateView, number: Int, maxNumber: Int, minNumber: Int) {
                view.number =  number
                view.maxNumber =  maxNumber
                view.minNumber =  minNumber
            }
        }
    }
}
