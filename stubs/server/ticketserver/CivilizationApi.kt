// Stand-in for the civilization-travel back end (hosts www.travel-service.example, travel.example, www.travel.example,
// api.example, file.upload.example, app.vendor.example): accounts, resources, orders with their users and room items,
// verification records, uploads and ID-card photos, all in memory. install() registers the routes on TicketServer and
// seeds the state; TicketServer.reset() seeds it again. Paths, parameters and shapes follow the app's
// repository/api/HttpService.kt, HttpApi.kt and beans.
package ticketserver

import com.dravevel.civilization.travel.utils.SM4Util
import okhttp3.mockwebserver.MockResponse
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import ticketserver.TicketServer.fail
import ticketserver.TicketServer.ok

object CivilizationApi {
    const val HOST = "www.travel-service.example"
    private const val TRAVEL = "travel.example"

    class Account(val id: String, val username: String, password: String, val accountType: String, val phone: String) {
        /** The password as the app sends it (SM4Util hex); the server never sees the plain text. */
        var password: String = SM4Util.encryptByEcbNo(password)
        var failures = 0
        var captcha: String? = null
    }

    class User(val id: String, val userName: String, val userCardType: String, val userCardNumber: String, var status: String)

    class Item(val id: String, val name: String, var number: String, val price: String)

    class Order(val id: Int, val code: String, val resourceType: String, val resourceId: Int, val name: String, val useNum: Int,
                val userName: String, val phone: String, val idCard: String, val date: String) {
        var usedCount = 0
        var orderStatus = 11
        var hasAttached = 0
        var canNotAttendNumber = 0
        var guideOrder = 0
        var checkedType: String? = null
        var cardType = "ID_CARD"
        var extendOrderInfo: String? = null
        val users = mutableListOf<User>()
        val items = mutableListOf<Item>()
    }

    class Record(val order: Order, val validNum: Int, val operator: String, val time: String)

    class Slot(val id: Int, val resourceId: Int, val start: String, val end: String, var stock: Int)

    val accounts = LinkedHashMap<String, Account>()
    val tokens = LinkedHashMap<String, Account>()
    val orders = mutableListOf<Order>()
    val records = mutableListOf<Record>()
    val slots = mutableListOf<Slot>()
    /** Smart-travel codes (13 characters starting "03") to the holder's phone. */
    val smartCodes = LinkedHashMap<String, String>()
    /** Uploaded files by their returned URL. */
    val uploads = LinkedHashMap<String, ByteArray>()
    /** ID-card photos the OCR knows: SHA-256 of the picture to (name, ID number). */
    val cardPhotos = LinkedHashMap<String, Pair<String, String>>()
    var latestVersion = "1.0"
    private var installed = false
    private var nextId = 100

