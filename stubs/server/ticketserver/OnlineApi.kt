// Stand-in for the online-retailers back ends (module com.dravevel.online.retailers): the endpoints of its
// repository/api/HttpService.kt and the URLs its screens and view models pass. Merchant ("1", api.retail.example) and
// manager ("2", apps.vendor.example) accounts with login, captcha after a wrong password, password change and logout;
// consume codes with quantities that verifications use up; inspection records, details and statistics built from those
// verifications; order lookup by phone or ID number; the user-info answer for a travel code, AES-encrypted the way
// baselib utils.AesUtils decrypts it. The version check (app.vendor.example) is CivilizationApi's, shared with that module.
package ticketserver

import cn.hutool.crypto.Mode
import cn.hutool.crypto.Padding
import cn.hutool.crypto.symmetric.AES
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.Deflater

object OnlineApi {

    const val RETAIL = "api.retail.example"
    const val MANAGER = "apps.vendor.example"
    private const val TRAVEL = "www.travel.example"
    private const val APP_SN = "YOUR_APP_SN"

    class Account(val username: String, var password: String, val type: String)

    class Order(
        val code: String, val orderType: String, val productName: String, val productType: Int, val standardName: String,
        val quantity: Int, val price: Double, val tel: String, val idCard: String, val name: String,
        val payType: String, val sendType: String, val expired: Boolean = false
    ) {
        var used = 0
        var needPrecontract = false
        var playDate = ""
        var trainTime = ""
        var trainStation = ""
        var useStartTime = "2024-01-01"
        var useEndTime = "2099-12-31"
        /** The buyer's booking: bookingName, bookingMobile, bookingQuantity, bookingDate, credentialsType, credentialsNumber. */
        var booking = mapOf<String, String>()
        val orderSn = "SN" + code
        val status: Int get() = if (expired) 2 else if (used >= quantity) 1 else 0
    }

    class Record(val id: Int, val order: Order, val quantity: Int, val date: Date, val operator: String) {
        val amount: Double get() = order.price * quantity
    }

    val accounts = LinkedHashMap<String, Account>()
    private val tokens = HashMap<String, Account>()
    /** Captcha a user must send after a wrong password, by username. */
    val captchas = HashMap<String, String>()
    val orders = LinkedHashMap<String, Order>()
    val records = ArrayList<Record>()
    /** Travel codes (scanned "code=…" or 13-digit "03…") and the phone of their user. */
    val travelUsers = HashMap<String, String>()

    private val day = SimpleDateFormat("yyyy-MM-dd")
    private val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val aes = AES(Mode.CBC, Padding.ISO10126Padding, "YOUR_AES_KEY_16B".toByteArray(), "YOUR_AES_IV_16BY".toByteArray())
    private val types = listOf("1" to "实物商品", "2" to "虚拟商品", "3" to "门票")

    @Synchronized
    fun install() {
        CivilizationApi.install()
        seed()
        if (TicketServer.routes.containsKey("POST $RETAIL/pda/1.0/merchant/user/login")) return
        TicketServer.onReset { seed() }
        val s = TicketServer
        s.route("POST", RETAIL, "/pda/1.0/merchant/user/login") { login(it, "1") }
        s.route("POST", MANAGER, "/api/application/m/pda/login") { login(it, "2") }
        s.route("GET", RETAIL, "/pda/1.0/merchant/user/validCodeImage") { captchaImage(it) }
        s.route("GET", MANAGER, "/api/application/m/pda/validCodeImage") { captchaImage(it) }
        s.route("POST", RETAIL, "/pda/1.0/merchant/user/modifyPwd") { modifyPwd(it) }
        s.route("POST", MANAGER, "/api/application/m/pda/modifyPwd") { modifyPwd(it) }
        s.route("GET", RETAIL, "/pda/1.0/merchant/user/logout") { call ->
            synchronized(this) { if (tokens.remove(call.param("token") ?: "") == null) s.fail("登录已失效") else s.ok() }
        }
        val consume = "/pda/1.0/order/consume/"
        s.route("GET", RETAIL, consume + "pdaOrderInfoByConsumeCode") { authed(it) { _ -> orderInfo(it) } }
        s.route("GET", RETAIL, consume + "doUseConsumeCode") { authed(it) { a -> useCode(it, a) } }
        s.route("GET", RETAIL, consume + "pdaOrderInfoByCode") { authed(it) { _ -> byPhoneOrId(it) } }
        s.route("GET", RETAIL, consume + "orderTypeList") { s.ok(types.map { mapOf("resourceType" to it.first, "name" to it.second) }) }
        s.route("GET", RETAIL, consume + "inspectionRecord") { authed(it) { _ -> recordPage(it) } }
        s.route("GET", RETAIL, consume + "inspectionDetail") { authed(it) { _ -> detail(it) } }
        s.route("GET", RETAIL, consume + "inspectionStatistics") { authed(it) { _ -> totals(it) } }
        s.route("GET", RETAIL, consume + "inspectionRecordCount") { authed(it) { _ -> byProduct(it) } }
        s.route("GET", TRAVEL, "/api/user/api/smart/travel/getUserInfo") { userInfo(it) }
    }

