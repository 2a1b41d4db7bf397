/*
 * Overrides two BaseApplication hooks: one builds the logging interceptor and Retrofit client, the
 * other sets title bar colors and back icon from resources.
 */
package com.dravevel.online.retailers

import android.webkit.WebSettings
import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.net.RetrofitFactory
import com.ihsanbal.logging.LoggingInterceptor

class OnlineRetailersApplication:BaseApplication(){
    override fun initRetrofit() {
        // Logging output is switched off, yet the interceptor still stamps requests with the
        // device's default WebView user agent.
        var loggingInterceptor =
            LoggingInterceptor.Builder().loggable(false)
                .addHeader("User-Agent", WebSettings.getDefaultUserAgent(this))
                .build()
        RetrofitFactory.Builder()
            .setLoggingInterceptor(loggingInterceptor)
            .setOkHttpClient()
            .setBaseUrl("https://api.onlineshop.example").build()
    }

    override fun initTitleBar() {
        setTitleBarColor(R.color.white)
        setTitleBarTextColor(R.color.txt_black)
        setTiteleBarBackImg(R.mipmap.top_return)
    }
}
