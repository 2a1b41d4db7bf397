/*
 * Opens the civilization app's verification screens straight from intents rather than from a scan.
 * start builds an intent with string extras and hands it to Screens.start. verify opens
 * VerifyActivity for a code and returns once the order is loaded and the verify button is enabled.
 * setUp logs in before every test. Outcomes are read from the result screens' view models, from
 * CivilizationApi's orders and, for receipts, from the terminal printer's paper lines.
 */
package com.dravevel.civilization.travel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import apphost.Screens
import com.dravevel.civilization.travel.databinding.ItemChooseUndateBinding
import com.dravevel.civilization.travel.databinding.ItemNoVerifyUserBinding
import com.dravevel.civilization.travel.databinding.ItemOrderUserBinding
import com.dravevel.civilization.travel.databinding.ItemVerifyListBinding
import com.dravevel.civilization.travel.databinding.ItemVerifyPhoneBinding
import com.dravevel.civilization.travel.ui.index.NoVerifyUserActivity
import com.dravevel.civilization.travel.ui.index.NoteActivity
import com.dravevel.civilization.travel.ui.index.OrderUsersActivity
import com.dravevel.civilization.travel.ui.index.VerifyActivity
import com.dravevel.civilization.travel.ui.index.VerifyListActivity
import com.dravevel.civilization.travel.ui.index.VerifyPhoneListActivity
import com.dravevel.civilization.travel.ui.index.VerifyResultActivity
import com.dravevel.provider.printer.PrintSettings
import com.landicorp.android.eptapi.device.Printer
import devices.Devices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowAlertDialog
import ticketserver.CivilizationApi
import ticketserver.TicketServer

@RunWith(RobolectricTestRunner::class)
class VerifyTest {

    @After
    fun tearDown() = Civ.tearDown()

    @Before
    fun setUp() {
        Civ.setUp()
        Civ.login()
    }

    /**
     * Each pair becomes a string extra, so "code" to "CT20001" arrives as getStringExtra("code").
     */
    private fun <A : Activity> start(type: Class<A>, vararg extras: Pair<String, String>): A =
            Screens.start(Intent(RuntimeEnvironment.getApplication(), type).apply { extras.forEach { putExtra(it.first, it.second) } })

    /**
     * Returns only when the order info is set and tvVerify is enabled, so callers can click verify
     * at once.
     */
    private fun verify(code: String): VerifyActivity =
            start(VerifyActivity::class.java, "code" to code).also { v -> Civ.until { v.mModel.orderInfo.get() != null && v.mBinding.tvVerify.isEnabled } }

    /**
     * Waits until the list holds exactly count rows of that binding type. A list that never
     * reaches the count keeps the wait from succeeding.
     */
    private fun <B : ViewDataBinding> rows(list: RecyclerView, type: Class<B>, count: Int) = Civ.until { Civ.rows(list, type).size == count }

    @Test
    fun ticketIsVerifiedWithTheCounterPrintedAndContinued() {
        // The terminal device is switched on for this test only. The finally block switches it off
        // even when an assertion fails, so later tests start without it.
        Devices.landiTerminal()
        try {
            verifyAndPrint()
        } finally {
            Devices.noLandiTerminal()
        }
    }

    private fun verifyAndPrint() {
        // Automatic printing is on, so the receipt prints with no further click.
        PrintSettings().apply { setPrintOn(true); setAutomatic(true) }
        val verify = verify("CT20001")
        assertEquals("文明场馆", verify.mBinding.tvName.text.toString())
        // The counter opens at 3 and is raised once before verifying. Afterwards the order's
        // usedCount must read 2.
        assertEquals(3, verify.mBinding.llInfo.childNumber.getNumber())
        verify.mBinding.llInfo.childNumber.mBinding!!.increase.performClick()
        Civ.click(verify, R.id.tvVerify)
        val result = Civ.next(VerifyResultActivity::class.java)
        Civ.until { result.mModel.orderInfoBean.value != null }
        assertEquals("核销成功", result.mModel.message.get())
        assertEquals(2, CivilizationApi.order("CT20001")!!.usedCount)
        // The receipt counts as printed when a paper line ends with the verified code and the
        // "打印完成" toast has shown.
        Civ.until { Printer.paper().any { it.endsWith("核销码:CT20001") } && ShadowToast.showedToast("打印完成") }
        Civ.click(result, R.id.tvVerifyContinue)
        // Continue finishes the result screen with result code 2.
        assertEquals(2, shadowOf(result).resultCode)
        assertTrue(result.isFinishing)
    }

    @Test
    fun usedCodeIsRefused() {
        // The first verification succeeds. Reopening the same code shows the already-used title,
        // and verifying anyway ends with status false and the same message.
        Civ.click(verify("CT20001"), R.id.tvVerify)
        val first = Civ.next(VerifyResultActivity::class.java)
        Civ.until { first.mModel.status.get() == true }
        val again = verify("CT20001")
        assertEquals("该核销码已被使用", again.mModel.verifyTitle.get())
        Civ.click(again, R.id.tvVerify)
        val second = Civ.next(VerifyResultActivity::class.java)
        Civ.until { second.mModel.status.get() == false }
        assertEquals("该核销码已被使用", second.mModel.message.get())
    }

