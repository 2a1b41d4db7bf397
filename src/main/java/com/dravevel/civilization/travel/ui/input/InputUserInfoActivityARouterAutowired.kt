/*
 * Copies the Intent extras of InputUserInfoActivity into its injectable fields through ARouter's
 * ISyringe contract, so inject must run before initData reads those fields.
 */
package com.dravevel.civilization.travel.ui.input

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.civilization.travel.bean.HealthConfigBean
import com.dravevel.civilization.travel.bean.InputUserBean
import com.dravevel.provider.bean.UserTypeBean

class `InputUserInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InputUserInfoActivity
        // The extra keys equal the field names. A missing url, siteId or inputUserBean leaves the
        // field's default, while missing lists or a missing healthConfig leave the field null.
        substitute.url = substitute.intent.getStringExtra("url") ?: substitute.url
        substitute.siteId =
            substitute.intent.getIntExtra("siteId", substitute.siteId)
        substitute.inputUserBean =
            substitute.intent.getParcelableExtra<InputUserBean>("inputUserBean") ?: substitute.inputUserBean
        substitute.cardTypeList = substitute.intent
            .getSerializableExtra("cardTypeList") as ArrayList<UserTypeBean>?
        substitute.userList = substitute.intent
            .getSerializableExtra("userList") as ArrayList<InputUserBean>?
        substitute.healthConfig =
            substitute.intent.getParcelableExtra<HealthConfigBean>("healthConfig")
    }
}
