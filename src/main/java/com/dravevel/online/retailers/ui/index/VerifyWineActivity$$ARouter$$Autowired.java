/*
 * Fills a VerifyWineActivity's @Autowired fields from its launching intent: inject casts the
 * target and copies the "code" and "json" string extras, so it must run before the activity reads
 * those fields.
 */
package com.dravevel.online.retailers.ui.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyWineActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VerifyWineActivity substitute = (VerifyWineActivity) target;
        substitute.code = substitute.getIntent().getStringExtra("code");
        substitute.json = substitute.getIntent().getStringExtra("json");
    }
}
