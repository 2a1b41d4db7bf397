/*
 * Fills an OnlineStatisticsActivity's @Autowired fields from its launching intent by copying the
 * "orderType", "sDate" and "eDate" string extras. It has to run before initView and initData,
 * which read them.
 */
package com.dravevel.online.retailers.ui.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OnlineStatisticsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OnlineStatisticsActivity substitute = (OnlineStatisticsActivity) target;
        substitute.orderType = substitute.getIntent().getStringExtra("orderType");
        substitute.sDate = substitute.getIntent().getStringExtra("sDate");
        substitute.eDate = substitute.getIntent().getStringExtra("eDate");
    }
}
