/*
 * View model behind the login form. login encrypts the password with SM4Util and sends the
 * account, password, account type and the optional verification code. On success it stores the
 * returned user fields in SPUtils, opens the main screen through ARouter and posts finish. A
 * failure with code 3 switches on the verification-code field and points verifyUrl at a code image
 * for the current account.
 */
package com.dravevel.civilization.travel.ui.login.vm

import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.bean.UserBean
import com.dravevel.civilization.travel.repository.HttpRepository
import com.dravevel.civilization.travel.utils.SM4Util
import timber.log.Timber

class LoginActivityVm : BaseViewModel() {

    private val repository = HttpRepository()

    val account: ObservableField<String> = ObservableField()//账号

    val pwd: ObservableField<String> = ObservableField()//密码

    val code: ObservableField<String> = ObservableField()//验证码

    val verify = ObservableField<Boolean>() //是否开启验证码

    val verifyUrl = ObservableField<String>() //验证码图片链接

    /**
     * 登录
     * accountType        String    账号类型
     */
    fun login(accountType: String) {
        mPresenter.value?.setLoading(true)
        // Null fields become empty strings, so an empty form is still sent. The verification code
        // is passed as it is and may be null.
        val accounts = account.get().orEmpty()
        val passwords = SM4Util.encryptByEcbNo(pwd.get().orEmpty())
        excute(
            repository.login(
                username = accounts,
                password = passwords,
                accountType = accountType, code = code.get()

            ),
            object : BaseObserver<UserBean>(mPresenter) {
                override fun onSuccess(response: BaseResponse<UserBean>) {
                    Timber.e(response.data.toString())
                    val data = response.data
                    // The TOKEN and USERID saved here are what other screens read for later
                    // requests, such as the order lookup, ID-card recognition and the password
                    // change. A null field in the response is stored as given.
                    SPUtils.getInstance().put("ACCOUNT", account.get())
                    SPUtils.getInstance().put("ACCOUNT_TYPE", accountType)
                    SPUtils.getInstance().put("HEADIMAGE", data?.headImage)
                    SPUtils.getInstance().put("TOKEN", data?.token)
                    SPUtils.getInstance().put("PHONE", data?.phone)
                    SPUtils.getInstance().put("USERNAME", data?.username)
                    SPUtils.getInstance().put("USERID", data?.id)

                    // Navigation starts before finish is posted; LoginActivity then closes itself
                    // through its finish observer.
                    ARouter.getInstance().build("/civilization/travel/MainActivity").navigation()
                    finish.postValue(true)
                }

                override fun onFailed(response: BaseResponse<UserBean>) {
                    super.onFailed(response)
                    Timber.e("${response.message}-${response.code}")
                    // Code 3 is the only failure that turns on the code field. Nothing here resets
                    // verify, so it stays true for later attempts.
                    if (response.code == 3) {
                        verify.set(true)
                        verifyUrl.set("https://api.example/api/user/dravevel/common/validCodeImage?type=QR_CODE_TYPE_APP_LOGIN&unique=${account.get()}")
                    }
                }
            }
        )
    }


    /**
     * 清空账号
     */
    fun clearAccount() {
        account.set("")
    }

    /**
     * 清空密码
     */
    fun clearPwd() {
        pwd.set("")
    }

}
