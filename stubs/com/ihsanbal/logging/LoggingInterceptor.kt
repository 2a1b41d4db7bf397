// Stand-in for com.ihsanbal.logging.LoggingInterceptor (LoggingInterceptor library, not served by Maven Central):
// an okhttp3 Interceptor that adds the configured headers to every request and, when loggable, logs the
// request and response lines through android.util.Log.
package com.ihsanbal.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            builder.headers.forEach { (name, value) -> addHeader(name, value) }
        }.build()
        if (!builder.isLoggable) return chain.proceed(request)
        Log.i(TAG, "--> ${request.method()} ${request.url()}\n${request.headers()}")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.i(TAG, "<-- HTTP FAILED ${request.url()}: $e")
            throw e
        }
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.i(TAG, "<-- ${response.code()} ${response.message()} ${request.url()} (${ms}ms)")
        return response
    }

    class Builder {
        internal var isLoggable = false
        internal val headers = ArrayList<Pair<String, String>>()

        fun loggable(isLoggable: Boolean) = apply { this.isLoggable = isLoggable }

        fun addHeader(name: String, value: String) = apply { headers.add(name to value) }

        fun build() = LoggingInterceptor(this)
    }

    private companion object {
        const val TAG = "LoggingInterceptor"
    }
}