    @Synchronized
    private fun seed() {
        accounts.clear(); tokens.clear(); captchas.clear(); orders.clear(); records.clear(); travelUsers.clear()
        listOf(Account("shop01", "shop12345", "1"), Account("manager01", "manager12345", "2")).forEach { accounts[it.username] = it }
        listOf(
            Order("HX20240001", "1", "土特产礼盒", 1, "大份", 3, 30.0, "13800000001", "110101199001011234", "张三", "1", "1"),
            Order("HX20240002", "3", "景区门票", 0, "成人票", 2, 80.0, "13800000002", "110101199202022345", "李四", "31", ""),
            Order("HX20240003", "1", "过期礼盒", 1, "小份", 1, 20.0, "13800000001", "110101199001011234", "张三", "1", "0", expired = true)
                .apply { useStartTime = "2023-01-01"; useEndTime = "2023-12-31" },
            Order("HX20240004", "2", "电子兑换券", 2, "", 1, 50.0, "13800000001", "110101199001011234", "张三", "1", ""),
            Order("HX20240005", "3", "预约门票", 0, "成人票", 2, 60.0, "13800000005", "110101199505055678", "周五", "1", "").apply {
                needPrecontract = true; playDate = "2099-05-01"
                booking = mapOf("bookingName" to "郑七", "bookingMobile" to "13900000005", "bookingQuantity" to "2",
                    "bookingDate" to "2099-05-01", "credentialsType" to "身份证", "credentialsNumber" to "110101199707077890")
            },
            Order("HX20240006", "3", "景区直通车", 4, "单程", 1, 40.0, "13800000006", "110101199606066789", "吴六", "1", "").apply {
                needPrecontract = true; trainTime = "2099-05-01 08:30"; trainStation = "市民广场站"
            }
        ).forEach { orders[it.code] = it }
        travelUsers["0312345678901"] = "13800000001"
        travelUsers["TU1002"] = "13800000002"
    }

    private fun login(call: TicketServer.Call, type: String): MockResponse = synchronized(this) {
        val username = call.param("username") ?: ""
        val account = accounts[username]?.takeIf { it.type == type } ?: return TicketServer.fail("账号不存在")
        if (type == "2" && call.param("appSn") != APP_SN) return TicketServer.fail("appSn错误")
        val captcha = captchas[username]
        if (captcha != null && call.param("code") != captcha) return TicketServer.fail("验证码错误", 3)
        if (account.password != call.param("password")) {
            captchas[username] = (1000 + Math.floorMod(UUID.randomUUID().hashCode(), 9000)).toString()
            return TicketServer.fail("密码错误，请输入验证码", 3)
        }
        captchas.remove(username)
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = account
        TicketServer.ok(mapOf("token" to token))
    }

