// Stand-in for the GDS ticket back end (host api.ticketing.example, /open/appverifyapi/...; version check on
// update.example): accounts with captcha after repeated failures, sessions, e-tickets whose quantities verifying
// consumes, the consumed list and the statistics that follow it, all in memory. Every form request must carry
// sign = MD5 of its other fields sorted by name ("k1=v1&k2=v2", lower-case hex), as the app's MD5Util computes it.
// install() registers the routes on TicketServer and seeds the state; TicketServer.reset() seeds it again. Paths,
// parameters and shapes follow the app's gds repository/api/HttpService.kt, HttpApi.kt and beans.
package ticketserver

import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import ticketserver.TicketServer.fail
import ticketserver.TicketServer.ok
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.imageio.ImageIO

object GdsApi {
    const val HOST = "api.ticketing.example"
    private const val P = "/open/appverifyapi/"

    class Account(val username: String, var password: String, val name: String) {
        var failures = 0
    }

    class Ticket(val id: String, val eticket: String, val productName: String, val companyType: String, val price: Int,
                 val quantity: Int, val contactName: String, val contactMobile: String, val contactIdcard: String,
                 val canUseDate: String, val canUseEndDate: String) {
        var consumed = 0
        val remaining get() = quantity - consumed
    }

    class Consume(val id: String, val ticket: Ticket, val quantity: Int, val time: String, val checker: String) {
        val amount get() = ticket.price * quantity
    }

    val accounts = LinkedHashMap<String, Account>()
    val tokens = LinkedHashMap<String, Account>()
    val tickets = mutableListOf<Ticket>()
    val consumes = mutableListOf<Consume>()
    /** Issued captchas: captchaId to the code the image shows; a login uses one up. */
    val captchas = LinkedHashMap<String, String>()
    var latestVersion = "1.0"
    private var installed = false

