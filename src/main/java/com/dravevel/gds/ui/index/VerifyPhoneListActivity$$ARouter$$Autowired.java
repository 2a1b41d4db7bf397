/*
 * Copies the "code" string extra from the launching intent into VerifyPhoneListActivity's code
 * field. It also looks up ARouter's SerializationService by type.
 */
package com.dravevel.gds.ui.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyPhoneListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VerifyPhoneListActivity substitute = (VerifyPhoneListActivity) target;
        // The direct field write works because code is a @JvmField on the Kotlin side.
        substitute.code = substitute.getIntent().getStringExtra("code");
    }
}
