/*
 * Shows the seller's account screen with a print-mode picker, a change-password link and a logout
 * action. initData sets the print-mode label from the two flags on Print and loads the picker's
 * name/type pairs from string arrays. onClick opens the picker, the password screen or the logout
 * window. Choosing a picker item updates the label and the flags through callBack. Confirming
 * logout calls mModel.exitLogin, and the observer set up in notifyData handles what happens next.
 */
package com.dravevel.online.retailers.ui.mine

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.online.retailers.R
import com.dravevel.online.retailers.databinding.FragmentMineOnlineBinding
import com.dravevel.online.retailers.printer.Print
import com.dravevel.online.retailers.ui.mine.vm.MineFragmentVm
import com.dravevel.provider.bean.UserTypeBean
import com.dravevel.provider.utils.IMSheetViewDialog
import com.dravevel.provider.utils.LogoutWindow

class MineFragment : BaseFragment<FragmentMineOnlineBinding, MineFragmentVm>(),View.OnClickListener {

    /**
     * Holds the name/type pairs built in initData and passed to the picker dialog each time it
     * opens.
     */
    var prinTypeDatas = mutableListOf<UserTypeBean>()

    override fun getLayout(): Int {
        return R.layout.fragment_mine_online
    }

    override fun injectVm(): MineFragmentVm {
        return ViewModelProviders.of(this).get(MineFragmentVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tvIsNote).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvEditPwd).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvExitLogin).setOnClickListener(this)
    }

    override fun initData() {
        // The label has three cases: print on with automatic, print on without automatic, and
        // print off, whatever the automatic flag says.
        if (Print().isPrintOn && Print().isAutomatic){
            requireView().findViewById<TextView>(R.id.tvIsNote).text = "自动打印"
        }else if (Print().isPrintOn && !Print().isAutomatic){
            requireView().findViewById<TextView>(R.id.tvIsNote).text = "手动打印"
        }else{
            requireView().findViewById<TextView>(R.id.tvIsNote).text = "不打印"
        }

        var printnames = resources.getStringArray(R.array.print_name)
        var printtypes = resources.getStringArray(R.array.print_type)

        // Names and types are paired by their position in the two arrays. The name becomes the
        // label, and the type is the key that callBack switches on.
        for (index in printnames.indices){
            prinTypeDatas.add(UserTypeBean(printnames[index],printtypes[index]))
        }
    }

    override fun notifyData() {
        super.notifyData()

        // When finish emits, the stored TOKEN is overwritten with an empty string, the app routes
        // to the verification MainActivity, and the hosting activity closes.
        mModel.finish.observe(this, Observer {
            SPUtils.getInstance().put("TOKEN", "")
            ARouter.getInstance().build("/verification/tools/MainActivity").navigation()
            activity?.finish()
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvIsNote ->{
                if (activity != null){
                    IMSheetViewDialog().shows(activity!!.supportFragmentManager, prinTypeDatas, callBack)
                }
            }
            R.id.tvEditPwd ->{
                // Request code 3 is passed so the hosting activity can tell this result apart from
                // others.
                ARouter.getInstance().build("/online/retailers/EditPwdActivity").navigation(activity,3)
            }
            R.id.tvExitLogin ->{
                LogoutWindow.logoutWindow(activity!!, object : LogoutWindow.WindowBack {
                    override fun windowBack(code: Int) {
                        when (code) {
                            // Only code 0 starts the logout; any other code closes the window
                            // without action.
                            0 -> {
                                mModel.exitLogin()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Type "0" turns printing off, "1" turns it on with automatic, and "2" turns it on without.
     * Any other type changes only the label text.
     */
    var callBack: IMSheetViewDialog.CallBack? = object : IMSheetViewDialog.CallBack{
        override fun callBack(item: UserTypeBean) {
            requireView().findViewById<TextView>(R.id.tvIsNote).text = item.name
            when(item.type){
                "0" ->{
                    Print().isPrintOn = false
                    Print().isAutomatic = false
                }
                "1" ->{
                    Print().isPrintOn = true
                    Print().isAutomatic = true
                }
                "2" ->{
                    Print().isPrintOn = true
                    Print().isAutomatic = false
                }
            }
        }

    }
}
