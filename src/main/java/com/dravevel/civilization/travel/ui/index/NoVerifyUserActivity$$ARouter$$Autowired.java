/*
 * Copies the "orderId" string extra into a NoVerifyUserActivity when ARouter injection runs on it.
 */
package com.dravevel.civilization.travel.ui.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoVerifyUserActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NoVerifyUserActivity substitute = (NoVerifyUserActivity) target;
        // With no extras bundle, or no "orderId" key in it, the field keeps its current value,
        // which is the empty string it is declared with.
        substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    }
}
