/*
 * Checks NumberOperateView bounds: the add and increase buttons and typed text keep the value
 * between the minimum and the maximum, with a toast at each limit.
 */
package com.dravevel.provider

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NumberOperateViewTest {

    /**
     * Each view starts at 2 with bounds 1 to 3, built on a set-up activity so the toasts it raises
     * can show.
     */
    private fun view(): NumberOperateView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return NumberOperateView(activity, null).apply {
            setMaxNumber(3)
            setMinNumber(1)
            setNumber(2)
        }
    }

    @Test
    fun buttonsStayWithinMinAndMax() {
        val view = view()
        val reported = mutableListOf<Int>()
        view.setListener(object : NumberListener {
            override fun callBack(value: Int) { reported.add(value) }
        })
        // Two adds go from 2 to 3 and then hit the cap; three increase clicks go 3 to 2 to 1 and
        // then hit the floor. The listener is called on every click, even at a limit, giving 3, 3,
        // 2, 1, 1.
        repeat(2) { view.mBinding!!.add.performClick() }
        assertEquals("输入的最大数字为3", ShadowToast.getTextOfLatestToast())
        repeat(3) { view.mBinding!!.increase.performClick() }
        assertEquals("输入的最小数字为1", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(3, 3, 2, 1, 1), reported)
        assertEquals("1", view.mBinding!!.etNumber.text.toString())
    }

    @Test
    fun typedValueAboveMaxIsUndone() {
        val view = view()
        // Typing 7, above the maximum of 3, puts the previous value 2 back in both the field and
        // getNumber.
        view.mBinding!!.etNumber.setText("7")
        assertEquals(2, view.getNumber())
        assertEquals("2", view.mBinding!!.etNumber.text.toString())
    }
}
