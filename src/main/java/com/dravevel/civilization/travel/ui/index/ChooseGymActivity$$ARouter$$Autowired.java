/*
 * Fills a ChooseGymActivity's data list from its launching intent when ARouter injection runs on
 * it.
 */
package com.dravevel.civilization.travel.ui.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseGymActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ChooseGymActivity substitute = (ChooseGymActivity) target;
        // The extra is read as a Serializable and cast unchecked, and a missing extra sets data to
        // null.
        substitute.data = (java.util.ArrayList<com.dravevel.civilization.travel.bean.OrderTypeBean>) substitute.getIntent().getSerializableExtra("data");
    }
}
