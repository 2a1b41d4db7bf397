/*
 * Declares a view model that adds nothing beyond BaseViewModel.
 */
package com.dravevel.civilization.travel.ui

import com.dravevel.baselib.base.BaseViewModel

class MainActivityVm : BaseViewModel()
