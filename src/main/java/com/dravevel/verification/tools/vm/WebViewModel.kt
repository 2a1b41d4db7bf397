/*
 * Adds no members, so every behaviour of this view model comes from BaseViewModel.
 */
package com.dravevel.verification.tools.vm

import com.dravevel.baselib.base.BaseViewModel

class WebViewModel : BaseViewModel(
)
