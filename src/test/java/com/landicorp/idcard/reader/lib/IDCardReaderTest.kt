package com.landicorp.idcard.reader.lib

import android.content.Intent
import android.net.ConnectivityManager
import com.landicorp.android.eptapi.device.NFCRFCardReader
import com.landicorp.idcard.reader.lib.listener.IDCardReaderListener
import com.landicorp.idcard.reader.lib.model.IDCardData
import idcard.DecodeServer
import devices.Devices
import devices.LandiTerminal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IDCardReaderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = DecodeServer("k1")
    private lateinit var reader: IDCardReader
    private val events = mutableListOf<String>()
    private val listener = object : IDCardReaderListener {
        override fun onProgress(code: String, msg: String) {
            events += code
            if (code == "P005" && removeOnDetect) NFCRFCardReader.putCard(null)
        }

        override fun onSuccess(data: IDCardData) {
            events += data.cardNo
        }

        override fun onFail(code: String, msg: String) {
            events += code
        }
    }
    private var removeOnDetect = false

    @get:Rule
    val terminal = LandiTerminal()

    @Before
    fun setUp() {
        reader = IDCardReader(app).apply { setLoginAddress(server.url("/login")); setMD5Key("k1") }
    }

    @After
    fun tearDown() {
        reader.stopReadIDCard()
        server.stop()
    }

    @Test
    fun replyWithWrongSignIsRefused() {
        server.replyKey = "other"
        reader.ReadIDCard(listener)
        Devices.waitUntil { "E005" in events }
        assertEquals(listOf("P001", "E005"), events)
    }

    @Test
    fun logsInAgainOnlyAfterNetworkChange() {
        reader.ReadIDCard(listener)
        Devices.waitUntil { "P006" in events }
        reader.ReadIDCard(listener)
        Devices.waitUntil { events.count { it == "P006" } == 2 }
        assertEquals(1, server.logins)
        NetBroadcastReceiver().onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        reader.ReadIDCard(listener)
        Devices.waitUntil { events.count { it == "P006" } == 3 }
        assertEquals(2, server.logins)
    }

    @Test
    fun cardGoneBeforeReadIsNotFound() {
        removeOnDetect = true
        reader.ReadIDCard(listener)
        Devices.waitUntil { "P006" in events }
        NFCRFCardReader.putCard(Devices.card("110101199001011234"))
        Devices.waitUntil { "R008" in events }
        assertEquals(listOf("P005", "R008"), events.takeLast(2))
    }
}
