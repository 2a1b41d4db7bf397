/*
 * Holds the login form state and runs the login and captcha requests. The fields account, pwd and
 * code are bound to the layout, verify marks whether a captcha is now required, and verifyBean
 * keeps the latest captcha so its id can go with the next login. login validates, calls the
 * repository, and on success saves ACCOUNT and TOKEN, routes to MainActivity and posts finish. A
 * failure with code 3 turns on verify and asks the activity to load a captcha through
 * getValidCodeImage.
 */
package com.dravevel.gds.ui.login

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.gds.bean.UserBean
import com.dravevel.gds.bean.ValidImageBean
import com.dravevel.gds.repository.HttpRepository
import com.dravevel.gds.utils.ImageUtil
import timber.log.Timber

class LoginActivityVm : BaseViewModel() {

    private val repository: HttpRepository = HttpRepository()

    val account = ObservableField<String>()
    val pwd = ObservableField<String>()
    val code = ObservableField<String>()

    /**
     * It starts false and is set true only by a code-3 login failure. After that, an empty captcha
     * blocks login.
     */
    val verify = ObservableField<Boolean>(false)

    /**
     * Set by getValidCodeImage and read by login for the captcha id.
     */
    val verifyBean = ObservableField<ValidImageBean>()


    fun login(accountType: String, callBack: CallBack) {
        // The early return below resets this flag itself, because it never reaches the observer.
        mPresenter.value?.loading = true
        var codeId: String? = null
        // Any non-null code, even an empty one, reads the captcha id. verifyBean must already hold
        // a captcha from getValidCodeImage, or the !! throws.
        if (code.get() != null) {
            codeId = verifyBean.get()!!.captchaId
        }
        // Once verify is true, an empty or null code stops the request with a toast. For example,
        // after a code-3 failure with the captcha box left blank, no request is sent.
        if (verify.get()!! && TextUtils.isEmpty(code.get())) {
            toast.postValue("请输入验证码")
            mPresenter.value?.loading = false
            return
        }
        // code and codeId are null until the user has typed a captcha, so the first login sends
        // neither.
        excute(repository.login(account.get().orEmpty(), pwd.get().orEmpty(), code.get(), codeId),
            object : BaseObserver<UserBean>(mPresenter) {
                override fun onSuccess(response: BaseResponse<UserBean>) {
                    Timber.e("${response.data}")
                    val data = response.data
                    // The token saved here is what other requests read back under "TOKEN".
                    SPUtils.getInstance().put("ACCOUNT", account.get())
                    SPUtils.getInstance().put("TOKEN", data?.access_token)
                    ARouter.getInstance().build("/gds/MainActivity").navigation()
                    finish.postValue(true)
                    callBack.callBack(true)
                }

                override fun onFailed(response: BaseResponse<UserBean>) {
                    super.onFailed(response)
                    Timber.e(response.message + "-" + response.code)
                    toast.postValue(response.message)
                    // Only code 3 requires a captcha and calls the activity back. Other failures
                    // show just the toast, and the callback is not called.
                    if (response.code == 3) {
                        verify.set(true)
                        callBack.callBack(false)
                    }
                }

            })
    }

    interface CallBack {
        fun callBack(isSuccess: Boolean)
    }

    fun getValidCodeImage(callBack: ImageGet) {
        excute(repository.getValidCodeImage(), object : BaseObserver<ValidImageBean>(mPresenter) {
            override fun onSuccess(response: BaseResponse<ValidImageBean>) {
                // Nothing happens unless the code is 0 and data is present, in which case the
                // image stays unchanged.
                if (response.code == 0 && response.data != null) {
                    // The bean is stored before decoding, so the next login sends this captcha's
                    // id.
                    verifyBean.set(response.data)
                    val bitmap = ImageUtil.base64ToBitmap(response.data!!.captchaBase64)
                    callBack.imageGet(bitmap)
                }
            }

            // Unlike login's failure handler, this one does not call super.onFailed and only shows
            // the message.
            override fun onFailed(response: BaseResponse<ValidImageBean>) {
                toast.postValue(response.message)
            }
        })
    }


    interface ImageGet {
        fun imageGet(validImage: Bitmap)
    }

    /**
     * Sets the bound field to "" so the account box clears through data binding.
     */
    fun clearAccount() {
        account.set("")
    }

    fun clearPwd() {
        pwd.set("")
    }

}
