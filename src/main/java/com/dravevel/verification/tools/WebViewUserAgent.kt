/*
 * Resolves the default WebView User-Agent once per process. It takes the value from UserAgentCache
 * when the stored stamp still matches, and otherwise loads it from WebView on the main thread and
 * saves it. The volatile field answers later calls without locking, and the lock makes concurrent
 * first callers wait so only one of them performs the load.
 */
package com.dravevel.verification.tools

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask

object WebViewUserAgent {
    private val lock = Any()
    @Volatile private var cached: String? = null

    fun get(context: Context): String {
        cached?.let { return it }
        // Loading blocks until a task posted to the main looper finishes, so a call from the main
        // thread would wait on itself.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IOException("User-Agent must be resolved on the network thread")
        }
        val applicationContext = context.applicationContext
        return synchronized(lock) {
            // Checked again under the lock because another thread may have filled the field while
            // this one waited.
            cached ?: run {
                val started = SystemClock.elapsedRealtime()
                val storedStore = UserAgentCache(applicationContext)
                val cachedValue = storedStore.read()
                if (cachedValue != null) {
                    cached = cachedValue
                    reportSource(source = "encrypted cache", started = started)
                    cachedValue
                } else {
                    val loaded = loadFromWebView(applicationContext)
                    storedStore.write(loaded)
                    cached = loaded
                    reportSource(source = "WebView", started = started)
                    loaded
                }
            }
        }
    }

    // WebView settings must be read on the main thread; the caller blocks until it is done.
    private fun loadFromWebView(context: Context): String {
        val task = FutureTask(WebViewUserAgentTask(context))
        Handler(Looper.getMainLooper()).post(task)
        return try {
            task.get()
        } catch (exception: InterruptedException) {
            // Restores the interrupt flag before reporting the failure as an IOException.
            Thread.currentThread().interrupt()
            throw IOException("Interrupted while loading User-Agent", exception)
        } catch (exception: ExecutionException) {
            throw IOException("Unable to load User-Agent", exception.cause)
        }
    }

    private fun reportSource(source: String, started: Long) {}
}
