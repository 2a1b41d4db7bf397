/*
 * Drives the main screen after a login through Civ.login: the tab switch, the version request, an
 * ID card read, the double back press to exit, a camera frame decoded into a code, and typed or
 * pasted codes, each ending in the activity the code is routed to. Civ.next waits for each started
 * activity, checks its class and starts it, so the steps must follow the order in which the app
 * opens screens. frame builds the camera input for the scan test.
 */
package com.dravevel.civilization.travel

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.dravevel.baselib.event.ClearDataEvent
import com.dravevel.civilization.travel.databinding.ItemVerifyListBinding
import com.dravevel.civilization.travel.ui.index.ChooseGymActivity
import com.dravevel.civilization.travel.ui.index.IndexFragment
import com.dravevel.civilization.travel.ui.index.InputVerifyActivity
import com.dravevel.civilization.travel.ui.index.VerifyActivity
import com.dravevel.civilization.travel.ui.index.VerifyListActivity
import com.dravevel.civilization.travel.ui.index.VerifyPhoneListActivity
import com.dravevel.zxinglib.CaptureHelper
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.quanetia.android.biometric.module.idcard.IDCardReader
import com.quanetia.android.biometric.module.idcard.meta.IDCardInfo
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ticketserver.TicketServer

@RunWith(RobolectricTestRunner::class)
class MainTest {

    @After
    fun tearDown() = Civ.tearDown()

    @Before
    fun setUp() = Civ.setUp()

    @Test
    fun mainHasTabsChecksVersionReadsIdCardAndExitsOnDoubleBack() {
        val main = Civ.login()
        // Waiting for the version request in the server log keeps its answer inside this test.
        Civ.until { TicketServer.log.any { "Method=AppVersion" in it } }
        main.switchTo(2)
        Civ.until { !main.mineFragment.isHidden && main.indexFragment.isHidden && main.taskFragment.isHidden }
        try {
            // With a card on /dev/ttyS2 the app is expected to open VerifyListActivity.
            IDCardReader.putCard("/dev/ttyS2", IDCardInfo("张三", "男", "汉", "19900101", "北京", "110101199001011234", "东城分局", "20200101-20400101", null))
            val list = Civ.next(VerifyListActivity::class.java)
            Civ.until { Civ.rows(list.mBinding.recycler, ItemVerifyListBinding::class.java).size == 2 }
        } finally {
            // The card is removed even when the test fails, so later reads find none.
            IDCardReader.putCard("/dev/ttyS2", null)
        }
        val back = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        // The first back press only shows the exit toast; the second, sent right after, finishes
        // the activity.
        main.dispatchKeyEvent(back)
        assertEquals(main.getString(R.string.exit), ShadowToast.getTextOfLatestToast())
        main.dispatchKeyEvent(back)
        assertTrue(main.isFinishing)
    }

    @Test
    fun scannedFrameIsDecodedAndRoutedAndOrderEntryOpensTheChooser() {
        val main = Civ.login()
        val index = main.indexFragment as IndexFragment
        // The capture helper is private in IndexFragment, so reflection reaches it to get the
        // opened camera.
        val helper = IndexFragment::class.java.getDeclaredField("mCaptureHelper").apply { isAccessible = true }.get(index) as CaptureHelper
        val camera = helper.cameraManager.openCamera.camera
        // The preview size must match the 320 by 240 frame passed below, so the decoder reads it
        // with those dimensions.
        camera.parameters = camera.parameters.apply { setPreviewSize(320, 240) }
        shadowOf(camera).invokePreviewCallback(frame("CT20001", 320, 240))
        assertEquals("CT20001", Civ.next(VerifyActivity::class.java).code)
        // A 13-digit code goes to VerifyPhoneListActivity, while CT20001 above went to
        // VerifyActivity.
        index.onResultCallback("0312345678901")
        assertEquals("0312345678901", Civ.next(VerifyPhoneListActivity::class.java).code)
        index.requireView().findViewById<View>(R.id.tvInput).performClick()
        Civ.next(InputVerifyActivity::class.java)
        Civ.until { index.requireView().findViewById<View>(R.id.tv_input_order).visibility == View.VISIBLE }
        index.requireView().findViewById<View>(R.id.tv_input_order).performClick()
        assertEquals(2, Civ.next(ChooseGymActivity::class.java).data!!.size)
    }

    @Test
    fun typedOrPastedCodeOpensItsScreenAndEmptyInputIsRefused() {
        Civ.login().indexFragment.requireView().findViewById<View>(R.id.tvInput).performClick()
        val input = Civ.next(InputVerifyActivity::class.java)
        // With the field empty, verifying only shows a toast; had it started an activity, the next
        // Civ.next would find the wrong class.
        Civ.click(input, R.id.tvVerify)
        assertEquals("请输入电子消费码", ShadowToast.getTextOfLatestToast())
        Civ.type(input, R.id.etInputVerify, "CT20001")
        Civ.click(input, R.id.tvVerify)
        assertEquals("CT20001", Civ.next(VerifyActivity::class.java).code)
        // Setting a link as the text opens the phone list without a click, with the code taken
        // from the link's code parameter.
        Civ.type(input, R.id.etInputVerify, "https://m.example/s?code=0312345678901")
        assertEquals("0312345678901", Civ.next(VerifyPhoneListActivity::class.java).code)
        // The field gets text again so that ClearDataEvent has something to clear.
        input.findViewById<EditText>(R.id.etInputVerify).append("CT")
        EventBus.getDefault().post(ClearDataEvent())
        assertEquals("", input.findViewById<EditText>(R.id.etInputVerify).text.toString())
    }

    /** A camera preview frame (NV21) showing a QR code of the text. */
    private fun frame(text: String, width: Int, height: Int): ByteArray {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, height, height)
        // NV21 is a full Y plane followed by a half-size interleaved chroma plane: 320×240×3/2 =
        // 115200 bytes. Y 255 makes every pixel white and chroma 128 adds no colour.
        val data = ByteArray(width * height * 3 / 2) { if (it < width * height) 255.toByte() else 128.toByte() }
        // Centres the 240-wide square: (320 - 240) / 2 = 40 white columns on each side.
        val left = (width - height) / 2
        // Each dark module sets its luma byte to 0 at row y, column left + x.
        for (y in 0 until height) for (x in 0 until height) if (matrix[x, y]) data[y * width + left + x] = 0
        return data
    }
}
