/*
 * Copies launch extras from an OrderUsersActivity's intent into its fields. guideOrder keeps its
 * current value when the "guideOrder" extra is absent, while orderId, startTime, endTime and type
 * become null when their extras are missing. Passing any other target type makes the cast throw.
 */
package com.dravevel.civilization.travel.ui.index

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `OrderUsersActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OrderUsersActivity
    substitute.guideOrder =
      substitute.intent.getIntExtra("guideOrder", substitute.guideOrder)
    substitute.orderId = substitute.intent.getStringExtra("orderId")
    substitute.startTime = substitute.intent.getStringExtra("startTime")
    substitute.endTime = substitute.intent.getStringExtra("endTime")
    substitute.type = substitute.intent.getStringExtra("type")
  }
}
