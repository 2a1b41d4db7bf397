/*
 * Supplies app-wide setup through two BaseApplication hooks. initRetrofit configures
 * RetrofitFactory with an OkHttp client, a base URL and a logging interceptor built with
 * loggable(false) that adds the WebView default User-Agent for this context. initTitleBar sets the
 * title bar colours and the back icon.
 */
package com.dravevel.gds

import android.webkit.WebSettings
import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.net.RetrofitFactory
import com.ihsanbal.logging.LoggingInterceptor

class GDSApplication : BaseApplication() {

    //初始化retrofit
    override fun initRetrofit() {
        //构建成员
        RetrofitFactory.Builder()
            .setLoggingInterceptor(
                LoggingInterceptor.Builder()
                    .loggable(false)
                    .addHeader("User-Agent",WebSettings.getDefaultUserAgent(this))
                    .build()

            )
            //构建okhttp
            .setOkHttpClient()
            .setBaseUrl("https://www.app.example")
            .build()

    }

    override fun initTitleBar() {
        //标题颜色
        setTitleBarColor(R.color.white)
        //标题文字颜色
        setTitleBarTextColor(R.color.txt_black)
        //返回按钮
        setTiteleBarBackImg(R.mipmap.top_return)

    }

}
