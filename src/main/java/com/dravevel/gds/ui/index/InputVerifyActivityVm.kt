/*
 * Holds no state and serves only as the view model that InputVerifyActivity injects.
 */
package com.dravevel.gds.ui.index

import com.dravevel.baselib.base.BaseViewModel

class InputVerifyActivityVm : BaseViewModel() {

}
