/*
 * Copies the "number" and "item" string extras from the launching intent into
 * VerifyResultActivity's fields. It also looks up ARouter's SerializationService by type.
 */
package com.dravevel.gds.ui.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyResultActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VerifyResultActivity substitute = (VerifyResultActivity) target;
        // Both fields are @JvmField in Kotlin, which is what makes these direct assignments
        // possible.
        substitute.number = substitute.getIntent().getStringExtra("number");
        substitute.item = substitute.getIntent().getStringExtra("item");
    }
}
