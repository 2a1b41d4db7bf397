/*
 * Copies the code, dataInfo and bundle extras from a VerifyResultActivity's launching Intent into
 * that activity's fields when the router's inject call runs for it.
 */
package com.dravevel.civilization.travel.ui.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyResultActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if target is not a VerifyResultActivity.
        VerifyResultActivity substitute = (VerifyResultActivity) target;
        substitute.code = substitute.getIntent().getStringExtra("code");
        // A missing extra leaves the field null.
        substitute.dataInfo = substitute.getIntent().getParcelableExtra("dataInfo");
        substitute.bundle = substitute.getIntent().getParcelableExtra("bundle");
    }
}
