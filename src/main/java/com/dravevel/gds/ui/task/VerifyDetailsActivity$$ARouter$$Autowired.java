/*
 * Copies the "item" parcelable extra from the launching intent into VerifyDetailsActivity's item
 * field. It also looks up ARouter's SerializationService by type.
 */
package com.dravevel.gds.ui.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VerifyDetailsActivity substitute = (VerifyDetailsActivity) target;
        // The field stays null if the intent carries no "item" extra.
        substitute.item = substitute.getIntent().getParcelableExtra("item");
    }
}
