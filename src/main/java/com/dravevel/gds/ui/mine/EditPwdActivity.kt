/*
 * Lets the user set a new password. The view model holds the fields bound to the layout. onClick
 * checks the two new entries locally before asking the view model to send the change, and
 * notifyData reacts to the view model's finish and toast events. After a successful change the
 * stored token is cleared, the login screen opens and this screen closes with result code 4.
 */
package com.dravevel.gds.ui.mine

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.gds.R
import com.dravevel.gds.databinding.ActivityEditPwdGdsBinding
import com.dravevel.provider.utils.Utils

/**
 * 修改密码
 */
@Route(path = "/gds/EditPwdActivity")
class EditPwdActivity : TitleBarActivity<ActivityEditPwdGdsBinding, EditPwdActivityVm>(), View.OnClickListener {

    override fun getLayout(): Int {
        return R.layout.activity_edit_pwd_gds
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

    override fun notifyData() {
        super.notifyData()
        // Fires once the server accepts the change. The stored TOKEN is overwritten with an empty
        // string before login opens, and result code 4 goes back to the caller, which starts this
        // screen with request code 3.
        mModel.finish.observe(this, Observer {
            Toast.makeText(this, resources.getString(R.string.update_pwd_success), Toast.LENGTH_SHORT)
                    .show()
            SPUtils.getInstance().put("TOKEN", "")
            ARouter.getInstance().build("/gds/LoginActivity").navigation()
            setResult(4)
            finish()
        })
        mModel.toast.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }

    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * The checks run in order and stop at the first failure: the new password's format, the
     * repeated password's format, then equality. Only when all three pass does the request go out,
     * and both format failures show the same message. The current password is not checked here.
     */
    override fun onClick(v: View?) {
        if (!Utils.ValidPwd(mModel.newPwd.get().toString())){
            Toast.makeText(this, resources.getString(R.string.new_pwd), Toast.LENGTH_SHORT)
                .show()
            return
        }

        if (!Utils.ValidPwd(mModel.reNewPwd.get().toString())){
            Toast.makeText(this, resources.getString(R.string.new_pwd), Toast.LENGTH_SHORT)
                .show()
            return
        }

        if (mModel.newPwd.get() != mModel.reNewPwd.get()) {
            Toast.makeText(this, "两次输入的新密码不一致！", Toast.LENGTH_SHORT)
                    .show()
            return
        }
        mModel.editPwd()
    }
}
