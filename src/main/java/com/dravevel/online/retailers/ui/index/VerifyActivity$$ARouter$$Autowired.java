/*
 * Copies the launching intent's "code" string extra into VerifyActivity.code when ARouter
 * injection runs on that activity.
 */
package com.dravevel.online.retailers.ui.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VerifyActivity substitute = (VerifyActivity) target;
        // The activity's field initializers have already run, so a present extra replaces the
        // empty-string default.
        substitute.code = substitute.getIntent().getStringExtra("code");
    }
}
