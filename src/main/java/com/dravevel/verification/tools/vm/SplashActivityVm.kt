/*
 * Adds no members; it inherits all of its state and behaviour from BaseViewModel.
 */
package com.dravevel.verification.tools.vm

import com.dravevel.baselib.base.BaseViewModel

class SplashActivityVm : BaseViewModel(
)
