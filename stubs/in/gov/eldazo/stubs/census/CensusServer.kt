// Replacement of the census server for tests and the start example.
package `in`.gov.eldazo.stubs.census

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The census server the app's MicensusNetworkService talks to, run on 127.0.0.1 at a free port in
 * the JVM of the tests and the start example. Every body goes both ways encrypted (CensusCrypto);
 * an answer is the encrypted text as a JSON string. All calls but captcha and token need the
 * "Authorization: Bearer <token>" header of a signed-in user; a missing or ended token gets 401.
 *
 * Start it with CensusServer.start(): that sets the System property "micensus.base_url", which
 * MicensusNetworkService.create() reads. Tests read what the app sent through [store].
 */
class CensusServer private constructor(val store: CensusStore) {

    private val views = CensusViews(store)
    private lateinit var http: HttpServer
    private lateinit var threads: ExecutorService

    /** "http://127.0.0.1:<port>/api/" */
    lateinit var baseUrl: String
        private set

    /** Stops answering; the base-URL property is cleared if it still names this server. */
    fun stop() {
        http.stop(0)
        threads.shutdownNow()
        if (System.getProperty(BASE_URL_PROPERTY) == baseUrl) System.clearProperty(BASE_URL_PROPERTY)
    }

    private fun listen() {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        threads = Executors.newCachedThreadPool { runnable -> Thread(runnable, "census-server").apply { isDaemon = true } }
        http.executor = threads
        http.createContext("/api/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
        http.start()
        baseUrl = "http://127.0.0.1:${http.address.port}/api/"
    }

    private class Reply(val code: Int, val text: String)

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            route(exchange)
        } catch (e: BadRequest) {
            Reply(400, fail(e.message ?: "Bad request"))
        }
        val bytes = ("\"" + CensusCrypto.encrypt(reply.text) + "\"").toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(exchange: HttpExchange): Reply {
        val endpoint = exchange.requestURI.path.removePrefix("/api/")
        val method = METHODS[endpoint] ?: return Reply(404, fail("Not found"))
        if (exchange.requestMethod != method) return Reply(405, fail("Method not allowed"))
        val body = if (method == "POST") read(exchange) else JsonObject()
        when (endpoint) {
            "captcha" -> {
                val deviceId = body.text("device_id").ifEmpty { throw BadRequest("device_id is missing") }
                // The captcha text is sent as a JSON string, which the app unquotes.
                return ok("\"" + store.newCaptcha(deviceId) + "\"")
            }
            "token" -> return ok(login(body))
        }
        val user = store.userOfAuthorization(exchange.requestHeaders.getFirst("Authorization"))
            ?: return Reply(401, fail("Unauthorized"))
        return ok(
            when (endpoint) {
                "verify-otp" -> {
                    val verified = store.verifyOtp(user, body.text("userName"), body.text("otp"))
                    obj("verified" to verified.toString(), "status" to if (verified) "success" else "fail")
                }
                "resend-otp" -> {
                    store.resendOtp(user)
                    obj("status" to "success", "message" to "OTP sent to ${user.emailMasking}")
                }
                "resetPassword" -> obj("status" to if (store.setPassword(user, body.text("password"))) "success" else "fail")
                "changePassword" -> {
                    val changed = store.setPassword(user, body.text("password"))
                    obj("verified" to changed.toString(), "status" to if (changed) "success" else "fail")
                }
                "logoutUser" -> obj("status" to if (store.logout(user, body.text("userName"))) "success" else "fail")
                "get-apk-version" -> store.data.server.getAsJsonObject("apkVersion").deepCopy().also { it.addProperty("status", "success") }
                "get-master-data" -> views.master(user)
                "get-surface-scheme-data" -> views.surfaceSchemes(user)
                "get-water-body-schedule-data" -> views.waterBodies(user)
                "get-urban-schedule-data" -> views.urbanSchedule(user)
                "get-lat-long--data" -> views.latLong(user)
                "get-validation-data" -> views.validation(user)
                "getUnmappedImageScheduleData" -> views.unmappedImages(user)
                "get-ground-scheme-data" -> groundSchemes(user, body)
                "getVillageDetails" -> villageDetails(body)
                "save-village-schedule" -> save(ScheduleKind.VS, user, body)
                "save-ground-water-scheme" -> save(ScheduleKind.GWS, user, body)
                "save-surface-water-scheme" -> save(ScheduleKind.SWS, user, body)
                "save-water-body-schedule" -> save(ScheduleKind.WBS, user, body)
                "uploadImage" -> uploadImage(user, body)
                "save-lat-long-data" -> {
                    val why = store.changePointStatus(user, body.text("id"), body.text("status"))
                    obj(
                        "message" to (why ?: "Status updated successfully"), "status" to if (why == null) "success" else "fail",
                        "roleType" to body.text("roleType"), "resultStatus" to (why == null).toString()
                    )
                }
                "save-ward-status" -> {
                    val done = store.submitWards(user)
                    obj(
                        "status" to if (done) "success" else "fail",
                        "message" to if (done) "Ward status saved" else "No pending ward to submit"
                    )
                }
                else -> downloadSchedulePdf(body)
            }.toString()
        )
    }