    @Test
    fun groupOrderLeavesOutChosenUsersAndListsWhoIsVerified() {
        val verify = verify("CT20002")
        // The group order CT20002 opens in batch verification mode.
        assertEquals(verify.getString(R.string.batch_verification), verify.findViewById<android.widget.TextView>(R.id.tvVerificationMode).text)
        verify.findViewById<View>(R.id.ll_choose_no_user).performClick()
        val choose = Civ.next(NoVerifyUserActivity::class.java)
        rows(choose.mBinding.recyclerView, ItemNoVerifyUserBinding::class.java, 3)
        // Row 1 is the user to leave out. The chooser's result (code 4) is delivered back by hand,
        // and the screen shows that one user's name with a count of 1.
        choose.mBinding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        choose.mBinding.tvSure.performClick()
        shadowOf(verify).receiveResult(choose.intent, 4, shadowOf(choose).resultIntent)
        assertEquals("王五1人", verify.mBinding.llInfo.tvNoUserName.text.toString())
        Civ.click(verify, R.id.tvVerify)
        val result = Civ.next(VerifyResultActivity::class.java)
        Civ.until { result.mModel.status.get() == true }
        // Of the three users, only the left-out one stays "wait"; the other two become "end".
        assertEquals(listOf("end", "wait", "end"), CivilizationApi.order("CT20002")!!.users.map { it.status })
        verify.findViewById<View>(R.id.ll_verify_users).performClick()
        val users = Civ.next(OrderUsersActivity::class.java)
        // The users screen lists the two verified users and, separately, the one not verified.
        rows(users.mBinding.recyclerUser, ItemOrderUserBinding::class.java, 2)
        rows(users.mBinding.recyclerNoUser, ItemOrderUserBinding::class.java, 1)
    }

    @Test
    fun roomItemsAreSummedAndEditedInTheDialog() {
        val verify = verify("CT20004")
        // The room items' total starts at 260.0 and is recomputed after the dialog edit.
        Civ.until { verify.mBinding.llAdd.tvTotle.text.toString() == "合计：260.0元" }
        // the order screen reads the items twice (resource type and QR-code checking); let both answers land
        Civ.until { TicketServer.log.count { "getRoomOrderItems" in it } == 2 }
        Thread.sleep(300)
        Civ.until { true }
        verify.mBinding.llAdd.tvUpdata.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The item editor is an AlertDialog; its list is found in the decor view and waited on
        // until both item rows are bound.
        val list = dialog.window!!.decorView.findViewById<RecyclerView>(com.dravevel.provider.R.id.recyclerAdd)
        rows(list, ItemChooseUndateBinding::class.java, 2)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.etNumber).setText("2")
        dialog.window!!.decorView.findViewById<View>(com.dravevel.provider.R.id.sure).performClick()
        Civ.until { verify.mBinding.llAdd.tvTotle.text.toString() == "合计：460.0元" }
        // Setting the first item's number to 2 changes the total to 460.0 and is stored on the
        // order as the string "2".
        assertEquals("2", CivilizationApi.order("CT20004")!!.items[0].number)
    }

    @Test
    fun listsOfAPhoneOrASmartCodeOpenTheChosenOrder() {
        // A list opened with a phone number and an empty idCard extra shows two orders; row 1
        // opens CT20003.
        val list = start(VerifyListActivity::class.java, "code" to "13800000001", "idCard" to "")
        rows(list.mBinding.recycler, ItemVerifyListBinding::class.java, 2)
        list.mBinding.recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("CT20003", Civ.next(VerifyActivity::class.java).code)
        // A second list started with another code also shows two rows; row 0 opens CT20001.
        val phone = start(VerifyPhoneListActivity::class.java, "code" to "0312345678901")
        rows(phone.mBinding.recyclerView, ItemVerifyPhoneBinding::class.java, 2)
        phone.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("CT20001", Civ.next(VerifyActivity::class.java).code)
    }

    @Test
    fun manualPrintShowsTheNoteOfTheVerifiedOrder() {
        // With printing on but not automatic, the result screen shows the note button instead of
        // printing by itself.
        PrintSettings().apply { setPrintOn(true); setAutomatic(false) }
        Civ.click(verify("CT20003"), R.id.tvVerify)
        val result = Civ.next(VerifyResultActivity::class.java)
        Civ.until { result.findViewById<View>(R.id.tvNote).visibility == View.VISIBLE }
        Civ.click(result, R.id.tvNote)
        val note = Civ.next(NoteActivity::class.java)
        // The note screen's usedCount is a string, here "2", and the screen's texts must include
        // the verified code line.
        Civ.until { note.mModel.orderInfo.get()?.usedCount == "2" }
        assertTrue(Screens.texts(note.window.decorView).contains("核销码：CT20003"))
    }
}
