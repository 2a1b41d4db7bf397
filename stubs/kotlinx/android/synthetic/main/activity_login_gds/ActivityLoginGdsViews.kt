// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_login_gds
// (kotlinx.android.synthetic.main.activity_login_gds.*): each view found by id in the activity.
package kotlinx.android.synthetic.main.activity_login_gds

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravevel.gds.R

val Activity.cl_login: ConstraintLayout get() = findViewById(R.id.cl_login)

val Activity.et_pwd: EditText get() = findViewById(R.id.et_pwd)

val Activity.iv_login: ImageView get() = findViewById(R.id.iv_login)

val Activity.iv_pwd_hide: ImageView get() = findViewById(R.id.iv_pwd_hide)

val Activity.tv_choose_type: TextView get() = findViewById(R.id.tv_choose_type)

val Activity.tv_login_title: TextView get() = findViewById(R.id.tv_login_title)
