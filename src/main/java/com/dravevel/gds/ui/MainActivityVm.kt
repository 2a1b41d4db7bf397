/*
 * An empty view model that MainActivity binds as its vm variable.
 */
package com.dravevel.gds.ui

import com.dravevel.baselib.base.BaseViewModel

class MainActivityVm : BaseViewModel() {
}
