package com.example.idreader

import android.app.Activity
import android.graphics.Bitmap
import com.quanetia.android.IDReader.WLTService
import com.quanetia.android.biometric.module.idcard.IDCardReader
import com.quanetia.android.biometric.module.idcard.meta.IDCardInfo
import devices.Devices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IdCardRearderAlpsTest {
    private val card = IDCardInfo("张三", "男", "汉", "19900101", "北京市东城区", "110101199001011234",
            "东城分局", "20200101-20400101", ByteArray(WLTService.imgLength))

    @After
    fun tearDown() = IDCardReader.putCard("/dev/ttyS2", null)

    /** A card lying on the reader is reported once, with its photo; put back, it is reported again. */
    @Test
    fun cardIsReportedOncePerPlacement() {
        val reads = mutableListOf<Pair<String?, Bitmap?>>()
        val reader = IdCardRearderAlps(Robolectric.buildActivity(Activity::class.java).setup().get())
        reader.setOnIDLisnter { id, bmp -> reads += id to bmp }
        reader.readIDCardReader()
        IDCardReader.putCard("/dev/ttyS2", card)
        Devices.waitUntil { reads.isNotEmpty() }
        Thread.sleep(600)
        ShadowLooper.idleMainLooper()
        assertEquals(1, reads.size)
        IDCardReader.putCard("/dev/ttyS2", null)
        Thread.sleep(600)
        IDCardReader.putCard("/dev/ttyS2", card)
        Devices.waitUntil { reads.size == 2 }
        reader.closeIDCardReader()
        assertEquals(listOf("110101199001011234", "110101199001011234"), reads.map { it.first })
        assertEquals(102, reads[0].second!!.width)
    }
}
