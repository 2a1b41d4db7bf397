/*
 * An empty subclass; all of its behavior comes from BaseViewModel.
 */
package com.dravevel.online.retailers.ui.index.vm

import com.dravevel.baselib.base.BaseViewModel

class InputVerifyActivityVm : BaseViewModel() {


}
