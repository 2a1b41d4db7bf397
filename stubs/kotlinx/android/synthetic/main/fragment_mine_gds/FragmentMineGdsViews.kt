// Stands in for the Kotlin Android Extensions synthetic properties of layout fragment_mine_gds
// (kotlinx.android.synthetic.main.fragment_mine_gds.*): each view found by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_mine_gds

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravevel.gds.R

val Fragment.tvEditPwd: TextView get() = requireView().findViewById(R.id.tvEditPwd)

val Fragment.tvExitLogin: TextView get() = requireView().findViewById(R.id.tvExitLogin)

val Fragment.tvIsNote: TextView get() = requireView().findViewById(R.id.tvIsNote)
