/*
 * Copies the "code" string extra into a NoteActivity when ARouter injection runs on it.
 */
package com.dravevel.civilization.travel.ui.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoteActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NoteActivity substitute = (NoteActivity) target;
        // A missing extras bundle or key leaves code at its current value, the empty string it is
        // declared with.
        substitute.code = substitute.getIntent().getExtras() == null ? substitute.code : substitute.getIntent().getExtras().getString("code", substitute.code);
    }
}
