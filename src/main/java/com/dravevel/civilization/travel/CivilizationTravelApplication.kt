/*
 * Supplies the two setup hooks that BaseApplication declares. One styles the shared title bar from
 * color and image resources. The other builds the app-wide Retrofit client with its base URL.
 */
package com.dravevel.civilization.travel

import android.webkit.WebSettings
import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.net.RetrofitFactory
import com.ihsanbal.logging.LoggingInterceptor

/**
 * 程序的入口
 */
class CivilizationTravelApplication : BaseApplication() {
    override fun initTitleBar() {
        setTitleBarColor(R.color.white)
        setTitleBarTextColor(R.color.txt_black)
        setTiteleBarBackImg(R.mipmap.top_return)
    }

    /**
     * Each request carries the WebView's default User-Agent header, and loggable(false) turns off
     * the interceptor's log output.
     */
    override fun initRetrofit() {
        RetrofitFactory.Builder()
            .setLoggingInterceptor(
                LoggingInterceptor.Builder().loggable(false)
                .addHeader("User-Agent", WebSettings.getDefaultUserAgent(this))
                .build())
            .setOkHttpClient()
            .setBaseUrl("https://www.civilization-travel.example/api/")
            .build()
    }
}
