// Stands in for the Kotlin Android Extensions synthetic properties of layout fragment_taskc (kotlinx.android.synthetic,
// plugin removed from Kotlin): each property finds its view by id on the Activity, the Fragment's view or a View.
package kotlinx.android.synthetic.main.fragment_taskc

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.dravevel.civilization.travel.R

/**
 * No cache here: each access runs findViewById again, whereas Kotlin Android Extensions keeps
 * Activity and Fragment views in a cache.
 */
val Activity.tvDate: android.widget.TextView get() = findViewById(R.id.tvDate)
/**
 * requireView throws IllegalStateException before the fragment's view exists or after it is
 * destroyed, where the plugin's property gives null.
 */
val Fragment.tvDate: android.widget.TextView get() = requireView().findViewById(R.id.tvDate)
val View.tvDate: android.widget.TextView get() = findViewById(R.id.tvDate)

val Activity.labelRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.labelRecycler)
val Fragment.labelRecycler: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.labelRecycler)
val View.labelRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.labelRecycler)

val Activity.recyclerViewList: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerViewList)
val Fragment.recyclerViewList: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerViewList)
val View.recyclerViewList: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerViewList)

val Activity.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.swipeRefreshLayout)
val Fragment.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
val View.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.swipeRefreshLayout)

val Activity.ivCalendar: android.widget.ImageView get() = findViewById(R.id.ivCalendar)
val Fragment.ivCalendar: android.widget.ImageView get() = requireView().findViewById(R.id.ivCalendar)
val View.ivCalendar: android.widget.ImageView get() = findViewById(R.id.ivCalendar)

val Activity.tvSearch: android.widget.TextView get() = findViewById(R.id.tvSearch)
val Fragment.tvSearch: android.widget.TextView get() = requireView().findViewById(R.id.tvSearch)
val View.tvSearch: android.widget.TextView get() = findViewById(R.id.tvSearch)

val Activity.etSearch: android.widget.EditText get() = findViewById(R.id.etSearch)
val Fragment.etSearch: android.widget.EditText get() = requireView().findViewById(R.id.etSearch)
val View.etSearch: android.widget.EditText get() = findViewById(R.id.etSearch)

val Activity.tvVerifyCount: android.widget.TextView get() = findViewById(R.id.tvVerifyCount)
val Fragment.tvVerifyCount: android.widget.TextView get() = requireView().findViewById(R.id.tvVerifyCount)
val View.tvVerifyCount: android.widget.TextView get() = findViewById(R.id.tvVerifyCount)
