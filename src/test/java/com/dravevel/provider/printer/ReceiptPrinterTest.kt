/*
 * Prints a receipt through ReceiptPrinter under the Landi terminal rule and compares the exact
 * lines the printer received, each written as font, alignment and text.
 */
package com.dravevel.provider.printer

import com.landicorp.android.eptapi.device.Printer
import devices.Devices
import devices.LandiTerminal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReceiptPrinterTest {

    @get:Rule
    val terminal = LandiTerminal()

    @Test
    fun receiptComesOutOfLandiPrinter() {
        PrintSettings().setPrintOn(true)
        // Lines already on the paper are counted first so that only this receipt's lines are
        // compared.
        val printed = Printer.paper().size
        // builder(true) yields the title with its bracketed suffix and a blank centred line; line
        // and field are left-aligned, the field as name:value, and three blank lines follow.
        val receipt = Receipt.builder(true).line("某某景区").field("核销员", "李四").build()
        ReceiptPrinter.print(RuntimeEnvironment.getApplication(), receipt)
        // Printing finishes asynchronously, so the done toast is awaited before the paper is read.
        Devices.waitUntil { ShadowToast.getTextOfLatestToast() == "打印完成" }
        assertEquals(listOf("DOT5x7*1x2|CENTER|电子票务凭证[重印]", "DOT5x7*1x2|CENTER|",
                "DOT5x7*1x1|LEFT|某某景区", "DOT5x7*1x1|LEFT|核销员:李四",
                "DOT5x7*1x1|LEFT|", "DOT5x7*1x1|LEFT|", "DOT5x7*1x1|LEFT|"),
                Printer.paper().drop(printed))
    }
}
