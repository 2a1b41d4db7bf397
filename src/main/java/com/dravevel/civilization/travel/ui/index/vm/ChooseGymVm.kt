/*
 * ChooseGymVm adds no state or behaviour beyond what BaseViewModel provides.
 */
package com.dravevel.civilization.travel.ui.index.vm

import com.dravevel.baselib.base.BaseViewModel

class ChooseGymVm : BaseViewModel() {


}
