/*
 * Supplies WebSettings' default User-Agent as a Callable, so WebViewUserAgent can run it on the
 * main thread.
 */
package com.dravevel.verification.tools

import android.content.Context
import android.webkit.WebSettings
import java.util.concurrent.Callable

internal class WebViewUserAgentTask(
    private val applicationContext: Context,
) : Callable<String> {
    override fun call(): String = WebSettings.getDefaultUserAgent(applicationContext)
}
