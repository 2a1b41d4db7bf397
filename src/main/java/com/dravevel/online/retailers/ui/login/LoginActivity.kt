/*
 * Login screen that reads the login type and title saved in SPUtils to pick its header image, and
 * builds the account-type list from two string arrays. The user chooses a type through a popup,
 * which sets type and the captcha base URL. The login button passes both to LoginActivityVm, and
 * the verify-code button builds the captcha address from that URL plus the entered account. The
 * activity closes when the view model's finish LiveData fires.
 */
package com.dravevel.online.retailers.ui.login

import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.online.retailers.R
import com.dravevel.online.retailers.databinding.ActivityLoginOnlineBinding
import com.dravevel.online.retailers.ui.login.vm.LoginActivityVm
import com.dravevel.provider.bean.UserTypeBean
import com.dravevel.provider.utils.ShowPopupWindow

class LoginActivity : BaseActivity<ActivityLoginOnlineBinding, LoginActivityVm>(), View.OnClickListener {
    override fun getLayout() = R.layout.activity_login_online

    /**
     * Filled once in initView and handed to the popup as its list of choices.
     */
    var userTypeDatas: MutableList<UserTypeBean> = mutableListOf()

    override fun injectVm() = ViewModelProviders.of(this).get(LoginActivityVm::class.java)

    override fun setViewModel() {
        mBinding.vm = mModel

        mBinding.view = this
    }

    /**
     * Stays empty until the popup callback runs, and the login click refuses to proceed while it
     * is empty.
     */
    var type = ""
    //登录验证码url地址
    var codeUrl = ""
    //用于显示图片的登录类型
    var loginType = ""

    override fun initView() {
        loginType = SPUtils.getInstance().getString("loginType")
        findViewById<TextView>(R.id.tv_login_title).text = SPUtils.getInstance().getString("loginName")
        // Any other loginType leaves iv_login unchanged.
        if (loginType == "ticketOnline"){
            findViewById<ImageView>(R.id.iv_login).setImageResource(R.mipmap.login_ticket_ecommerce)
        }else if(loginType == "virtualOnline"){
            findViewById<ImageView>(R.id.iv_login).setImageResource(R.mipmap.login_virtual)
        }else if(loginType == "trainOnline"){
            findViewById<ImageView>(R.id.iv_login).setImageResource(R.mipmap.login_through_train)
        }
        val typeNames = resources.getStringArray(R.array.login_type_name_online)
        val types: Array<out String> = resources.getStringArray(R.array.login_type_online)
        // Pairs the two arrays by index, so login_type_online must have at least as many entries
        // as login_type_name_online, or this loop throws.
        for (index in 0 until typeNames.size) {
            val userTypeBean = UserTypeBean(typeNames[index], types[index])
            userTypeDatas.add(userTypeBean)
        }
    }

    var callBack: ShowPopupWindow.CallBack = object : ShowPopupWindow.CallBack {
        override fun callBack(item: UserTypeBean) {
            findViewById<TextView>(R.id.tv_choose_type).text = item.name
            type = item.type
            // A type other than "1" or "2" leaves codeUrl at its previous value, for example the
            // one set by an earlier choice.
            when (type) {
                "1" -> {
                    codeUrl = "https://api.retail.example/pda/1.0/merchant/user/validCodeImage?"
                }
                "2" -> {
                    codeUrl = "https://apps.vendor.example/api/application/m/pda/validCodeImage?"
                }
            }
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_choose_type -> {
                ShowPopupWindow.ShowChooseTypePopupWindow(this, findViewById<ConstraintLayout>(R.id.cl_login), userTypeDatas, callBack)
            }
            R.id.btn_login -> {
                if (type == "") {
                    val string = resources.getString(R.string.login_choose_type)
                    Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
                } else {
                    // Login uses whatever codeUrl the most recent popup selection left behind.
                    mModel.login(type, codeUrl)
                }
            }
            R.id.iv_pwd_hide -> {
                // The caret position is saved before the input type changes and restored at the
                // end, so toggling visibility leaves the cursor where the user had it.
                val cursorPosition = findViewById<EditText>(R.id.et_pwd).selectionStart
                // Only an exact match counts as visible. Any other value takes the show branch.
                if (findViewById<EditText>(R.id.et_pwd).inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    // 隐藏密码
                    findViewById<EditText>(R.id.et_pwd).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // isSelected mirrors visibility: it is false while the password is hidden and
                    // true while it is shown.
                    findViewById<ImageView>(R.id.iv_pwd_hide).isSelected = false
                    findViewById<EditText>(R.id.et_pwd).transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    // 显示密码
                    findViewById<EditText>(R.id.et_pwd).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    findViewById<EditText>(R.id.et_pwd).transformationMethod = HideReturnsTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.iv_pwd_hide).isSelected = true
                }
                findViewById<EditText>(R.id.et_pwd).setSelection(cursorPosition)
            }
            R.id.verifyCode->{
                // The address is codeUrl followed by "username=" and the current account, so
                // account abc gives codeUrl + "username=abc".
                mModel.verifyUrl.set(codeUrl + "username=" + mModel.account.get())
            }
            R.id.ivBack -> {
                finish()
            }
        }
    }

    override fun notifyData() {
        super.notifyData()

        // Registered with this activity as the lifecycle owner, so any value posted to finish
        // closes the screen while it is active.
        mModel.finish.observe(this, Observer {
            finish()
        })
    }
}
