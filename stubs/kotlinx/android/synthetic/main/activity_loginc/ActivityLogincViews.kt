// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_loginc (kotlinx.android.synthetic,
// plugin removed from Kotlin): each property finds its view by id on the Activity, the Fragment's view or a View.
package kotlinx.android.synthetic.main.activity_loginc

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.dravevel.civilization.travel.R

/**
 * Each access searches the view tree again, whereas Kotlin Android Extensions caches Activity and
 * Fragment lookups.
 */
val Activity.tv_login_title: android.widget.TextView get() = findViewById(R.id.tv_login_title)
/**
 * Throws IllegalStateException while the fragment has no view, where the plugin's property gives
 * null.
 */
val Fragment.tv_login_title: android.widget.TextView get() = requireView().findViewById(R.id.tv_login_title)
val View.tv_login_title: android.widget.TextView get() = findViewById(R.id.tv_login_title)

val Activity.iv_login: android.widget.ImageView get() = findViewById(R.id.iv_login)
val Fragment.iv_login: android.widget.ImageView get() = requireView().findViewById(R.id.iv_login)
val View.iv_login: android.widget.ImageView get() = findViewById(R.id.iv_login)

val Activity.et_pwd: android.widget.EditText get() = findViewById(R.id.et_pwd)
val Fragment.et_pwd: android.widget.EditText get() = requireView().findViewById(R.id.et_pwd)
val View.et_pwd: android.widget.EditText get() = findViewById(R.id.et_pwd)

val Activity.iv_pwd_hide: android.widget.ImageView get() = findViewById(R.id.iv_pwd_hide)
val Fragment.iv_pwd_hide: android.widget.ImageView get() = requireView().findViewById(R.id.iv_pwd_hide)
val View.iv_pwd_hide: android.widget.ImageView get() = findViewById(R.id.iv_pwd_hide)

val Activity.cl_login: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.cl_login)
val Fragment.cl_login: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.cl_login)
val View.cl_login: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.cl_login)

val Activity.tv_choose_type: android.widget.TextView get() = findViewById(R.id.tv_choose_type)
val Fragment.tv_choose_type: android.widget.TextView get() = requireView().findViewById(R.id.tv_choose_type)
val View.tv_choose_type: android.widget.TextView get() = findViewById(R.id.tv_choose_type)
