// Stand-in for the ticket back ends the app calls (absolute https URLs on hosts that cannot be reached):
// one in-memory HTTPS server for the tests, with a registry of handlers that each module's API file fills.
//
// How it is reached: the surefire argLine (pom.xml) sets jdk.net.hosts.file to target/ticketserver/hosts, which maps
// every app host to ${ticketserver.ip} (127.0.0.1 unless set), and javax.net.ssl.trustStore to the trust store whose
// certificate (made by keytool in the ticketserver-cert antrun step) this server presents on port 443.
//
// Use from a test:
//   TicketServer.start()                                   // idempotent; binds ${ticketserver.ip}:443 (one server per JVM)
//   TicketServer.route("GET", "www.travel-service.example", "/api/act/...") { call -> TicketServer.ok(data) }
//   TicketServer.reset()                                   // runs every registered reset hook (module state back to seed)
// Routes are keyed "METHOD host/path" (path without query). A module file (CivilizationApi.kt, GdsApi.kt, OnlineApi.kt)
// is an object whose install() registers its routes and a reset hook; calling install() again only resets its state.
// Handlers get a Call (query, form and multipart fields, raw body) and return a MockResponse; ok()/fail() build the
// {code, message, data|datas} envelope the app's BaseResponse reads (code 0 = success).
package ticketserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.FileInputStream
import java.net.InetAddress
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object TicketServer {

    /** One request as a handler sees it. */
    class Call(val request: RecordedRequest, val host: String, val path: String) {
        val body: ByteArray = request.body.readByteArray()
        private val url: HttpUrl = HttpUrl.get("https://$host${request.path}")
        private val form: HttpUrl? = if (request.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true)
            HttpUrl.get("https://$host/?" + String(body)) else null

        /** Query or form field, null when absent. */
        fun param(name: String): String? = url.queryParameter(name) ?: form?.queryParameter(name)

        fun int(name: String): Int? = param(name)?.toIntOrNull()

        /** Parts of a multipart body: field name to bytes. */
        fun parts(): Map<String, ByteArray> {
            val type = request.getHeader("Content-Type") ?: return emptyMap()
            val boundary = Regex("boundary=\"?([^\";]+)").find(type)?.groupValues?.get(1) ?: return emptyMap()
            val text = String(body, Charsets.ISO_8859_1)
            val result = LinkedHashMap<String, ByteArray>()
            for (part in text.split("--$boundary")) {
                val split = part.indexOf("\r\n\r\n")
                if (split < 0) continue
                val name = Regex("name=\"([^\"]+)\"").find(part.substring(0, split))?.groupValues?.get(1) ?: continue
                result[name] = part.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            }
            return result
        }
    }

    val routes: MutableMap<String, (Call) -> MockResponse> = ConcurrentHashMap()
    private val resetHooks = CopyOnWriteArrayList<() -> Unit>()
    /** Every request served, "METHOD host/path?query", for tests that check what was sent. */
    val log: MutableList<String> = CopyOnWriteArrayList()
    val gson: Gson = GsonBuilder().serializeNulls().create()
    private var server: MockWebServer? = null

    /**
     * Robolectric loads this object once per sandbox (test configuration), so a JVM can hold several copies;
     * the port is held by one of them at a time, recorded in a system property as a java.io.Closeable.
     */
    fun start() = synchronized(System.getProperties()) {
        val props = System.getProperties()
        if (server != null && props[RUNNING] === server) return
        (props[RUNNING] as? java.io.Closeable)?.close()
        val keystore = System.getProperty("ticketserver.keystore")
            ?: error("ticketserver.keystore is not set (run the tests through Maven: see pom.xml surefire argLine)")
        val ks = KeyStore.getInstance("PKCS12")
        FileInputStream(keystore).use { ks.load(it, "changeit".toCharArray()) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(ks, "changeit".toCharArray())
        val ssl = SSLContext.getInstance("TLS")
        ssl.init(kmf.keyManagers, null, null)
        val s = MockWebServer()
        s.useHttps(ssl.socketFactory, false)
        s.setProtocols(listOf(Protocol.HTTP_1_1))
        s.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        })
        s.start(InetAddress.getByName(System.getProperty("ticketserver.ip", "127.0.0.1")), 443)
        server = s
        props[RUNNING] = s
    }

    private const val RUNNING = "ticketserver.running"

    fun route(method: String, host: String, path: String, handler: (Call) -> MockResponse) {
        routes["$method $host$path"] = handler
    }

    fun onReset(hook: () -> Unit) {
        resetHooks.add(hook)
    }

    fun reset() {
        log.clear()
        resetHooks.forEach { it() }
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val host = (request.getHeader("Host") ?: request.getHeader(":authority") ?: "").substringBefore(':')
        val path = (request.path ?: "/").substringBefore('?')
        log.add("${request.method} $host${request.path}")
        val handler = routes["${request.method} $host$path"] ?: return MockResponse().setResponseCode(404)
        return try {
            handler(Call(request, host, path))
        } catch (e: Exception) {
            MockResponse().setResponseCode(500).setBody(e.toString())
        }
    }

    fun json(value: Any?): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(gson.toJson(value))

    /** Success envelope; a list goes under "datas", anything else under "data". */
    fun ok(value: Any? = null, message: String = "操作成功"): MockResponse =
        json(mapOf("code" to 0, "message" to message, (if (value is List<*>) "datas" else "data") to value))

    fun fail(message: String, code: Int = 1): MockResponse = json(mapOf("code" to code, "message" to message))
}
