/*
 * Sets an OrderInputActivity's data field from the parcelable "data" intent extra when ARouter
 * injection runs on it.
 */
package com.dravevel.civilization.travel.ui.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderInputActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderInputActivity substitute = (OrderInputActivity) target;
        // Unlike the string fields injected elsewhere, a missing extra here overwrites data with
        // null instead of keeping its previous value.
        substitute.data = substitute.getIntent().getParcelableExtra("data");
    }
}
