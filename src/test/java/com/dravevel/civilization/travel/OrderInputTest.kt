/*
 * Drives manual order entry from the main screen through booking under Robolectric. Each test logs
 * in and opens the booking form through openForm. It then types, picks or photographs a visitor's
 * card details and checks what CivilizationApi recorded: orders, slot stock, uploads. Civ.setUp
 * and Civ.tearDown run around every test. Each following screen is obtained with Civ.next.
 * Asynchronous replies are awaited by polling a condition with Civ.until, so steps that depend on
 * a reply come after the matching wait.
 */
package com.dravevel.civilization.travel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravevel.civilization.travel.ui.index.ChooseGymActivity
import com.dravevel.civilization.travel.databinding.ItemUserMoreInputBinding
import com.dravevel.civilization.travel.ui.index.OrderInputActivity
import com.dravevel.civilization.travel.ui.input.InputUserInfoActivity
import com.dravevel.civilization.travel.ui.input.ProviderIdCardActivity
import com.dravevel.provider.utils.ShowPopupWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ticketserver.CivilizationApi
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OrderInputTest {

    /**
     * Assigned only by openForm. Every test reads it after calling openForm, because reading a
     * lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var order: OrderInputActivity

    @After
    fun tearDown() = Civ.tearDown()

    @Before
    fun setUp() = Civ.setUp()

    /** Main → 手动录单 → choose a resource (0 venue, 1 scenic) → the booking form for today with its slots loaded. */
    private fun openForm(resource: Int = 0, slot: Int = 1) {
        val button = Civ.login().indexFragment.requireView().findViewById<View>(R.id.tv_input_order)
        // The test waits until the entry button is visible before clicking it.
        Civ.until { button.visibility == View.VISIBLE }
        button.performClick()
        val gym = Civ.next(ChooseGymActivity::class.java)
        val list = gym.mBinding.recyclerViewGymChoose
        // No window pass lays this list out in the test, so it gets an explicit 1000x2000 layout.
        // Without it findViewHolderForAdapterPosition returns null and the !! throws.
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(resource)!!.itemView.performClick()
        order = Civ.next(OrderInputActivity::class.java)
        // The form counts as ready only when four things hold: the slot id equals the expected one
        // (1 by default, 3 for the scenic resource in the team test), the card type is ID_CARD,
        // url is non-empty and the region code is set. The tests type into the form only after
        // that.
        Civ.until { order.orderTimeId == slot && order.userType == "ID_CARD" && order.url.isNotEmpty() && order.healthCodeRegion == "110000" }
    }

    @Test
    fun visitorFormWithHealthCodeBooksTheSlot() {
        openForm()
        val form = order.mBinding.llInputOrderUser
        form.etInputUserName.setText("钱九")
        form.etInputUserPhone.setText("13800000009")
        form.etInputUserCard.setText("110101199009091234")
        // Committing waits until the form holds health info for the typed ID number.
        Civ.until { order.healthInfo != null }
        assertEquals("身份证", form.tvChooseCardType.text.toString())
        order.mBinding.tvCommitInfo.performClick()
        Civ.until { order.isFinishing }
        assertEquals("手动输入预约核销成功", ShadowToast.getTextOfLatestToast())
        // After this single booking, the first slot's stock must read 49.
        assertEquals(49, CivilizationApi.slots[0].stock)
        assertTrue(CivilizationApi.orders.any { it.userName == "钱九" && it.idCard == "110101199009091234" })
    }

    /**
     * Flattens a view tree depth first, parent before children. A group holding A and B, where B
     * holds C, gives [group, A, B, C]; a plain view gives just itself. Used to find the picker and
     * its confirm text inside a dialog's decor view.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun passportBookingHidesTheHealthSectionAndReachesTheServerAsPassport() {
        openForm()
        val form = order.mBinding.llInputOrderUser
        // The health section is visible while the card type is still the default ID card.
        assertEquals(View.VISIBLE, order.mBinding.llOrderHealth.llHealthStatus.visibility)
        form.etInputUserName.setText("郑十二")
        form.etInputUserPhone.setText("13800000012")
        form.etInputUserCard.setText("E98765432")
        form.tvChooseCardType.performClick()
        // The card-type chooser opens as a dialog. Its NumberPicker and the "确定" text are found by
        // scanning the decor view with views.
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        (views(picker).first { it is NumberPicker } as NumberPicker).value = 1
        // Picker value 1 is the passport entry, as the next assertion shows.
        views(picker).first { it is TextView && it.text == "确定" }.performClick()
        assertEquals("护照", form.tvChooseCardType.text.toString())
        assertEquals(View.GONE, order.mBinding.llOrderHealth.llHealthStatus.visibility)
        order.mBinding.tvCommitInfo.performClick()
        Civ.until { order.isFinishing }
        // The form shows "护照", but the order reaches the server with cardType "PASSPORT" and the
        // typed number as idCard.
        assertEquals("PASSPORT", CivilizationApi.orders.last().cardType)
        assertEquals("E98765432", CivilizationApi.orders.last().idCard)
    }

    @Test
    fun idCardChosenAgainAfterEditingAsPassportLooksUpTheChosenCity() {
        openForm()
        val form = order.mBinding.llInputOrderUser
        // Switches to passport (1) and back to ID card (0), retyping the name after each switch.
        // The region code must still be the one loaded with the form, and the health lookup must
        // still succeed for the number typed afterwards.
        for (type in listOf(1, 0)) {
            form.tvChooseCardType.performClick()
            val picker = ShadowDialog.getLatestDialog().window!!.decorView
            (views(picker).first { it is NumberPicker } as NumberPicker).value = type
            views(picker).first { it is TextView && it.text == "确定" }.performClick()
            form.etInputUserName.setText("王十三")
        }
        assertEquals("110000", order.healthCodeRegion)
        form.etInputUserPhone.setText("13800000013")
        form.etInputUserCard.setText("110101199012131234")
        Civ.until { order.healthInfo != null }
    }

    @Test
    fun idCardPhotoFromTheAlbumIsReadIntoTheForm() {
        openForm()
        // The photo's bytes are arbitrary; they matter only through their hash.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "card.jpg").apply { writeBytes("孙十的身份证照片".toByteArray()) }
        // The recognition answer is keyed by the SHA-256 of exactly these bytes, so the same photo
        // yields this name and number pair.
        CivilizationApi.cardPhotos[CivilizationApi.sha256(photo.readBytes())] = "孙十" to "110101199010101234"
        order.findViewById<View>(R.id.iv_take_photo_card).performClick()
        // The popup's list is not laid out by a window pass, so it is laid out by hand before its
        // rows are read.
        val types = ShowPopupWindow.popupWindow!!.contentView.findViewById<RecyclerView>(com.dravevel.provider.R.id.recyclerView)
        types.layout(0, 0, 1000, 1000)
        // Position 1 is the album option; the next step expects an ACTION_PICK intent.
        types.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.dravevel.provider.R.id.tvName).performClick()
        val pick = shadowOf(order).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Robolectric does not pass results between activities on its own, so the picked file's
        // Uri is delivered to the form by hand.
        shadowOf(order).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        Civ.until { order.mBinding.llInputOrderUser.etInputUserName.text.toString() == "孙十" }
        assertEquals("110101199010101234", order.idCard)
        // The test ends only after CivilizationApi.uploads is empty.
        Civ.until { CivilizationApi.uploads.isEmpty() }
    }

    @Test
    fun teamBookingTakesEachCompanionFromTheCompanionForm() {
        openForm(resource = 1, slot = 3)
        val counter = order.mBinding.childNumber.mBinding!!
        // Clicking add and then increase on the counter must produce exactly one companion row.
        counter.add.performClick()
        counter.increase.performClick()
        val companions = order.mBinding.llInputMore.recyclerUserMore
        Civ.until { Civ.rows(companions, ItemUserMoreInputBinding::class.java).size == 1 }
        Civ.rows(companions, ItemUserMoreInputBinding::class.java)[0].root.performClick()
        val form = Civ.next(InputUserInfoActivity::class.java)
        form.mBinding.etInputUserName.setText("吴十一")
        form.mBinding.etInputUserPhone.setText("13800000011")
        form.mBinding.etInputUserCard.setText("110101199011111234")
        Civ.until { form.healthInfo != null }
        Civ.click(form, R.id.tv_input_sure)
        // The companion form finishes with result code 5. That result and its intent are fed back
        // to the order screen so it can take the companion.
        assertEquals(5, shadowOf(form).resultCode)
        shadowOf(order).receiveResult(form.intent, 5, shadowOf(form).resultIntent)
        order.mBinding.tvCommitInfo.performClick()
        Civ.until { order.isFinishing }
        val booked = CivilizationApi.orders.last()
        // The booked order's users hold only the companion typed in the companion form.
        assertEquals(listOf("吴十一"), booked.users.map { it.userName })
        // Index 2 is the third slot, the one this test opened with slot 3; its stock must read 99
        // after the booking.
        assertEquals(99, CivilizationApi.slots[2].stock)
    }

    @Test
    fun cameraPhotoOfNoKnownCardIsRefused() {
        openForm()
        order.findViewById<View>(R.id.iv_take_photo_card).performClick()
        val types = ShowPopupWindow.popupWindow!!.contentView.findViewById<RecyclerView>(com.dravevel.provider.R.id.recyclerView)
        types.layout(0, 0, 1000, 1000)
        // Position 0 is the camera option, which opens ProviderIdCardActivity instead of the
        // album.
        types.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.dravevel.provider.R.id.tvName).performClick()
        val camera = Civ.next(ProviderIdCardActivity::class.java)
        camera.mBinding.tvTakePhoto.performClick()
        // The camera screen returns the saved photo's path in the "result" extra, and the file
        // must exist.
        assertTrue(File(shadowOf(camera).resultIntent.getStringExtra("result")!!).exists())
        shadowOf(order).receiveResult(camera.intent, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        // No card is registered for this photo's hash, so the form only shows the not-recognised
        // toast.
        Civ.until { ShadowToast.getTextOfLatestToast() == "未识别到身份证" }
    }
}