    private fun day(offset: Int): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis() + offset * 86_400_000L))

    val today: String get() = day(0)

    @Synchronized
    fun install() {
        TicketServer.start()
        if (!installed) {
            installed = true
            routes()
            TicketServer.onReset { seed() }
        }
        seed()
    }

    @Synchronized
    fun seed() {
        accounts.clear(); tokens.clear(); tickets.clear(); consumes.clear(); captchas.clear()
        latestVersion = "1.0"
        accounts["gdsadmin"] = Account("gdsadmin", "Gds12345", "核销员甲")
        tickets += Ticket("1", "GDS10001", "景区门票", "门票", 50, 3, "张三", "13800001111", "110101199001011234", "${day(-1)} 08:00", "${day(30)} 18:00")
        tickets += Ticket("2", "GDS10002", "温泉套票", "套票", 120, 2, "张三", "13800001111", "", "${day(-1)} 08:00", "${day(30)} 18:00")
        tickets += Ticket("3", "GDS10003", "景区门票", "门票", 50, 1, "李四", "13800002222", "", "${day(-10)} 08:00", "${day(30)} 18:00")
            .also { consumes += Consume("C1", it, 1, "${day(-1)} 10:00:00", "核销员甲"); it.consumed = 1 }
        tickets += Ticket("4", "GDS10004", "景区门票", "门票", 50, 2, "王五", "13800003333", "", "${day(-30)} 08:00", "${day(-1)} 18:00")
    }

    private fun status(t: Ticket): String = when {
        t.remaining <= 0 -> "completed"
        t.canUseEndDate.substringBefore(' ') < today -> "cancelled"
        t.consumed > 0 -> "partialConsume"
        else -> "inited"
    }

    private fun money(value: Int) = "%.2f".format(value.toDouble())

    /** OrderBean of a ticket; with a consume record, the record's quantity, amount, time and checker. */
    fun orderBean(t: Ticket, c: Consume? = null, consumeQuantity: Int = c?.quantity ?: t.consumed): Map<String, Any?> = linkedMapOf(
        "id" to (c?.id ?: t.id), "eticket" to t.eticket, "orderSn" to "SN${t.id}", "status" to status(t),
        "productName" to t.productName, "companyType" to t.companyType, "companyName" to "GDS票务", "price" to money(t.price),
        "totalAmount" to money(t.price * t.quantity), "image" to "", "headImg" to "",
        "contactName" to t.contactName, "contactMobile" to t.contactMobile, "contactIdcard" to t.contactIdcard,
        "customerName" to t.contactName, "customerPhone" to t.contactMobile, "createDate" to t.canUseDate,
        "canUseDate" to t.canUseDate, "canUseEndDate" to t.canUseEndDate, "useDate" to c?.time, "checker" to c?.checker,
        "auditTicket" to mapOf("returnQuantity" to 0, "quantity" to t.quantity, "inited" to t.remaining,
            "consumeQuantity" to consumeQuantity, "checkQuantity" to (c?.quantity ?: t.remaining),
            "checkAmount" to money(c?.amount ?: (t.price * t.remaining))))

    fun md5(s: String): String = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The form fields of a call. */
    private fun fields(call: TicketServer.Call): Map<String, String> {
        val url = HttpUrl.get("https://$HOST/?" + String(call.body))
        return url.queryParameterNames().associateWith { url.queryParameter(it) ?: "" }
    }

    /** A signed, logged-in form request: sign checked first, then access_token. */
    private fun signed(handler: (TicketServer.Call, Account) -> MockResponse): (TicketServer.Call) -> MockResponse = { call ->
        synchronized(this) {
            val form = fields(call)
            val expected = md5(form.filterKeys { it != "sign" }.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" })
            when {
                form["sign"] != expected -> fail("签名错误")
                else -> tokens[form["access_token"] ?: ""]?.let { handler(call, it) } ?: fail("登录已失效，请重新登录", 401)
            }
        }
    }

    private fun routes() {
        val r = TicketServer::route
        r("POST", HOST, P + "login", { call ->
            synchronized(this) {
                val a = accounts[call.param("username") ?: ""]
                val captchaOk = captchas.remove(call.param("captchaId") ?: "")?.let { it == call.param("captcha") } == true
                when {
                    a == null -> fail("账号或密码错误")
                    a.failures >= 3 && !captchaOk -> fail("请输入正确的验证码", 3)
                    a.password != call.param("password") -> { a.failures++; if (a.failures >= 3) fail("账号或密码错误", 3) else fail("账号或密码错误") }
                    else -> {
                        a.failures = 0
                        val token = UUID.randomUUID().toString()
                        tokens[token] = a
                        ok(mapOf("access_token" to token))
                    }
                }
            }
        })
        r("POST", HOST, P + "captcha", { _ ->
            synchronized(this) {
                val id = UUID.randomUUID().toString()
                val code = (1000..9999).random().toString()
                captchas[id] = code
                ok(mapOf("captchaId" to id, "captchaBase64" to "data:image/png;base64," + Base64.getEncoder().encodeToString(captchaPng(code))))
            }
        })
        r("POST", HOST, P + "logout", { call ->
            synchronized(this) { if (tokens.remove(call.param("access_token") ?: "") != null) ok() else fail("登录已失效，请重新登录", 401) }
        })
        r("POST", HOST, P + "queryEticket", signed { call, _ ->
            val code = call.param("ticket") ?: ""
            tickets.firstOrNull { it.eticket == code || (it.contactIdcard.isNotEmpty() && it.contactIdcard.equals(code, true)) }
                ?.let { ok(orderBean(it)) } ?: fail("未查询到订单信息")
        })
        r("POST", HOST, P + "queryEticketByMobile", signed { call, _ ->
            ok(tickets.filter { it.contactMobile == call.param("mobile") && status(it).let { s -> s == "inited" || s == "partialConsume" } }.map { orderBean(it) })
        })
        r("POST", HOST, P + "consumeEticket", signed { call, a ->
            val t = tickets.firstOrNull { it.id == call.param("ids") }
            val n = call.int("quantitys") ?: 0
            when {
                t == null -> fail("未查询到订单信息")
                status(t) == "completed" -> fail("该核销码已被使用")
                status(t) == "cancelled" -> fail("该核销码已过期")
                n < 1 || n > t.remaining -> fail("核销数量超出可用数量")
                else -> {
                    t.consumed += n
                    val c = Consume("C${consumes.size + 1}", t, n, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()), a.name)
                    consumes += c
                    ok(orderBean(t, c, t.consumed))
                }
            }
        })
        r("GET", HOST, "/act/api/activityOrder/orderTypeList", { call ->
            synchronized(this) {
                if (tokens[call.param("token") ?: ""] == null) fail("登录已失效，请重新登录", 401)
                else ok(tickets.map { it.companyType }.distinct().map { mapOf("resourceType" to it, "name" to it) })
            }
        })
        r("POST", HOST, P + "consumedEticket", signed { call, _ ->
            val list = inRange(call.param("sdate"), call.param("edate")).filter { c ->
                call.param("resourceType")?.let { if (it != c.ticket.companyType) return@filter false }
                val q = call.param("q") ?: return@filter true
                listOf(c.ticket.eticket, c.ticket.productName, c.ticket.contactName, c.ticket.contactMobile).any { it.contains(q) }
            }
            val size = call.int("pageSize") ?: 10
            val page = list.drop(((call.int("pageNum") ?: 1) - 1) * size).take(size)
            ok(mapOf("consumedQuantity" to "${list.sumOf { it.quantity }}", "consumedAmount" to money(list.sumOf { it.amount }),
                "list" to page.map { orderBean(it.ticket, it) }))
        })
        r("POST", HOST, P + "consumedStatis", signed { call, _ ->
            val list = inRange(call.param("bDate"), call.param("eDate"))
            val rows = list.groupBy { it.ticket.productName }.map { (title, cs) ->
                mapOf("title" to title, "sumNum" to cs.sumOf { it.quantity }, "sumMoney" to cs.sumOf { it.amount }.toDouble())
            }
            ok(mapOf("statisList" to rows, "totalNum" to list.sumOf { it.quantity }, "totalMoney" to list.sumOf { it.amount }.toDouble()))
        })
        r("POST", HOST, P + "modPass", signed { call, a ->
            when {
                a.password != call.param("old_pass") -> fail("原密码错误")
                else -> { a.password = call.param("new_pass") ?: ""; tokens.values.removeAll { it === a }; ok() }
            }
        })
        r("GET", "update.example", "/appserives/Services.aspx", { call ->
            val version = call.param("VersionCode") ?: ""
            val body = when {
                call.param("Method") != "AppVersion" -> "2"
                version.isEmpty() -> "3"
                version.split('.').map { it.toIntOrNull() ?: 0 }.zip(latestVersion.split('.').map { it.toInt() })
                    .firstOrNull { it.first != it.second }?.let { it.first > it.second } != false -> "0"
                else -> TicketServer.gson.toJson(mapOf("IsUpdate" to "1", "AppUpdateInfo" to "新版本 $latestVersion",
                    "DownPath" to "https://update.example/download/gds.apk", "VersionCode" to latestVersion))
            }
            MockResponse().setBody(body)
        })
    }

    /** Consume records whose day lies in [from, to], newest first. */
    private fun inRange(from: String?, to: String?): List<Consume> =
        consumes.filter { val d = it.time.substringBefore(' '); d >= (from ?: "") && d <= (to ?: "9999") }.reversed()

    /** The captcha code drawn in a 3x5 pixel digit font, 6 px per font pixel. */
    private fun captchaPng(code: String): ByteArray {
        val font = listOf("111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111")
        val image = BufferedImage(code.length * 24 + 6, 42, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, 0xFFFFFF)
        code.forEachIndexed { i, ch ->
            val glyph = font[ch - '0']
            for (p in glyph.indices) if (glyph[p] == '1') {
                for (dx in 0 until 6) for (dy in 0 until 6) image.setRGB(6 + i * 24 + (p % 3) * 6 + dx, 6 + (p / 3) * 6 + dy, 0x1E88E5)
            }
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
