/*
 * Covers the task and mine tabs of the civilization app. The task tab lists today's verification
 * records, filters them by type and keyword, and opens a record's detail; the mine tab sets the
 * print mode, logs out and changes the password. Each test logs in through Civ.login and switches
 * the bottom tabs with switchTo (1 task, 2 mine). What reached the server is checked in
 * CivilizationApi's state and in TicketServer.log, the list of request lines.
 */
package com.dravevel.civilization.travel

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravevel.civilization.travel.databinding.ItemVerifycBinding
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.ui.login.LoginActivity
import com.dravevel.civilization.travel.ui.mine.EditPwdActivity
import com.dravevel.civilization.travel.ui.task.TaskFragment
import com.dravevel.civilization.travel.ui.task.VerifyDetailsActivity
import com.dravevel.provider.printer.PrintSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import ticketserver.CivilizationApi
import ticketserver.TicketServer
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TaskMineTest {

    @After
    fun tearDown() = Civ.tearDown()

    @Before
    fun setUp() = Civ.setUp()

    /**
     * Maps each bound row to its record's consumeCode, or null when the row has no item, so a
     * list's contents compare as a list of codes.
     */
    private fun rows(list: RecyclerView) = Civ.rows(list, ItemVerifycBinding::class.java).map { it.item?.consumeCode }

    @Test
    fun taskTabListsTodaysRecordsByTypeAndKeywordAndOpensTheDetail() {
        // Records are stamped with the current time, so they count as today's records.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        // CT20001 and CT20003 get different second arguments, which the type labels later
        // separate: the first label lists only CT20001, and label 1 lists only CT20003.
        CivilizationApi.records += CivilizationApi.Record(CivilizationApi.order("CT20001")!!, 2, "civadmin", now)
        CivilizationApi.records += CivilizationApi.Record(CivilizationApi.order("CT20003")!!, 1, "civadmin", now)
        val main = Civ.login()
        // The task fragment's resourceType must be loaded before the tab is shown.
        Civ.until { (main.taskFragment as TaskFragment).resourceType.isNotEmpty() }
        main.switchTo(1)
        val tab = main.taskFragment.requireView()
        val list = tab.findViewById<RecyclerView>(R.id.recyclerViewList)
        val count = tab.findViewById<TextView>(R.id.tvVerifyCount)
        // the type list and showing the tab each load the list and the total; let both answers land
        Civ.until { TicketServer.log.count { "appValidList" in it } == 2 && TicketServer.log.count { "getAppValidCount" in it } == 2 }
        Thread.sleep(300)
        Civ.until { rows(list) == listOf("CT20001") && count.text.toString() == "验票总数：2" }
        // The label list is laid out by hand so that position 1 has a view holder to click.
        val labels = tab.findViewById<RecyclerView>(R.id.labelRecycler).apply { layout(0, 0, 1000, 200) }
        labels.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvLabel).performClick()
        Civ.until { rows(list) == listOf("CT20003") && count.text.toString() == "验票总数：1" }
        // An unknown code gives an empty list and a total of 0.
        tab.findViewById<EditText>(R.id.etSearch).setText("CT20009")
        tab.findViewById<View>(R.id.tvSearch).performClick()
        Civ.until { rows(list).isEmpty() && count.text.toString() == "验票总数：0" }
        // Clearing the box alone restores the label's list; no search click follows.
        tab.findViewById<EditText>(R.id.etSearch).setText("")
        Civ.until { rows(list) == listOf("CT20003") }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clItem).performClick()
        val details = Civ.next(VerifyDetailsActivity::class.java)
        // The detail screen must show one info row for the chosen record.
        Civ.until { details.mBinding.recyclerViewDetailsInfo.adapter!!.itemCount == 1 }
        assertEquals("CT20003", details.code)
    }

    @Test
    fun mineSetsThePrintModeAndLogsOutToTheChooser() {
        val main = Civ.login()
        main.switchTo(2)
        val mine = main.mineFragment.requireView()
        // tvIsNote opens a sheet of print modes inside an AlertDialog.
        mine.findViewById<View>(R.id.tvIsNote).performClick()
        Civ.until { ShadowAlertDialog.getLatestAlertDialog() != null }
        val sheet = ShadowAlertDialog.getLatestAlertDialog().findViewById<RecyclerView>(com.dravevel.provider.R.id.recyclerView)
        sheet.layout(0, 0, 1000, 1000)
        // Position 2 is manual print: printing stays on but is not automatic.
        sheet.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(com.dravevel.provider.R.id.tvName).performClick()
        assertEquals("手动打印", mine.findViewById<TextView>(R.id.tvIsNote).text.toString())
        assertTrue(PrintSettings().isPrintOn && !PrintSettings().isAutomatic)
        // The token is read before logout, so the test can check afterwards that the server no
        // longer holds it.
        val token = SPUtils.getInstance().getString("TOKEN")
        mine.findViewById<View>(R.id.tvExitLogin).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(com.dravevel.provider.R.id.sure).performClick()
        // Logging out leads to the app chooser's MainActivity and leaves TOKEN empty.
        Civ.next(com.dravevel.verification.tools.MainActivity::class.java)
        assertEquals("", SPUtils.getInstance().getString("TOKEN"))
        assertFalse(CivilizationApi.tokens.containsKey(token))
    }

    @Test
    fun passwordIsChangedWithItsRulesAndLoginStartsAgain() {
        val main = Civ.login()
        main.switchTo(2)
        main.mineFragment.requireView().findViewById<View>(R.id.tvEditPwd).performClick()
        val edit = Civ.next(EditPwdActivity::class.java)
        edit.mBinding.etOldPwd.setText("Civ@12345")
        edit.mBinding.etNewPwd.setText("New@12345")
        // Save stays disabled while the confirmation is empty and becomes enabled once all three
        // boxes are filled, even when the new passwords differ. The mismatch is caught on click
        // with the pwd_error toast.
        Civ.until { !edit.mBinding.tvSavePwd.isEnabled }
        edit.mBinding.etReNewPwd.setText("New@12346")
        Civ.until { edit.mBinding.tvSavePwd.isEnabled }
        edit.mBinding.tvSavePwd.performClick()
        assertEquals(edit.getString(R.string.pwd_error), ShadowToast.getTextOfLatestToast())
        edit.mBinding.etReNewPwd.setText("New@12345")
        edit.mBinding.tvSavePwd.performClick()
        Civ.until { edit.isFinishing }
        // No logged request line may contain the parameter names oldPwd= or password=.
        assertFalse(TicketServer.log.any { "oldPwd=" in it || "password=" in it })
        // The edit screen finishes with result code 4. Feeding that to the main screen opens
        // LoginActivity, where only the new password is then used.
        assertEquals(4, shadowOf(edit).resultCode)
        shadowOf(main).receiveResult(edit.intent, 4, null)
        Civ.next(LoginActivity::class.java)
        Civ.login("civadmin", "New@12345")
    }
}
