package com.dravevel.baselib.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

import timber.log.Timber;

/**
 * 基础 Application：路由、网络和标题栏样式在 onCreate 中初始化，子类提供 initRetrofit 和 initTitleBar。
 */
public abstract class BaseApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    /**
     * The route tables the ARouter compiler wrote for each module (ARouter$$Root/Providers$$<module>,
     * arouterapi being ARouter's own services). The arouter-register build plugin would inject
     * these register calls into LogisticsCenter; this build runs no plugin, so they are made here,
     * before init. A table that is not in the build is skipped.
     */
    private static final String[] ROUTE_MODULES = {"arouterapi", "app", "civilizationtravel", "gds", "onlineretailers"};

    static int titleBarColor;
    static int titleBarTextColor;
    static int titleBarBackImg;

    private final MutableLiveData<Boolean> routerInitialization = new MutableLiveData<>();

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        initTitleBar();
        initRetrofit();
        initRouter();
    }

    private void initRouter() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : ROUTE_MODULES) {
                for (String table : new String[]{"Root", "Providers"}) {
                    String className = "com.alibaba.android.arouter.routes.ARouter$$" + table + "$$" + module;
                    try {
                        Class.forName(className);
                    } catch (ClassNotFoundException e) {
                        continue;
                    }
                    register.invoke(null, className);
                }
            }
            ARouter.init(this);
            routerInitialization.setValue(true);
        } catch (Exception e) {
            Timber.e(e);
            routerInitialization.setValue(false);
        }
    }

    /**
     * true once the routes are registered, false when that failed; unset before.
     */
    public LiveData<Boolean> getRouterInitialization() {
        return routerInitialization;
    }

    protected abstract void initRetrofit();

    protected abstract void initTitleBar();

    protected void setTitleBarColor(@ColorRes int color) {
        titleBarColor = color;
    }

    protected void setTitleBarTextColor(@ColorRes int color) {
        titleBarTextColor = color;
    }

    protected void setTiteleBarBackImg(@DrawableRes int image) {
        titleBarBackImg = image;
    }
}
