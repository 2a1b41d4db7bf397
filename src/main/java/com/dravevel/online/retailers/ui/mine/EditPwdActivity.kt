/*
 * Lets a logged-in user change the password: a click checks the two new-password entries locally,
 * then asks the view model to submit. On success the stored token is cleared, the login screen
 * opens and this screen finishes with result 4. Messages from the local checks or the server
 * appear through the toast observer.
 */
package com.dravevel.online.retailers.ui.mine

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.online.retailers.R
import com.dravevel.online.retailers.databinding.ActivityEditPwdOnlineBinding
import com.dravevel.online.retailers.ui.mine.vm.EditPwdActivityVm
import com.dravevel.provider.utils.Utils

@Route(path = "/online/retailers/EditPwdActivity")
class EditPwdActivity : TitleBarActivity<ActivityEditPwdOnlineBinding, EditPwdActivityVm>(),
    View.OnClickListener {
    override fun getLayout(): Int {
        return R.layout.activity_edit_pwd_online
    }

    override fun setTitle(): String {
        return resources.getString(R.string.edit_pwd)
    }

    override fun injectVm(): EditPwdActivityVm {
        return ViewModelProviders.of(this).get(EditPwdActivityVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun notifyData() {
        super.notifyData()
        mModel.finish.observe(this, Observer {

            Toast.makeText(
                this,
                resources.getString(R.string.update_pwd_success),
                Toast.LENGTH_SHORT
            ).show()
            // The stored token is emptied before the login screen opens, so the old session is no
            // longer in storage.
            SPUtils.getInstance().put("TOKEN", "")
            ARouter.getInstance().build("/online/retailers/LoginActivity").navigation()
            // The result is set before finish so the caller receives code 4.
            setResult(4)
            finish()

        })

        mModel.toast.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * The tapped view is not checked, so any click runs the checks. The mismatch test comes before
     * the format rule, so two different entries report pwd_error even if each is malformed.
     */
    override fun onClick(v: View?) {

        if (mModel.newPwd.get() != mModel.reNewPwd.get()) {
            mModel.toast.value = getString(R.string.pwd_error)
            return
        }
        var isPwd = Utils.ValidPwd(mModel.newPwd.get().orEmpty())
        if (!isPwd) {
            mModel.toast.value = getString(R.string.new_pwd)
            return
        }
        mModel.editPwd()
    }
}
