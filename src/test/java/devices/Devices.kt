package devices

import apphost.Screens
import android.os.Binder
import android.os.IInterface
import com.landicorp.android.eptapi.device.NFCRFCardReader
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowServiceManager

/** Test helpers for the device jobs: a Landi terminal, waiting for work on other threads, a stand-in ID card. */
object Devices {
    /** The device gets the Landi "masterCtlService"; noLandiTerminal (or the LandiTerminal rule) takes it away again. */
    fun landiTerminal() {
        ShadowServiceManager.addBinderService("masterCtlService", IInterface::class.java, IInterface { Binder() })
    }

    /** Robolectric's reset keeps added services, so a test that added it must remove it. */
    fun noLandiTerminal() {
        NFCRFCardReader.putCard(null)
        @Suppress("UNCHECKED_CAST")
        (ShadowServiceManager::class.java.getDeclaredField("binderServices")
                .apply { isAccessible = true }.get(null) as MutableMap<String, Any>).remove("masterCtlService")
    }

    fun waitUntil(done: () -> Boolean) = Screens.until(done = done)

    fun card(cardNo: String) =
        "张三|男|汉|19900101|北京市东城区|$cardNo|东城分局|20200101-20400101".toByteArray()
}

/** Rule: the test runs on a Landi terminal with an empty RF field. */
class LandiTerminal : ExternalResource() {
    override fun before() = Devices.landiTerminal()

    override fun after() = Devices.noLandiTerminal()
}