    private fun login(body: JsonObject): String {
        val (user, tokenOrWhy) = store.login(body.text("userId"), body.text("password"), body.text("captcha"), body.text("device_id"))
        if (user == null) {
            return obj("status" to "fail").apply { add("loginRes", obj("message" to tokenOrWhy)) }.toString()
        }
        val res = JsonObject()
        for (name in LOGIN_FIELDS) res.addProperty(name, user.json.text(name))
        res.addProperty("token", tokenOrWhy)
        res.addProperty("message", "Login successful")
        res.addProperty("isFirstLogin", user.firstLogin)
        res.addProperty("firstLogin", user.firstLogin)
        res.addProperty("emailMasking", user.emailMasking)
        res.addProperty("passwordReset", user.passwordReset.toString())
        return obj("status" to "success").apply { add("loginRes", res) }.toString()
    }

    private fun save(kind: ScheduleKind, user: CensusUser, body: JsonObject): JsonObject {
        val records = body.getAsJsonArray(kind.arrayKey)?.map { it.asJsonObject }
        if (records.isNullOrEmpty()) throw BadRequest("${kind.arrayKey} is missing")
        // The app sends one record a request; with several, the first refusal is the answer.
        var result: SaveResult? = null
        for (record in records) {
            result = store.save(kind, user, record)
            if (!result.saved) break
        }
        return obj(
            "httpStatus" to if (result!!.saved) "200" else "409",
            "resultStatus" to result.saved.toString(),
            "message" to result.message,
            "status" to if (result.saved) "success" else "fail",
            "tempId" to result.tempId
        )
    }

    private fun uploadImage(user: CensusUser, body: JsonObject): JsonObject {
        val kind = ScheduleKind.named(body.text("schedule_name"))
        val why = if (kind == null) "Schedule not found" else store.uploadImage(user, kind, body.text("id"), body.text("image_name"))
        return obj(
            "message" to (why ?: "Image uploaded successfully"), "status" to if (why == null) "success" else "fail",
            "resultStatus" to (why == null).toString(), "tempId" to body.text("id")
        )
    }

    private fun groundSchemes(user: CensusUser, body: JsonObject): JsonObject {
        val village = body.text("ref_village_id")
        val list = com.google.gson.JsonArray()
        store.recordsOf(ScheduleKind.GWS, user).filter { village.isEmpty() || it.body.text("ref_village_id") == village }
            .forEach { list.add(it.body.deepCopy().apply { remove("image_path") }) }
        return JsonObject().apply {
            add("miCensusGroundWaterSchemeData", list)
            addProperty("status", "success")
        }
    }

