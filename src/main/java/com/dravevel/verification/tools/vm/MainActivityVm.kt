/*
 * Adds no members, so all view model behaviour is inherited from BaseViewModel.
 */
package com.dravevel.verification.tools.vm

import com.dravevel.baselib.base.BaseViewModel

class MainActivityVm : BaseViewModel(
)
