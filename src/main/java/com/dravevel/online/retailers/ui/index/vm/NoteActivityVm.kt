/*
 * Holds one observable OrderResultBean for bindings; nothing in this class sets or reads it.
 */
package com.dravevel.online.retailers.ui.index.vm

import androidx.databinding.ObservableField
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.online.retailers.bean.OrderResultBean

class NoteActivityVm : BaseViewModel() {

    var orderInfo = ObservableField<OrderResultBean>()
}