    /**
     * Whether a position lies inside the map of the village (or ward) with the given LGD code. The
     * status names the problem when the place or the position is unknown.
     */
    private fun villageDetails(body: JsonObject): JsonObject {
        val lgd = body.text("lgd_code")
        val place = (store.data.list("refVillage") + store.data.list("refWard")).firstOrNull { it.text("lgd_code") == lgd }
            ?: return obj("status" to "Village not found")
        val lat = body.text("lat").toDoubleOrNull()
        val lon = body.text("lon").toDoubleOrNull()
        if (lat == null || lon == null) return obj("status" to "Invalid latitude or longitude")
        val polygons = store.data.latLong.getAsJsonObject("geo_data").getAsJsonArray("polygon")
            .map { it.asJsonObject }.filter { it.text("refVillageId") == place.text("id") }
        val inside = polygons.any { polygon ->
            polygon.getAsJsonArray("coordinates").any { ring ->
                contains(ring.asJsonArray.map { it.asJsonArray[0].asDouble to it.asJsonArray[1].asDouble }, lon, lat)
            }
        }
        return obj("isValid" to inside.toString(), "status" to "success")
    }

    /** Ray casting over a ring of [longitude, latitude] corners. */
    private fun contains(ring: List<Pair<Double, Double>>, x: Double, y: Double): Boolean {
        var inside = false
        var j = ring.size - 1
        for (i in ring.indices) {
            val (xi, yi) = ring[i]
            val (xj, yj) = ring[j]
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) inside = !inside
            j = i
        }
        return inside
    }

    private fun downloadSchedulePdf(body: JsonObject): JsonObject {
        val forms = store.data.server.getAsJsonObject("performa")
        val kind = ScheduleKind.named(body.text("schedule_name"))
        val url = kind?.let { forms.get(it.name)?.asString } ?: return obj("status" to "fail")
        return obj("performa" to url, "status" to "success")
    }

    private class BadRequest(message: String) : Exception(message)

    private fun read(exchange: HttpExchange): JsonObject {
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8).trim().removePrefix("\"").removeSuffix("\"")
        return try {
            JsonParser.parseString(CensusCrypto.decrypt(text)).asJsonObject
        } catch (e: Exception) {
            throw BadRequest("The body is not an encrypted JSON object")
        }
    }

    private fun ok(text: String) = Reply(200, text)

    private fun fail(message: String) = obj("status" to "fail", "message" to message).toString()

    private fun obj(vararg fields: Pair<String, String>) = JsonObject().apply { fields.forEach { addProperty(it.first, it.second) } }

    companion object {
        const val BASE_URL_PROPERTY = "micensus.base_url"

        private val LOGIN_FIELDS = listOf(
            "id", "email", "customerCareNumber", "userId", "initial", "userName", "mobile", "address", "userRole",
            "roleDescription", "area", "depth", "depthConversion", "areaConversion"
        )

        /** Every endpoint MicensusNetworkService names, with its HTTP method. */
        private val METHODS = mapOf(
            "captcha" to "POST", "token" to "POST", "verify-otp" to "POST", "resend-otp" to "GET",
            "resetPassword" to "POST", "changePassword" to "POST", "logoutUser" to "POST", "get-apk-version" to "GET",
            "get-master-data" to "GET", "get-surface-scheme-data" to "GET", "get-water-body-schedule-data" to "GET",
            "get-urban-schedule-data" to "GET", "get-lat-long--data" to "GET", "get-validation-data" to "GET",
            "getUnmappedImageScheduleData" to "GET", "getVillageDetails" to "POST", "save-village-schedule" to "POST",
            "save-ground-water-scheme" to "POST", "save-surface-water-scheme" to "POST", "save-water-body-schedule" to "POST",
            "uploadImage" to "POST", "save-lat-long-data" to "POST", "save-ward-status" to "GET",
            "get-ground-scheme-data" to "POST", "download-schedule-pdf" to "POST"
        )

        /**
         * Starts a new server with a fresh store (the data files as shipped) and points the app at
         * it through the System property "micensus.base_url".
         */
        @JvmStatic
        fun start(): CensusServer {
            val server = CensusServer(CensusStore(CensusData()))
            server.listen()
            System.setProperty(BASE_URL_PROPERTY, server.baseUrl)
            return server
        }
    }
}
