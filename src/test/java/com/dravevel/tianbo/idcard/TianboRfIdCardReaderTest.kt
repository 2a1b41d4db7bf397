/*
 * Runs the GDS main screen under the Landi terminal rule and checks that an ID card tapped on the
 * NFC reader opens the GDS verify screen with the card number as its code. The IDCardReader is
 * pointed at a local DecodeServer before the screen starts, and tearDown closes Screens and then
 * stops the server.
 */
package com.dravevel.tianbo.idcard

import android.content.Intent
import apphost.Screens
import com.dravevel.gds.ui.MainActivity
import com.landicorp.android.eptapi.device.NFCRFCardReader
import com.landicorp.idcard.reader.lib.IDCardReader
import devices.Devices
import devices.LandiTerminal
import idcard.DecodeServer
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TianboRfIdCardReaderTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The key given here must match the one passed to setMD5Key below.
     */
    private val server = DecodeServer("k1")

    @get:Rule
    val terminal = LandiTerminal()

    @After
    fun tearDown() {
        Screens.close()
        server.stop()
    }

    @Test
    fun idCardOnLandiTerminalOpensVerify() {
        // The reader gets the server's login address and the shared key before the main screen
        // starts.
        IDCardReader(app).apply { setLoginAddress(server.url("/login")); setMD5Key("k1") }
        Screens.routeThroughThisApp()
        Screens.start<MainActivity>(Intent(app, MainActivity::class.java))
        // A card holding the ID number is placed on the NFC reader.
        NFCRFCardReader.putCard(Devices.card("11010119900101123X"))
        // peek leaves the intent queued, so nextStarted still returns it on the next line.
        Devices.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val verify = Screens.nextStarted()!!
        assertEquals("com.dravevel.gds.ui.index.VerifyActivity", verify.component!!.className)
        assertEquals("11010119900101123X", verify.getStringExtra("code"))
    }
}
