package com.dravevel.civilization.travel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import apphost.Screens
import com.dravevel.civilization.travel.ui.index.VerifyActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = CivilizationTravelApplication::class, qualifiers = "w360dp-h640dp")
class TmpShotTest {
    private fun shot(a: Activity, name: String) {
        val v = a.window.decorView
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(b))
        File("/tmp/civ/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun shots() {
        Civ.setUp()
        val main = Civ.login()
        Civ.until { false.not() }
        shot(main, "main")
        val v = Screens.start<VerifyActivity>(Intent(RuntimeEnvironment.getApplication(), VerifyActivity::class.java).putExtra("code", "CT20001"))
        Civ.until { v.mModel.orderInfo.get() != null }
        Thread.sleep(300); Civ.until { true }
        shot(v, "verify")
    }
}
