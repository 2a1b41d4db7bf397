// Stands in for the Kotlin Android Extensions synthetic properties of layout fragment_indexc (kotlinx.android.synthetic,
// plugin removed from Kotlin): each property finds its view by id on the Activity, the Fragment's view or a View.
package kotlinx.android.synthetic.main.fragment_indexc

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.dravevel.civilization.travel.R

/**
 * Searched anew on each access, whereas Kotlin Android Extensions caches Activity and Fragment
 * lookups.
 */
val Activity.tvInput: android.widget.TextView get() = findViewById(R.id.tvInput)
/**
 * Throws IllegalStateException when the fragment has no view, where the plugin gives null.
 */
val Fragment.tvInput: android.widget.TextView get() = requireView().findViewById(R.id.tvInput)
val View.tvInput: android.widget.TextView get() = findViewById(R.id.tvInput)

val Activity.ivFlash: android.widget.ImageView get() = findViewById(R.id.ivFlash)
val Fragment.ivFlash: android.widget.ImageView get() = requireView().findViewById(R.id.ivFlash)
val View.ivFlash: android.widget.ImageView get() = findViewById(R.id.ivFlash)

val Activity.tv_input_order: android.widget.TextView get() = findViewById(R.id.tv_input_order)
val Fragment.tv_input_order: android.widget.TextView get() = requireView().findViewById(R.id.tv_input_order)
val View.tv_input_order: android.widget.TextView get() = findViewById(R.id.tv_input_order)

val Activity.surfaceView: android.view.SurfaceView get() = findViewById(R.id.surfaceView)
val Fragment.surfaceView: android.view.SurfaceView get() = requireView().findViewById(R.id.surfaceView)
val View.surfaceView: android.view.SurfaceView get() = findViewById(R.id.surfaceView)

val Activity.viewfinderView: com.dravevel.zxinglib.ViewfinderView get() = findViewById(R.id.viewfinderView)
val Fragment.viewfinderView: com.dravevel.zxinglib.ViewfinderView get() = requireView().findViewById(R.id.viewfinderView)
val View.viewfinderView: com.dravevel.zxinglib.ViewfinderView get() = findViewById(R.id.viewfinderView)
