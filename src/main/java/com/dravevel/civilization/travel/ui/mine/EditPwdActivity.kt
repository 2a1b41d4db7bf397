/*
 * Change-password screen. onClick refuses the request with a pwd_error toast when the new password
 * and its repeat differ, and otherwise calls EditPwdActivityVm.editPwd. When the view model posts
 * finish, the screen shows a success toast, blanks the saved TOKEN, returns result code 4 and
 * closes. Toasts posted by the view model are shown as they arrive.
 */
package com.dravevel.civilization.travel.ui.mine

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.databinding.ActivityEditPwdcBinding
import com.dravevel.civilization.travel.ui.mine.vm.EditPwdActivityVm

class EditPwdActivity :
    TitleBarActivity<ActivityEditPwdcBinding, EditPwdActivityVm>(),
    View.OnClickListener {
    override fun setTitle(): String = resources.getString(R.string.edit_pwd)

    override fun getLayout(): Int {

        return R.layout.activity_edit_pwdc
    }

    override fun injectVm(): EditPwdActivityVm {
        return ViewModelProviders.of(this).get(EditPwdActivityVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initData() {


    }

    override fun initView() {

    }

    override fun onClick(v: View?) {
        // Kotlin's != compares content, so "abc" typed twice passes, and two empty or two null
        // fields also pass through to editPwd.
        if (mModel.newPwd.get() != mModel.reNewPwd.get()) {
            // setValue is used here because a click runs on the main thread; the toast observer in
            // notifyData displays the message.
            mModel.toast.value = getString(R.string.pwd_error)
        } else {
            mModel.editPwd()
        }
    }

    override fun notifyData() {
        super.notifyData()
        // Password changed: clear the session and send the user back to login
        mModel.finish.observe(this@EditPwdActivity, Observer {
            Toast.makeText(
                this@EditPwdActivity,
                resources.getString(R.string.update_pwd_success),
                Toast.LENGTH_SHORT
            )
                .show()
            SPUtils.getInstance().put("TOKEN", "")
            // MainActivity opens the login page on this result
            setResult(4)
            finish()
        })
        mModel.toast.observe(this@EditPwdActivity, Observer {
            Toast.makeText(this@EditPwdActivity, it, Toast.LENGTH_SHORT).show()
        })
    }


}
