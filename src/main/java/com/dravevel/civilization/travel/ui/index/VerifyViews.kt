/*
 * Extension properties give typed access to views inside the two binding roots, looking each one
 * up by id on every read. Nothing is cached, so each read searches again. An id missing from the
 * layout shows up only when the property is read, not when the layout is inflated.
 */
package com.dravevel.civilization.travel.ui.index

import android.view.View
import android.widget.TextView
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.databinding.ActivityVerifycBinding
import com.dravevel.civilization.travel.databinding.IncludeVerifyInfoBinding

/*
 * Views of activity_verifyc / include_verify_info that VerifyActivity reads but the generated
 * bindings do not hold (their layouts carry them by id only).
 */
val ActivityVerifycBinding.rlNoUser: View get() = root.findViewById(R.id.rlNoUser)
/**
 * Every IncludeVerifyInfoBinding getter searches from that binding's own root, so it finds views
 * only inside the included layout and never elsewhere in the activity.
 */
val IncludeVerifyInfoBinding.tvVerificationMode: TextView get() = root.findViewById(R.id.tvVerificationMode)
val IncludeVerifyInfoBinding.childNoUsersName: View get() = root.findViewById(R.id.childNoUsersName)
val IncludeVerifyInfoBinding.childAddData: View get() = root.findViewById(R.id.childAddData)
val IncludeVerifyInfoBinding.tvUserName: TextView get() = root.findViewById(R.id.tvUserName)
val IncludeVerifyInfoBinding.layoutUserInfo: View get() = root.findViewById(R.id.layoutUserInfo)
val IncludeVerifyInfoBinding.tvUserNameGuide: TextView get() = root.findViewById(R.id.tvUserNameGuide)
val IncludeVerifyInfoBinding.tvUserTel: TextView get() = root.findViewById(R.id.tvUserTel)
val IncludeVerifyInfoBinding.layoutUserInfoGuide: View get() = root.findViewById(R.id.layoutUserInfoGuide)
val IncludeVerifyInfoBinding.llUserInfo: View get() = root.findViewById(R.id.llUserInfo)
val IncludeVerifyInfoBinding.llGuide: View get() = root.findViewById(R.id.llGuide)
