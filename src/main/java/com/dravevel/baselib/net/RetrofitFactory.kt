/*
 * Builds one shared Retrofit instance from settings collected in a Builder and exposes it through
 * a companion singleton. The Builder gathers the base URL, logging interceptor and user-agent
 * provider. setOkHttpClient turns these into an OkHttpClient, and build() creates the factory,
 * which records itself as the instance. Retrofit is created lazily on the first create() call,
 * from the builder's current base URL and client. The companion also holds a routine that formats
 * one request/response exchange for the log, with sensitive parameters masked and body previews
 * capped in size.
 */
package com.dravevel.baselib.net

import android.annotation.SuppressLint
import android.util.Log
import com.ihsanbal.logging.LoggingInterceptor
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 *功能描述　:Retrofit 创建工厂
 */
class RetrofitFactory private constructor() {

    /**
     * Every build() goes through here and overwrites the companion instance, so getInstance
     * returns the most recently built factory.
     */
    private constructor(builder: RetrofitFactory.Builder) : this() {
        instance = this
        this.builder = builder
    }

    /**
     * The builder is kept by reference. Changes to its base URL or client made after build() still
     * apply if they happen before the first create().
     */
    private var builder: RetrofitFactory.Builder? = null

    /**
     * Created once, on the first create() call, under a lock so that concurrent first calls share
     * one Retrofit.
     */
    private val retrofit: Retrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Retrofit.Builder()
                .baseUrl(builder?.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder?.okHttpClient)
                .build()
    }


    /**
     *  创建动态代理
     *  @param service 接口
     */
    fun <T> create(service: Class<T>): T {
        // Every call goes through the lazy retrofit, so the first call fixes the base URL and
        // client for all later services.
        return retrofit.create(service)
    }

    /**
     * 伴生对象 单例调用
     */
    companion object {
        /**
         * Shared counter that gives each logged exchange a rising number, so BEGIN and END lines
         * from concurrent calls can be paired.
         */
        private val exchangeSequence = AtomicLong()
        /**
         * 64 * 1024 = 65536 bytes, the cap for both request and response body previews.
         */
        private const val MAX_LOG_BODY_BYTES = 64 * 1024L

        /**
         * Because this is lateinit, reading it before any build() throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        @get:JvmName("instance")
        lateinit var instance: RetrofitFactory

        @JvmStatic
        fun getInstance(): RetrofitFactory = instance

        /**
         * Writes one Log.i entry tagged HttpExchange. For a failed call, pass a null response and
         * the IOException; that branch prints the elapsed time and error instead of status and
         * body.
         */
        private fun logExchange(
            request: Request,
            response: Response?,
            elapsedMs: Long,
            error: IOException? = null
        ) {
            val bodyForLog = request.body() ?: null
            val requestBodyText = when {
                bodyForLog == null -> "<none>"
                // Form fields are rebuilt as name=value pairs joined by &, e.g.
                // user=a&new_password=[REDACTED], because the second name contains password.
                bodyForLog is FormBody -> buildString {
                    for (i in 0 until bodyForLog.size()) {
                        if (i > 0) append('&')
                        val name = bodyForLog.name(i)
                        append(name)
                        append('=')
                        append(
                            when {
                                // A name is masked if it equals access_token, token or sign,
                                // ignoring case, or if it contains password or secret. The same
                                // rule is applied to query parameters below.
                                name.equals("access_token", ignoreCase = true) ||
                                    name.equals("token", ignoreCase = true) ||
                                    name.equals("sign", ignoreCase = true) ||
                                    name.contains("password", ignoreCase = true) ||
                                    name.contains("secret", ignoreCase = true) -> "[REDACTED]"
                                else -> bodyForLog.value(i)
                            }
                        )
                    }
                }
                else -> bodyForLog.contentType()?.let { mt ->
                    if (mt.type() == "text" ||
                        mt.subtype().contains("json") ||
                        mt.subtype().contains("xml")
                    ) {
                        // A length of -1 (unknown) or one above 65536 bytes is not copied, so
                        // streaming or large bodies are never read into memory just for logging.
                        val contentLength = bodyForLog.contentLength()
                        if (contentLength < 0) "<streaming body omitted>"
                        else if (contentLength > MAX_LOG_BODY_BYTES) "<body too large>"
                        else {
                            val buf = Buffer()
                            bodyForLog.writeTo(buf)
                            buf.readUtf8()
                        }
                    } else {
                        "<binary or streaming body omitted>"
                    }
                } ?: "<binary or streaming body omitted>"
            }

            val responseSnapshot = when {
                response == null -> "<no response>"
                response.body() == null -> "<empty>"
                else -> {
                    val st = response.body()!!
                    val respMt = st.contentType()
                    // Without a content type the body is still previewed
                    val skipResp = respMt != null &&
                        (respMt.type() != "text" &&
                            !respMt.subtype().contains("json") &&
                            !respMt.subtype().contains("xml"))
                    if (skipResp) {
                        "<binary body omitted>"
                    } else {
                        // peekBody copies at most 65537 bytes without consuming the real body, so
                        // the caller can still read it. The one extra byte shows whether the body
                        // went over the cap.
                        val peek = response.peekBody(MAX_LOG_BODY_BYTES + 1).string()
                        // The check counts UTF-8 bytes, but take() cuts by characters, so a
                        // multibyte body keeps up to its first 65536 characters.
                        if (peek.toByteArray(Charsets.UTF_8).size > MAX_LOG_BODY_BYTES) {
                            peek.take(MAX_LOG_BODY_BYTES.toInt()) + "... <truncated>"
                        } else {
                            peek
                        }
                    }
                }
            }

            // Only the copy used for logging is rewritten; the request itself still carries the
            // original query values.
            val logUrl = request.url().newBuilder().apply {
                val qNames = request.url().queryParameterNames()
                for (name in qNames) {
                    if (name.equals("access_token", ignoreCase = true) ||
                        name.equals("token", ignoreCase = true) ||
                        name.equals("sign", ignoreCase = true) ||
                        name.contains("password", ignoreCase = true) ||
                        name.contains("secret", ignoreCase = true)
                    ) {
                        setQueryParameter(name, "[REDACTED]")
                    }
                }
            }.build()

            val seq = exchangeSequence.incrementAndGet()
            val sb = StringBuilder()
            sb.append("========== HTTP #").append(seq).append(" BEGIN ==========\n")
            sb.append(request.method()).append(' ').append(logUrl).append('\n')
            sb.append("Request body (")
                .append(bodyForLog?.contentType() ?: "none")
                .append("): ")
                .append(requestBodyText)
                .append('\n')
            if (response != null) {
                sb.append("Response: ").append(response.code()).append(' ').append(response.message())
                sb.append(" (").append(elapsedMs).append(" ms)\n")
                sb.append("Response body: ").append(responseSnapshot).append('\n')
            } else {
                sb.append("Failed after ").append(elapsedMs).append(" ms: ").append(error).append('\n')
            }
            sb.append("========== HTTP #").append(seq).append(" END ==========")
            Log.i("HttpExchange", sb.toString())
        }
    }

    class Builder {

        /**
         * OkHttpClient
         */
        var okHttpClient: OkHttpClient? = null

        /**
         * OkHttp 日志拦截器
         */
        var loggingInterceptor: LoggingInterceptor? = null
        /**
         * 服务器地址
         */
        var baseUrl = "http://www.baidu.com/"
        /**
         * Invoked once per request by the client's first interceptor, so the User-Agent can change
         * from one request to the next.
         */
        private var userAgentProvider: (() -> String)? = null

        fun setUserAgentProvider(provider: () -> String): Builder {
            this.userAgentProvider = provider
            return this
        }

        /**
         * @param logginginterceptor 日志拦截器
         */
        fun setLoggingInterceptor(logginginterceptor: LoggingInterceptor): Builder {
            this.loggingInterceptor = logginginterceptor
            return this
        }

        /**
         * @param url 服务器地址
         */
        fun setBaseUrl(url: String): Builder {
            this.baseUrl = url
            return this
        }

        /**
         * @param  timeOut 链接超时时间
         * @param  readTimeOut 读取时间
         */
        fun setOkHttpClient(timeOut: Long = 10, readTimeOut: Long = 20): Builder {

            // setLoggingInterceptor must be called before this method, otherwise it throws
            // IllegalStateException.
            if (loggingInterceptor == null)
                throw  IllegalStateException("拦截器未添加")

            // The provider is captured now, so setUserAgentProvider only takes effect if it is
            // called before this method.
            val requestUserAgent = userAgentProvider
            okHttpClient = OkHttpClient.Builder()
                    .addInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val original = chain.request()
                            val ua = requestUserAgent?.invoke()
                            // A null provider leaves the request untouched. Otherwise header()
                            // replaces any User-Agent already present.
                            val request = if (ua == null)
                                original
                            else
                                original.newBuilder()
                                    .header("User-Agent", ua)
                                    .build()
                            return chain.proceed(request)
                        }
                    })
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(Interceptor { chain -> chain.proceed(chain.request()) })
                    .connectTimeout(timeOut, TimeUnit.SECONDS)
                    .readTimeout(readTimeOut, TimeUnit.SECONDS)
                    .build()

            return this
        }

        /**
         * As a side effect, the new factory registers itself as the companion instance.
         */
        fun build(): RetrofitFactory {
            return RetrofitFactory(this)
        }

    }

}
