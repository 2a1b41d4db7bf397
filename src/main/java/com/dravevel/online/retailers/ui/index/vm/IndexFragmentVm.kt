/*
 * Adds no members, so it behaves just like BaseViewModel.
 */
package com.dravevel.online.retailers.ui.index.vm

import com.dravevel.baselib.base.BaseViewModel

class IndexFragmentVm : BaseViewModel() {

}