    /** A captcha picture: one grey bar per digit (the digits themselves are in [captchas]). */
    private fun captchaImage(call: TicketServer.Call): MockResponse {
        val digits = captchas[call.param("username") ?: ""] ?: "0000"
        val w = 40; val h = 16
        val raw = ByteArray((w * 3 + 1) * h)
        for (y in 0 until h) for (x in 0 until w) {
            val v = if (x % 10 < 8 && y >= h - (digits[x / 10] - '0' + 1) * h / 10) 60 else 230
            for (c in 0..2) raw[y * (w * 3 + 1) + 1 + x * 3 + c] = v.toByte()
        }
        val png = Buffer().write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            val crc = CRC32().apply { update(type.toByteArray()); update(data) }
            png.writeInt(data.size).writeUtf8(type).write(data).writeInt(crc.value.toInt())
        }
        chunk("IHDR", Buffer().writeInt(w).writeInt(h).writeByte(8).writeByte(2).writeByte(0).writeByte(0).writeByte(0).readByteArray())
        val deflater = Deflater().apply { setInput(raw); finish() }
        val out = ByteArray(raw.size + 64)
        chunk("IDAT", out.copyOf(deflater.deflate(out)))
        chunk("IEND", ByteArray(0))
        return MockResponse().setHeader("Content-Type", "image/png").setBody(png)
    }

    private fun modifyPwd(call: TicketServer.Call): MockResponse = synchronized(this) {
        val account = tokens[call.param("token") ?: ""] ?: return TicketServer.fail("登录已失效")
        if (account.password != call.param("oldPassword")) return TicketServer.fail("原密码错误")
        account.password = call.param("newPassword") ?: return TicketServer.fail("新密码不能为空")
        tokens.values.removeAll { it === account }
        TicketServer.ok()
    }

    private fun authed(call: TicketServer.Call, handler: (Account) -> MockResponse): MockResponse = synchronized(this) {
        val account = tokens[call.param("token") ?: ""] ?: return TicketServer.fail("登录已失效，请重新登录")
        handler(account)
    }

    private fun orderInfo(call: TicketServer.Call): MockResponse {
        val o = orders[call.param("consumeCode") ?: ""] ?: return TicketServer.fail("核销码不存在")
        val product = mapOf(
            "thumbImageUrl" to "", "productName" to o.productName, "productType" to o.productType,
            "availableProductNum" to o.quantity - o.used, "productNum" to o.quantity, "thenConsumeNum" to o.used,
            "useStartTime" to o.useStartTime, "useEndTime" to o.useEndTime, "substationName" to "线上分站",
            "orderAmount" to money(o.price * o.quantity), "orderPrice" to money(o.price), "standardName" to o.standardName,
            "needPrecontract" to o.needPrecontract, "orderStatus" to o.status, "validityPeriod" to validity(o), "playDate" to o.playDate,
            "trainTime" to o.trainTime, "trainStation" to o.trainStation, "checkTimes" to o.quantity - o.used, "checkedTimes" to o.used,
            "sendType" to o.sendType, "payType" to o.payType,
            "booking" to listOf("credentialsNumber", "bookingMobile", "bookingQuantity", "bookingName", "credentialsType", "bookingDate")
                .associateWith { o.booking[it] ?: "" }
        )
        val user = mapOf("tel" to o.tel, "nickName" to o.name, "headImageUrl" to "",
            "credentialsNumber" to o.idCard, "contactsCredentialsType" to "身份证")
        return TicketServer.ok(mapOf("productInfo" to product, "userInfo" to user))
    }

    private fun useCode(call: TicketServer.Call, account: Account): MockResponse {
        val o = orders[call.param("consumeCode") ?: ""] ?: return TicketServer.fail("核销码不存在")
        when (o.status) {
            1 -> return TicketServer.fail("该核销码已被使用")
            2 -> return TicketServer.fail("该核销码已过期")
        }
        val num = call.int("useNum") ?: 0
        if (num < 1 || num > o.quantity - o.used) return TicketServer.fail("核销数量须为1到${o.quantity - o.used}")
        o.used += num
        val r = Record(records.size + 1, o, num, Date(), account.username)
        records.add(r)
        return TicketServer.ok(mapOf("substationName" to "线上分站", "contactTel" to o.tel, "contactName" to o.name,
            "consumeDate" to time.format(r.date), "amount" to money(r.amount), "quantity" to "$num",
            "productName" to o.productName, "operatorName" to r.operator))
    }

    private fun byPhoneOrId(call: TicketServer.Call): MockResponse {
        val code = call.param("code")
        return TicketServer.ok(orders.values.filter { it.tel == code || it.idCard == code }.map {
            mapOf("productNum" to it.quantity - it.used, "thumbImageUrl" to "", "consumeCode" to it.code,
                "validityPeriod" to validity(it), "credentialsNumber" to it.idCard, "productName" to it.productName,
                "nickName" to it.name, "standardName" to it.standardName, "tel" to it.tel, "headImageUrl" to "")
        })
    }

    /** Records of one order type made between startTime and endTime (days, inclusive), newest first. */
    private fun selected(call: TicketServer.Call): List<Record> {
        val from = call.param("startTime") ?: ""
        val to = call.param("endTime") ?: "9999"
        return records.filter {
            val d = day.format(it.date)
            it.order.orderType == call.param("orderType") && d >= from && d <= to
        }.reversed()
    }

    private fun listRow(r: Record) = mapOf("id" to r.id, "orderType" to r.order.orderType, "ecode" to r.order.code,
        "quantity" to "${r.quantity}", "consumeDate" to time.format(r.date), "validityPeriod" to validity(r.order),
        "image" to "", "productName" to r.order.productName, "orderSn" to r.order.orderSn,
        "contactsName" to r.order.name, "contactsTel" to r.order.tel, "substationName" to "线上分站")

    private fun recordPage(call: TicketServer.Call): MockResponse {
        val words = call.param("words") ?: ""
        val all = selected(call).filter {
            words.isEmpty() || listOf(it.order.orderSn, it.order.code, it.order.name, it.order.tel, it.order.productName)
                .any { f -> f.contains(words) }
        }
        val size = call.int("pageSize") ?: 10
        val page = all.drop(((call.int("currPage") ?: 1) - 1) * size).take(size)
        return TicketServer.json(mapOf("code" to 0, "message" to "操作成功", "datas" to page.map { listRow(it) },
            "page" to mapOf("total" to all.size)))
    }

    private fun detail(call: TicketServer.Call): MockResponse {
        val r = records.firstOrNull { "${it.id}" == call.param("id") && it.order.orderType == call.param("orderType") }
            ?: return TicketServer.fail("核销记录不存在")
        val history = records.filter { it.order === r.order }
            .map { mapOf("operatorName" to it.operator, "consumeDate" to time.format(it.date)) }
        return TicketServer.ok(listRow(r) + mapOf("id" to "${r.id}", "amount" to money(r.amount), "inspectionRecord" to history))
    }

    private fun totals(call: TicketServer.Call): MockResponse {
        val list = selected(call)
        return TicketServer.ok(mapOf("totalAmount" to money(list.sumOf { it.amount }), "totalQuantity" to "${list.sumOf { it.quantity }}"))
    }

    private fun byProduct(call: TicketServer.Call): MockResponse {
        val list = selected(call)
        val rows = list.groupBy { it.order.productName }.map { (name, rs) ->
            mapOf("productName" to name, "total" to rs.sumOf { it.quantity }, "amountCount" to rs.sumOf { it.amount })
        }
        return TicketServer.ok(mapOf("list" to rows, "amountCount" to list.sumOf { it.amount }, "total" to list.sumOf { it.quantity }))
    }

    private fun userInfo(call: TicketServer.Call): MockResponse {
        val phone = synchronized(this) { travelUsers[call.param("code") ?: ""] } ?: return TicketServer.fail("用户不存在")
        return TicketServer.ok(aes.encryptBase64(TicketServer.gson.toJson(mapOf("phone" to phone))))
    }

    private fun validity(o: Order) = "${o.useStartTime}至${o.useEndTime}"

    private fun money(v: Double) = String.format("%.2f", v)
}
