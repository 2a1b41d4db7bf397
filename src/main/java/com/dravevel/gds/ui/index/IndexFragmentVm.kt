/*
 * An empty view model that IndexFragment binds to its layout as vm.
 */
package com.dravevel.gds.ui.index

import com.dravevel.baselib.base.BaseViewModel

class IndexFragmentVm : BaseViewModel() {

}