    val today: String get() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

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
        accounts.clear(); tokens.clear(); orders.clear(); records.clear(); slots.clear(); smartCodes.clear(); uploads.clear(); cardPhotos.clear()
        nextId = 100
        latestVersion = "1.0"
        accounts["civadmin"] = Account("1001", "civadmin", "Civ@12345", "COMPANY", "13900000001")
        accounts["civstaff"] = Account("1002", "civstaff", "Staff@123", "EMPLOYEE", "13900000002")
        orders += Order(1, "CT20001", "CONTENT_TYPE_VENUE", 11, "文明场馆参观", 3, "张三", "13800000001", "110101199001011234", today)
        orders += Order(2, "CT20002", "CONTENT_TYPE_VENUE", 11, "文明场馆团体参观", 3, "李四", "13800000002", "110101199002021234", today).apply {
            hasAttached = 1; canNotAttendNumber = 1
            users += User("21", "李四", "ID_CARD", "110101199002021234", "wait")
            users += User("22", "王五", "ID_CARD", "110101199003031234", "wait")
            users += User("23", "赵六", "PASSPORT", "E12345678", "wait")
        }
        orders += Order(3, "CT20003", "CONTENT_TYPE_SCENERY", 21, "文明景区游览", 2, "张三", "13800000001", "110101199001011234", today)
        orders += Order(4, "CT20004", "CONTENT_TYPE_ACTIVITY_SHIU", 31, "文明会议住宿", 1, "", "", "110101199004041234", today).apply {
            checkedType = "CHECK_ACCOUNT_BY_QRCODE"
            extendOrderInfo = "{\"USER_NAME\":\"孙七\",\"PHONE\":\"13800000004\",\"MEETINT_TYPE\":\"年会\",\"COMPANY_NAME\":\"文旅公司\"}"
            items += Item("1", "标准间", "1", "200")
            items += Item("2", "早餐", "2", "30")
        }
        orders += Order(5, "CT20005", "CONTENT_TYPE_VENUE", 11, "文明场馆参观", 1, "周八", "13800000005", "110101199005051234", today).apply { orderStatus = 13 }
        smartCodes["0312345678901"] = "13800000001"
        slots += Slot(1, 11, "09:00", "12:00", 50)
        slots += Slot(2, 11, "13:00", "17:00", 0)
        slots += Slot(3, 21, "08:00", "18:00", 100)
    }

    fun account(call: TicketServer.Call): Account? = tokens[call.param("token") ?: ""]

    fun order(code: String?): Order? = orders.firstOrNull { it.code == code }

    private fun remaining(o: Order) = o.useNum - o.usedCount

    /** The app's AESEncryptUtils.EncryptOrder, undone. */
    fun decrypt(value: String?): String? = try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec("AES_KEY_16_BYTES".toByteArray(), "AES"), IvParameterSpec("AES_IV_16_BYTES_".toByteArray()))
        String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }

    fun sha256(bytes: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    fun orderInfo(o: Order): Map<String, Any?> = linkedMapOf(
        "id" to o.id, "code" to o.code, "consumeCode" to o.code, "orderCode" to "NO${o.id}", "resourceType" to o.resourceType,
        "name" to o.name, "siteName" to if (o.resourceType == "CONTENT_TYPE_SCENERY") "文明景区" else "文明场馆", "address" to "文明路1号",
        "useNum" to "${o.useNum}", "usedCount" to "${o.usedCount}", "totalCount" to "${o.useNum}", "orderStatus" to o.orderStatus,
        "hasAttached" to o.hasAttached, "canGroupVerify" to 1, "canAttached" to 0, "canNotAttendNumber" to o.canNotAttendNumber,
        "checkedType" to o.checkedType, "guideOrder" to o.guideOrder, "userName" to o.userName, "userPhone" to o.phone, "tel" to o.phone,
        "cardType" to o.cardType, "idCard" to o.idCard, "indateStartTime" to "${o.date} 09:00:00", "indateEndTime" to "${o.date} 23:59:59",
        "reservationStartTime" to "${o.date} 09:00:00", "reservationEndTime" to "${o.date} 12:00:00", "extendOrderInfo" to o.extendOrderInfo,
        "validRecordList" to records.filter { it.order === o }.map { mapOf("createTime" to it.time, "validNum" to "${it.validNum}", "name" to it.operator) })

    private fun page(list: List<Any?>, call: TicketServer.Call): MockResponse {
        val size = call.int("pageSize") ?: 10
        val from = ((call.int("currPage") ?: 1) - 1) * size
        return TicketServer.json(mapOf("code" to 0, "message" to "操作成功", "datas" to list.drop(from).take(size), "page" to mapOf("total" to list.size)))
    }

    private fun authed(handler: (TicketServer.Call, Account) -> MockResponse): (TicketServer.Call) -> MockResponse = { call ->
        synchronized(this) { account(call)?.let { handler(call, it) } ?: fail("登录已失效，请重新登录", 401) }
    }

    private fun open(handler: (TicketServer.Call) -> MockResponse): (TicketServer.Call) -> MockResponse = { call -> synchronized(this) { handler(call) } }

    private fun routes() {
        val r = TicketServer::route
        // 账号
        r("POST", HOST, "/api/user/portal/common/loginAppSM4", open { call ->
            val a = accounts[call.param("username") ?: ""]
            when {
                a == null || a.accountType != call.param("accountType") -> fail("账号不存在")
                a.failures >= 3 && (a.captcha == null || a.captcha != call.param("code")) -> fail("请输入图形验证码", 3)
                a.password != call.param("password") -> { a.failures++; if (a.failures >= 3) fail("请输入图形验证码", 3) else fail("用户名或密码错误") }
                else -> {
                    a.failures = 0; a.captcha = null
                    val token = UUID.randomUUID().toString()
                    tokens[token] = a
                    ok(mapOf("id" to a.id, "headImage" to "", "token" to token, "phone" to a.phone, "dataType" to a.accountType, "username" to a.username))
                }
            }
        })
        r("GET", "api.example", "/api/user/dravevel/common/validCodeImage", open { call ->
            val a = accounts[call.param("unique") ?: ""] ?: return@open MockResponse().setResponseCode(404)
            a.captcha = (1000..9999).random().toString()
            MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(captchaPng()))
        })
        r("POST", HOST, "/api/user/user/logout", authed { call, _ -> tokens.remove(call.param("token")); ok() })
        r("POST", HOST, "/api/user/user/updatePassword", authed { call, a ->
            when {
                call.param("userId") != a.id -> fail("用户不存在")
                a.password != call.param("oldPwd") -> fail("原密码错误")
                (call.param("password") ?: "").length < 32 -> fail("新密码格式错误")
                else -> { a.password = call.param("password")!!; tokens.values.removeAll { it === a }; ok() }
            }
        })
        // 首页资源、录单
        r("GET", HOST, "/api/res/api/venue/getResourceListByApp", authed { _, _ ->
            ok(listOf(resource("CONTENT_TYPE_VENUE", "文明场馆", 11), resource("CONTENT_TYPE_SCENERY", "文明景区", 21)))
        })
        for ((kind, idName) in listOf("venue" to "venueId", "scenic" to "scenicId")) {
            r("GET", HOST, "/api/res/api/$kind/orderDateList", open { call ->
                ok(mapOf("personAdvanceOrderDay" to 7, "personOrderStatus" to 1, "dateInfo" to listOf(mapOf("openStatus" to 1, "maxNum" to 100, "index" to 0, "date" to (call.param("date") ?: today)))))
            })
            r("GET", HOST, "/api/res/api/$kind/${kind}OrderTimes", open { call ->
                val id = call.int(idName)
                ok(slots.filter { it.resourceId == id }.map {
                    mapOf("currTimeOrderStatus" to true, "stock" to it.stock, "remark" to "", "orderTimeSubStart" to it.start, "orderTimeSubEnd" to it.end,
                        "orderDateStart" to call.param("date"), "orderDateEnd" to call.param("date"), "id" to it.id, "existVipOrder" to false, "guideOrderStatus" to 0, "status" to false)
                })
            })
            r("GET", HOST, "/api/res/api/$kind/orderViewInfo", open { call ->
                ok(mapOf("personNumMix" to 1, "personNumMax" to 5, "orderUserCredentialsType" to "ID_CARD,PASSPORT",
                    "orderUserStatus" to if (call.int(idName) == 21) 2 else 1, "orderUserInfoType" to ""))
            })
        }
        r("POST", HOST, "/api/act/activity/order/manuallyOrder", authed { call, _ ->
            val slot = slots.firstOrNull { it.id == call.int("orderTimeId") && it.resourceId == call.int("resourceId") }
            val num = call.int("useNum") ?: 0
            val name = call.param("userName")
            val card = decrypt(call.param("idCard"))
            when {
                slot == null -> fail("请选择预约时段")
                num <= 0 -> fail("请选择预约人数")
                slot.stock < num -> fail("余票不足")
                name.isNullOrEmpty() || card.isNullOrEmpty() || decrypt(call.param("phone")).isNullOrEmpty() -> fail("请填写游客信息")
                else -> {
                    slot.stock -= num
                    val o = Order(++nextId, "CT2${nextId}", call.param("resourceType") ?: "", slot.resourceId, "手动录单", num, name, decrypt(call.param("phone"))!!, card, call.param("orderDate") ?: today)
                    call.param("cardType")?.let { o.cardType = it }
                    decrypt(call.param("attachedJsonStr"))?.let { json ->
                        o.hasAttached = 1
                        (org.json.JSONArray(json)).let { arr -> for (i in 0 until arr.length()) arr.getJSONObject(i).let { u ->
                            o.users += User("${o.id}${i}", u.getString("userName"), u.getString("userCardType"), u.getString("userCardNumber"), "wait") } }
                    }
                    orders += o
                    ok(message = "预约成功")
                }
            }
        })
        // 健康码、行程码
        for (host in listOf(HOST, TRAVEL, "www.travel.example")) {
            r("GET", host, "/api/user/api/healthyTravel/getConfig", open { _ ->
                ok(mapOf("enableHealthyCode" to true, "enableTravelCode" to true, "reserveOption" to "All", "smartTravelName" to "智游码"))
            })
            r("GET", host, "/api/user/api/healthyTravel/dockingCityList", open { _ ->
                ok(listOf(city(1, "110000", "北京"), city(2, "310000", "上海")))
            })
            r("GET", host, "/api/user/api/healthyTravel/getHealthInfoAndRegisterSmartTravelCode", open { call -> health(call, true) })
            r("GET", host, "/api/user/api/healthyTravel/getHealthInfo", open { call -> health(call, false) })
            r("GET", host, "/api/user/api/healthyTravel/smartTravelRegisterInquire", open { call ->
                if (decrypt(call.param("idCard")).isNullOrEmpty()) fail("证件号错误") else ok(true)
            })
        }
        // 身份证照片上传与识别
        r("POST", "file.upload.example", "/upload", open { call ->
            val file = call.parts()["file"] ?: return@open fail("没有文件")
            val url = "https://file.upload.example/files/${UUID.randomUUID()}.jpg"
            uploads[url] = file
            TicketServer.json(mapOf("code" to 0, "message" to "上传成功", "data" to url))
        })
        r("POST", "file.upload.example", "/uploadRemove", open { call -> uploads.remove(call.param("url")); ok() })
        r("POST", HOST, "/api/res/api/idcard/idcardIdentify", open { call ->
            val photo = uploads[call.param("headerUrl")] ?: return@open fail("图片不存在")
            val card = cardPhotos[sha256(photo)] ?: return@open fail("未识别到身份证")
            ok(mapOf("name" to card.first, "idCard" to card.second))
        })
        // 验票
        r("GET", HOST, "/api/act/activity/order/waitValidOrderList", authed { call, _ ->
            val value = call.param("queryValue") ?: ""
            val card = call.param("idCard")?.takeIf { it.isNotEmpty() }?.let { decrypt(it) }
            val found = orders.filter { it.orderStatus == 11 && ((card != null && it.idCard == card) || (value.isNotEmpty() && (it.code == value || it.phone == value))) }
            page(found.map { orderInfo(it) }, call)
        })
        r("GET", HOST, "/api/act/api/activityOrder/appOrderInfo", authed { call, _ ->
            order(call.param("code"))?.let { ok(orderInfo(it)) } ?: fail("未查询到该核销码的订单")
        })
        r("GET", HOST, "/api/act/api/activityOrder/orderHealthInfo", open { call ->
            val o = orders.firstOrNull { it.id == call.int("orderId") } ?: return@open fail("订单不存在")
            ok(mapOf("healthCode" to "01", "smartTravelName" to "智游码", "regionName" to "北京", "enableHealthyCode" to true,
                "enableTravelCode" to true, "smartTravelRegisterStatus" to o.idCard.isNotEmpty()))
        })
        r("GET", HOST, "/api/act/activity/order/getSmartCodeOrderList", authed { call, _ ->
            val phone = smartCodes[call.param("code")] ?: return@authed fail("智游码无效")
            val list = orders.filter { it.phone == phone && it.orderStatus == 11 }
            ok(mapOf("userName" to list.firstOrNull()?.userName, "phone" to phone, "orderList" to list.map {
                mapOf("code" to it.code, "name" to it.name, "useNum" to remaining(it), "phone" to it.phone, "useTime" to "${it.date} 09:00-17:00") }))
        })
        r("GET", HOST, "/api/act/api/order/attached/getAttachedListMap", authed { call, _ ->
            val o = orders.firstOrNull { it.id == call.int("orderId") } ?: return@authed fail("订单不存在")
            val name = call.param("name") ?: ""
            fun of(status: String) = o.users.filter { it.status == status && it.userName.contains(name) }
                .map { mapOf("id" to it.id, "userName" to it.userName, "userCardType" to it.userCardType, "userCardNumber" to it.userCardNumber) }
            ok(mapOf("wait" to of("wait"), "lose" to of("lose"), "end" to of("end")))
        })
        r("GET", HOST, "/api/act/api/activityOrder/getRoomOrderItems", authed { call, _ ->
            val o = orders.firstOrNull { it.id == call.int("orderId") } ?: return@authed fail("订单不存在")
            ok(o.items.map { mapOf("id" to it.id, "name" to it.name, "number" to it.number, "price" to it.price) })
        })
        r("POST", HOST, "/api/act/activity/order/updateRoomOrderItem", authed { call, _ ->
            val o = orders.firstOrNull { it.id == call.int("orderId") } ?: return@authed fail("订单不存在")
            val arr = org.json.JSONArray(call.param("items") ?: "[]")
            for (i in 0 until arr.length()) {
                val item = arr.getJSONObject(i)
                val number = item.optString("number").toIntOrNull() ?: return@authed fail("数量错误")
                o.items.firstOrNull { it.id == item.optString("id") }?.number = "$number"
            }
            ok()
        })
        r("POST", HOST, "/api/act/activity/order/validOrder", authed { call, a ->
            val o = order(call.param("code")) ?: return@authed fail("核销码不存在")
            if (o.orderStatus == 12) return@authed fail("该核销码已被使用")
            if (o.orderStatus != 11) return@authed fail("该核销码已过期")
            val wait = o.users.filter { it.status == "wait" }
            val n: Int
            if (call.param("validMode") == "EXCLUDE") {
                val excluded = (call.param("attachedIds") ?: "").split(",").filter { it.isNotEmpty() }.toSet()
                val chosen = wait.filter { it.id !in excluded }
                if (chosen.isEmpty()) return@authed fail("没有可核销的人员")
                chosen.forEach { it.status = "end" }
                n = chosen.size
            } else {
                n = call.int("validNum") ?: remaining(o)
                if (n <= 0 || n > remaining(o)) return@authed fail("核销数量超出可用数量")
                wait.take(n).forEach { it.status = "end" }
            }
            o.usedCount += n
            if (remaining(o) <= 0) o.orderStatus = 12
            records.add(0, Record(o, n, a.username, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())))
            ok(message = "核销成功")
        })
        // 核销记录
        r("GET", HOST, "/api/act/api/activityOrder/orderTypeList", authed { _, _ ->
            ok(listOf(resource("CONTENT_TYPE_VENUE", "场馆", 11), resource("CONTENT_TYPE_SCENERY", "景区", 21), resource("CONTENT_TYPE_ACTIVITY_SHIU", "住宿", 31)))
        })
        r("GET", HOST, "/api/act/api/activityOrder/appValidList", authed { call, _ ->
            page(filterRecords(call).map {
                mapOf("image" to "", "operateName" to it.operator, "validTime" to it.time, "name" to it.order.name, "validCount" to "${it.validNum}",
                    "consumeCode" to it.order.code, "siteName" to orderInfo(it.order)["siteName"], "orderCode" to "NO${it.order.id}", "orderNum" to "${it.order.useNum}",
                    "operatePhone" to "", "address" to "文明路1号", "subordinate" to "", "orderTime" to it.order.date, "channel" to "", "guideOrder" to it.order.guideOrder)
            }, call)
        })
        r("GET", HOST, "/api/act/activity/order/getAppValidCount", authed { call, _ ->
            val list = filterRecords(call)
            ok(mapOf("integralCount" to list.size, "validNum" to list.sumOf { it.validNum }))
        })
        // 版本检查
        r("GET", "app.vendor.example", "/appserives/Services.aspx", open { call ->
            val version = call.param("VersionCode") ?: ""
            val body = when {
                call.param("Method") != "AppVersion" -> "2"
                version.isEmpty() -> "3"
                compareVersion(version, latestVersion) >= 0 -> "0"
                else -> TicketServer.gson.toJson(mapOf("IsUpdate" to "1", "AppUpdateInfo" to "新版本 $latestVersion", "DownPath" to "https://app.vendor.example/download/app.apk", "VersionCode" to latestVersion))
            }
            MockResponse().setBody(body)
        })
    }

    private fun filterRecords(call: TicketServer.Call): List<Record> {
        val type = call.param("resourceType") ?: ""
        val keyword = call.param("keyword") ?: ""
        val start = call.param("startDate") ?: ""
        val end = call.param("endDate") ?: ""
        return records.filter {
            (type.isEmpty() || it.order.resourceType == type) && (keyword.isEmpty() || it.order.code.contains(keyword) || it.order.name.contains(keyword)) &&
                (start.isEmpty() || it.time.take(10) >= start) && (end.isEmpty() || it.time.take(10) <= end)
        }
    }

    private fun health(call: TicketServer.Call, register: Boolean): MockResponse {
        val card = decrypt(call.param("idCard"))
        if (card.isNullOrEmpty() || decrypt(call.param("phone")).isNullOrEmpty()) return fail("证件号错误")
        val region = call.param("region")
        if (region != null && region != "110000" && region != "310000") return fail("该城市暂未对接")
        return ok(mapOf("healthCode" to "01", "smartTravelName" to "智游码", "regionName" to if (region == "310000") "上海" else "北京",
            "enableHealthyCode" to true, "enableTravelCode" to register, "smartTravelRegisterStatus" to register))
    }

    private fun resource(type: String, name: String, id: Int) =
        mapOf("resourceType" to type, "name" to name, "status" to false, "images" to "", "resourceId" to id, "siteId" to 1, "orgId" to 1)

    private fun city(id: Int, region: String, name: String) =
        mapOf("useRegion" to "1", "region" to region, "name" to name, "id" to id, "healthRegisterUrl" to "", "healthRegisterOpen" to "1")

    private fun compareVersion(a: String, b: String): Int {
        val x = a.split("."); val y = b.split(".")
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrNull(i)?.toIntOrNull() ?: 0).compareTo(y.getOrNull(i)?.toIntOrNull() ?: 0)
            if (c != 0) return c
        }
        return 0
    }

    /** Captcha picture: a 1x1 grey PNG; the code it stands for is kept in the account (Account.captcha). */
    private fun captchaPng(): ByteArray =
        Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==")
}
