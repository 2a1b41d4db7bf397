/*
 * Shows the account page: a print-mode picker, a link to the password screen and a logout action.
 * initData labels the current print mode from Print's two flags and fills the option list from two
 * string arrays paired by index. Picking an option in the sheet dialog writes the flags back
 * through callBack. Logout goes through a confirmation window and then MineFragmentVm.logout, and
 * only a successful server reply clears the stored token and leaves for the main screen.
 */
package com.dravevel.gds.ui.mine

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.gds.R
import com.dravevel.gds.databinding.FragmentMineGdsBinding
import com.dravevel.gds.printer.Print
import com.dravevel.provider.bean.UserTypeBean
import com.dravevel.provider.utils.IMSheetViewDialog
import com.dravevel.provider.utils.LogoutWindow
import kotlinx.android.synthetic.main.fragment_mine_gds.*

/**
 * 我的
 */
class MineFragment : BaseFragment<FragmentMineGdsBinding, MineFragmentVm>(), View.OnClickListener {

    override fun getLayout(): Int {
        return R.layout.fragment_mine_gds
    }

    override fun injectVm(): MineFragmentVm {
        return ViewModelProviders.of(this).get(MineFragmentVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        tvIsNote.setOnClickListener(this)
        tvEditPwd.setOnClickListener(this)
        tvExitLogin.setOnClickListener(this)
    }

    override fun initData() {
        // The two flags map to three labels, matching the option types handled in callBack: on and
        // automatic, on and manual, or off whatever isAutomatic holds.
        if (Print().isPrintOn && Print().isAutomatic) {
            tvIsNote.text = "自动打印"
        }
        else if (Print().isPrintOn && !Print().isAutomatic){
            tvIsNote.text = "手动打印"
        }
        else{
            tvIsNote.text = "不打印"
        }
        var prinName = resources.getStringArray(R.array.print_name)
        var typeName = resources.getStringArray(R.array.print_type)
        // Entries are paired by index, so print_type must have at least as many items as
        // print_name. Each call appends to the list without clearing it.
        for (i in prinName.indices) {
            var bean = UserTypeBean(prinName[i], typeName[i])
            prinTypeDatas.add(bean)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvIsNote -> {
                var dialog = IMSheetViewDialog()
                dialog.shows(activity!!.supportFragmentManager, prinTypeDatas, callBack)
            }
            // Started with request code 3; the password screen sets result code 4 on success.
            R.id.tvEditPwd -> ARouter.getInstance().build("/gds/EditPwdActivity").navigation(activity, 3)
            R.id.tvExitLogin -> {
                LogoutWindow.logoutWindow(activity!!, object : LogoutWindow.WindowBack {
                    override fun windowBack(code: Int) {
                        // Only code 0 from the window sends the logout request; any other code
                        // does nothing.
                        when (code) {
                            0 -> mModel.logout(object : MineFragmentVm.CallBack {
                                override fun callBack(isSuccess: Boolean) {
                                    if (isSuccess) {
                                        SPUtils.getInstance().put("TOKEN", "")
                                        ARouter.getInstance().build("/verification/tools/MainActivity").navigation()
                                        activity?.finish()
                                    }
                                }
                            })
                        }
                    }
                })
            }
        }
    }

    /** 选择打印类型*/
    var prinTypeDatas = mutableListOf<UserTypeBean>()
    // Type "0" turns printing off, "1" sets automatic printing and "2" sets manual printing. Any
    // other type changes only the label.
    var callBack = object : IMSheetViewDialog.CallBack {
        override fun callBack(item: UserTypeBean) {
            tvIsNote.text = item.name
            when (item.type) {
                "0" -> {
                    Print().isPrintOn = false
                    Print().isAutomatic = false
                }
                "1" -> {
                    Print().isPrintOn = true
                    Print().isAutomatic = true
                }
                "2" -> {
                    Print().isPrintOn = true
                    Print().isAutomatic = false
                }
            }
        }
    }
}
