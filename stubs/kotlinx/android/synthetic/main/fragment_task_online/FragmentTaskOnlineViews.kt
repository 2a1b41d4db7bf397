// Stands in for the Kotlin Android Extensions synthetic properties of layout fragment_task_online
// (kotlinx.android.synthetic.main.fragment_task_online.*): each view found by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_task_online

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravevel.online.retailers.R

val Fragment.labelRecycler: RecyclerView get() = requireView().findViewById(R.id.labelRecycler)

val Fragment.recyclerViewList: RecyclerView get() = requireView().findViewById(R.id.recyclerViewList)

val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)

val Fragment.tvDate: TextView get() = requireView().findViewById(R.id.tvDate)

val Fragment.tvSearch: TextView get() = requireView().findViewById(R.id.tvSearch)

val Fragment.etSearch: EditText get() = requireView().findViewById(R.id.etSearch)
