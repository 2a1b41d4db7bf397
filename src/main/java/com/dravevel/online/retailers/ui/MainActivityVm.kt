/*
 * Empty view model for MainActivity; all behavior comes from BaseViewModel.
 */
package com.dravevel.online.retailers.ui

import com.dravevel.baselib.base.BaseViewModel

class MainActivityVm : BaseViewModel()
