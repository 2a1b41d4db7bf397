// Stands in for the Kotlin Android Extensions synthetic properties of layout fragment_index_online
// (kotlinx.android.synthetic.main.fragment_index_online.*): each view found by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_index_online

import android.view.SurfaceView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravevel.online.retailers.R
import com.dravevel.zxinglib.ViewfinderView

val Fragment.tvInput: TextView get() = requireView().findViewById(R.id.tvInput)

val Fragment.ivFlash: ImageView get() = requireView().findViewById(R.id.ivFlash)

val Fragment.surfaceView: SurfaceView get() = requireView().findViewById(R.id.surfaceView)

val Fragment.viewfinderView: ViewfinderView get() = requireView().findViewById(R.id.viewfinderView)
