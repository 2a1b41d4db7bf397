package apphost

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The host's part of the app under Robolectric: starting activities and reading what they show. */
object Screens {

    /**
     * ARouter is initialised once per class loader, so it keeps the first test's Application for
     * navigation() without a context; each test points it at its own Application.
     */
    fun routeThroughThisApp() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
                .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    /**
     * Runs the main looper until the condition holds: requests and devices answer on other
     * threads. Fails after 20 s, naming state() when given.
     */
    fun until(state: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out: " + state() }
            Thread.sleep(15)
        }
    }

    /** The next activity the app asked Android to start, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private val started = mutableListOf<ActivityController<*>>()

    /** Starts the activity an intent names, as Android would, and brings it to the resumed state. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> start(intent: Intent): A {
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).also { started += it }.setup().get()
    }

    /**
     * Ends, within the test, what it started: its activities are destroyed (their devices stop
     * with them) and the requests still under way are answered here, not in the next test, where
     * an answer that shows a toast would find no Application.
     */
    fun close() {
        started.reversed().forEach { it.close() }
        started.clear()
        until({ requests() }) { requests().isEmpty() }
        ShadowLooper.idleMainLooper()
    }

    /** OkHttp names the thread that runs a call after the call's URL. */
    private fun requests() = Thread.getAllStackTraces().keys.map { it.name }.filter { it.startsWith("OkHttp http") }

    /** Texts of the visible TextViews (buttons and edits too) under a view, in layout order. */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }
}
