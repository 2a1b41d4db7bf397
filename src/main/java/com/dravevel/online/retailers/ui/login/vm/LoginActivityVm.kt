/*
 * Holds the login form fields and sends the login request, choosing the endpoint and app serial by
 * account type. On success it stores the account, token and account type, opens the main screen
 * and posts finish, which LoginActivity observes to close itself. A failure with code 3 turns on
 * the verification-code field and builds the address of the code image.
 */
package com.dravevel.online.retailers.ui.login.vm

import androidx.databinding.ObservableField
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.online.retailers.bean.UserBean
import com.dravevel.online.retailers.repository.HttpRepository
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.online.retailers.repository.api.HttpApi
import timber.log.Timber

class LoginActivityVm : BaseViewModel() {
    private val repository = HttpRepository()
    val account = ObservableField<String>()
    val pwd = ObservableField<String>()
    val code = ObservableField<String>()
    val verify = ObservableField<Boolean>()
    val verifyUrl = ObservableField<String>()
    var appSn:String = ""
    var url:String = ""

    fun login(accountType: String,codeUrl: String) {

        // Only "1" and "2" set url and appSn. Any other type keeps the values from the previous
        // call, which are empty on the first call.
        if ("1" == accountType){
            appSn = ""
            url = HttpApi.LOGIN_URL
        }else if ("2" == accountType){
            appSn = "YOUR_APP_SN"
            url = "https://apps.vendor.example/api/application/m/pda/login"
        }

        mPresenter.value?.setLoading(true)
        excute(
            repository.login(url,account.get().orEmpty(), pwd.get().orEmpty(),code.get(),appSn),
            object : BaseObserver<UserBean>(mPresenter) {
                override fun onSuccess(response: BaseResponse<UserBean>) {
                    Timber.e("${response.data}")
                    var data = response.data
                    SPUtils.getInstance()
                        .put("ACCOUNT", account.get())
                    SPUtils.getInstance().put("TOKEN", data?.token)
                    // EditPwdActivityVm later reads ACCOUNT_TYPE to pick its endpoint.
                    SPUtils.getInstance().put("ACCOUNT_TYPE",accountType)
                    ARouter.getInstance()
                        .build("/online/retailers/MainActivity")
                        .navigation()
                    // postValue may be called off the main thread. LoginActivity closes when the
                    // value arrives.
                    finish.postValue(true)
                }

                override fun onFailed(response: BaseResponse<UserBean>) {
                    super.onFailed(response)
                    // code 3: a verification code has to be entered
                    if (response.code == 3){
                        verify.set(true)
                        var url = "username=${account.get()}"
                        // For a codeUrl ending in "?" and account abc this gives
                        // "...?username=abc". An unset account becomes "username=null".
                        verifyUrl.set(codeUrl+url)
                    }
                }

            })
    }

    fun clearAccount() {
        account.set("")
    }

    fun clearPwd() {
        pwd.set("")
    }
}
