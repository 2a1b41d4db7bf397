/*
 * Login screen. It reads the saved login type and name to choose the title and header image,
 * builds the account-type choices from two parallel string arrays, and sends clicks on to the view
 * model. The chosen account type is held in type: it starts as "COMPANY", the popup callback
 * replaces it, and btn_login passes it to LoginActivityVm.login. The activity closes itself when
 * the view model's finish LiveData fires.
 */
package com.dravevel.civilization.travel.ui.login

import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.databinding.ActivityLogincBinding
import com.dravevel.civilization.travel.ui.login.vm.LoginActivityVm
import com.dravevel.provider.bean.UserTypeBean
import com.dravevel.provider.utils.ShowPopupWindow
import kotlinx.android.synthetic.main.activity_loginc.*

class LoginActivity : BaseActivity<ActivityLogincBinding, LoginActivityVm>(), View.OnClickListener {

    // Filled once in initView; the account-type popup lists these entries.
    var userTypeDatas: MutableList<UserTypeBean> = mutableListOf()//类型
    var type: String = "COMPANY"
    var loginType: String = ""

    override fun getLayout(): Int = R.layout.activity_loginc

    override fun initData() {

    }

    override fun injectVm(): LoginActivityVm =
        ViewModelProviders.of(this).get(LoginActivityVm::class.java)

    override fun setViewModel() {
        mBinding.vm = mModel
        mBinding.view = this
    }

    override fun initView() {
        loginType = SPUtils.getInstance().getString("loginType")

        val loginName = SPUtils.getInstance().getString("loginName")

        tv_login_title.text = loginName
        // Any other saved loginType keeps the image set in the layout.
        if (loginType == "cultureCivilization") {
            iv_login.setImageResource(R.mipmap.login_culture)
        } else if (loginType == "venueCivilization") {
            iv_login.setImageResource(R.mipmap.login_venue)
        }


        //添加账号类型
        val loginTypesName = resources.getStringArray(R.array.login_type_name)
        val loginTypes = resources.getStringArray(R.array.login_type)
        // Pairs entry i of the name array with entry i of the code array, so both arrays must list
        // items in the same order. A code array shorter than the names throws
        // ArrayIndexOutOfBoundsException, and extra codes are ignored.
        for (index in loginTypesName.indices) {
            val userTypeBean = UserTypeBean(loginTypesName[index], loginTypes[index])
            userTypeDatas.add(userTypeBean)
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_pwd_hide -> {
                // The cursor position is saved before the input type changes and restored
                // afterwards, so the cursor stays where the user left it.
                val index = et_pwd.selectionStart
                // The visible-password input type is the toggle state. When it is set, the text is
                // hidden again and the eye icon deselected; otherwise the text is revealed and the
                // icon selected.
                if (et_pwd.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    et_pwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    iv_pwd_hide.isSelected = false
                    et_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    et_pwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    et_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    iv_pwd_hide.isSelected = true
                }
                et_pwd.setSelection(index)
            }
            R.id.tv_choose_type -> {
                ShowPopupWindow.ShowChooseTypePopupWindow(
                    this@LoginActivity,
                    cl_login,
                    userTypeDatas,
                    callBack
                )
            }
            R.id.btn_login -> {
                //登录
                mModel.login(type)
            }
            R.id.verifyCode -> {
                // Refreshes the verification image link, using the current account as its unique
                // value. The view model builds the same link when login fails with code 3.
                mModel.verifyUrl.set("https://api.example/api/user/dravevel/common/validCodeImage?type=QR_CODE_TYPE_APP_LOGIN&unique=${mModel.account.get()}")
            }
            R.id.ivBack -> {
                finish()
            }
        }
    }


    // Updates both the label shown and the account type that btn_login sends.
    var callBack: ShowPopupWindow.CallBack? = object : ShowPopupWindow.CallBack {
        override fun callBack(item: UserTypeBean) {
            tv_choose_type.text = item.name
            type = item.type
        }
    }

    override fun notifyData() {
        super.notifyData()

        mModel.finish.observe(this, Observer {
            finish()
        })

    }
}
