/*
 * Login screen that sends the account, password, optional captcha and the chosen user type to the
 * view model. initView reads loginType and loginName from SPUtils, swaps the header image for
 * "ticketGds", and builds userTypeDatas by pairing two string arrays by index. onClick toggles
 * password visibility, starts login, refreshes the captcha image, goes back, or opens the type
 * popup, whose callback updates type. The activity closes when the view model's finish fires after
 * a successful login.
 */
package com.dravevel.gds.ui.login

import android.graphics.Bitmap
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.gds.R
import com.dravevel.gds.databinding.ActivityLoginGdsBinding
import com.dravevel.provider.bean.UserTypeBean
import com.dravevel.provider.utils.ShowPopupWindow
import kotlinx.android.synthetic.main.activity_login_gds.*

class LoginActivity : BaseActivity<ActivityLoginGdsBinding, LoginActivityVm>(),
    View.OnClickListener {

    // Built once in initView from the resource arrays and handed to the type-picker popup.
    var userTypeDatas: MutableList<UserTypeBean> = mutableListOf()
    // Sent as the account type on login. It keeps "COMPANY" until the user picks another entry
    // from the popup.
    var type = "COMPANY"
    var loginType = ""

    // Called by the popup with the chosen entry. It shows that entry's name and stores its key as
    // the login type.
    var callBack = object : ShowPopupWindow.CallBack {

        override fun callBack(item: UserTypeBean) {
            tv_choose_type.text = item.name
            type = item.type
        }
    }


    override fun getLayout(): Int {
        return R.layout.activity_login_gds
    }

    override fun injectVm(): LoginActivityVm {
        return ViewModelProviders.of(this).get(LoginActivityVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
        mBinding.view = this
    }

    override fun initView() {
        // Both values come from SPUtils, which must have been written before this screen opens.
        loginType = SPUtils.getInstance().getString("loginType")
        tv_login_title.text = SPUtils.getInstance().getString("loginName")
        if (loginType == "ticketGds") {
            // Only "ticketGds" changes the image; any other value keeps the layout's default.
            iv_login.setImageResource(R.mipmap.login_ticket_gds)
        }
        // Entry i of typeValue is a display name and entry i of typeKey is its type key. typeKey
        // needs at least as many entries as typeValue, or the lookup below goes out of range.
        val typeValue: Array<String> = resources.getStringArray(R.array.login_type_name)
        val typeKey: Array<String> = resources.getStringArray(R.array.login_type)
        for ((index, item: String) in typeValue.withIndex()) {

            val userTypeBean = UserTypeBean(item, typeKey[index])

            userTypeDatas.add(userTypeBean)
        }

        // Shows validation and server messages posted by the view model, such as a missing captcha
        // or a login failure.
        mModel.toast.observe(this, androidx.lifecycle.Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.iv_pwd_hide -> {
                // The cursor position is saved here and restored after the switch, so it stays
                // where it was.
                val selectionStart = et_pwd.selectionStart
                // Only the visible-password type switches back to hidden. Any other current type,
                // including the initial one, switches to visible. isSelected tracks the visible
                // state for the icon.
                if (et_pwd.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    et_pwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    iv_pwd_hide.isSelected = false
                    et_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    et_pwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    et_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    iv_pwd_hide.isSelected = true
                }
                et_pwd.setSelection(selectionStart)
            }
            R.id.btn_login -> {
                // The view model reports failure only for response code 3, when it has just turned
                // on the captcha. That call is what loads the first captcha image.
                mModel.login(type, object : LoginActivityVm.CallBack {
                    override fun callBack(isSuccess: Boolean) {
                        if (!isSuccess) {
                            mModel.getValidCodeImage(object : LoginActivityVm.ImageGet {
                                override fun imageGet(validImage: Bitmap) {
                                    mBinding.verifyCode.setImageBitmap(validImage)
                                }
                            })
                        }
                    }
                })
            }
            R.id.verifyCode -> {
                // Tapping the captcha image loads a new one, and the view model stores its id for
                // the next login.
                mModel.getValidCodeImage(object : LoginActivityVm.ImageGet {
                    override fun imageGet(validImage: Bitmap) {
                        mBinding.verifyCode.setImageBitmap(validImage)
                    }
                })
            }
            R.id.ivBack -> {
                finish()
            }
            R.id.tv_choose_type -> {
                // The popup is anchored to the root layout and reports the chosen entry through
                // callBack.
                ShowPopupWindow.ShowChooseTypePopupWindow(
                    this,
                    cl_login,
                    userTypeDatas,
                    callBack
                )
            }
        }
    }

    override fun notifyData() {
        super.notifyData()
        // finish is posted only after a successful login, once MainActivity has been opened.
        mModel.finish.observe(this, Observer {
            finish()
        })
    }


}
