// Replacement of the census server for tests and the start example.
package `in`.gov.eldazo.stubs.census

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.util.Base64

/** The four schedules the app saves: the key of its array in a save body and in the validation data. */
enum class ScheduleKind(
    val arrayKey: String,
    val validationKey: String,
    val serialKey: String?,
    val title: String
) {
    VS("miCensusVillageScheduleData", "villageScheduleValidation", null, "Village Schedule"),
    GWS("miCensusGroundWaterSchemeData", "groundSchemeValidation", "s_no_of_scheme", "Ground Water Scheme"),
    SWS("miCensusSurfaceWaterSchemeData", "surfaceSchemeValidation", "s_no_of_scheme", "Surface Water Scheme"),
    WBS("miCensusWaterBodyScheduleData", "waterBodyValidation", "serial_number", "Water Body Schedule");

    companion object {
        /** The schedule an upload names, by title ("Water Body Schedule") or short name ("WBS"). */
        fun named(name: String): ScheduleKind? =
            values().firstOrNull { it.title.equals(name.trim(), true) || it.name.equals(name.trim(), true) }
    }
}

/**
 * A record the app saved: its server id, the user who saved it and the fields as sent. Records of
 * records.json (saved before this server ran) are marked [earlier].
 */
class StoredRecord(val kind: ScheduleKind, val id: String, val owner: String, val body: JsonObject, val earlier: Boolean = false) {
    val draft get() = body.text("ref_save_draft") == "Draft"
}

/** What a save of one record came to: the fields of the app's save responses. */
class SaveResult(val saved: Boolean, val message: String, val tempId: String)

/**
 * Everything the server keeps in memory: accounts, captchas, tokens and OTPs, the saved records and
 * images, the validation records still to be re-drafted, the water-body points and the ward status.
 * The methods are synchronized because the HTTP server answers on several threads. Tests read the
 * store through the accessors at the end.
 */
class CensusStore(val data: CensusData) {

    private val random = SecureRandom()
    private val users = LinkedHashMap<String, CensusUser>()
    private val captchas = HashMap<String, String>()
    private val tokens = HashMap<String, String>()
    private val otps = HashMap<String, String>()
    private val saved = LinkedHashMap<ScheduleKind, MutableList<StoredRecord>>()
    private val images = HashMap<String, ByteArray>()
    private val validation = LinkedHashMap<ScheduleKind, MutableList<JsonObject>>()
    private val longLat = ArrayList<JsonObject>()
    private val wardStatus = LinkedHashMap<String, String>()
    private var nextId = 7001

    init {
        data.users.forEach { users[it.asJsonObject.text("userId")] = CensusUser(it.asJsonObject) }
        for (kind in ScheduleKind.values()) {
            saved[kind] = data.records.getAsJsonArray(kind.name)?.map {
                val body = it.asJsonObject.deepCopy()
                StoredRecord(kind, body.text("id"), body.text("created_by"), body, earlier = true)
            }?.toMutableList() ?: ArrayList()
            validation[kind] = data.validation.getAsJsonArray(kind.validationKey)
                ?.map { it.asJsonObject.deepCopy() }?.toMutableList() ?: ArrayList()
        }
        data.latLong.getAsJsonArray("longLatData")?.forEach { longLat.add(it.asJsonObject.deepCopy()) }
        data.list("refWard").forEach { wardStatus[it.text("id")] = it.text("status") }
    }

    // region accounts

    /** A new captcha for the device; it replaces the one the device had. */
    @Synchronized
    fun newCaptcha(deviceId: String): String {
        val captcha = randomText(CAPTCHA_LETTERS, 6)
        captchas[deviceId] = captcha
        return captcha
    }

    /**
     * Signs a user in. The device's captcha is used up by the attempt, whether it succeeds or not.
     * Returns the user and a new token (which ends the user's earlier token), or the failure text.
     */
    @Synchronized
    fun login(userId: String, password: String, captcha: String, deviceId: String): Pair<CensusUser?, String> {
        val expected = captchas.remove(deviceId)
        if (expected == null || !expected.equals(captcha.trim(), ignoreCase = true)) {
            return null to "Invalid captcha"
        }
        val user = users[userId.trim()]
        if (user == null || user.password != password) {
            return null to "Invalid user id or password"
        }
        tokens.values.removeAll { it == user.userId }
        val token = randomText(TOKEN_LETTERS, 40)
        tokens[token] = user.userId
        if (user.firstLogin) otps[user.userId] = randomText(DIGITS, 6)
        return user to token
    }

    /** The user a "Bearer <token>" header belongs to, null when the token is unknown or ended. */
    @Synchronized
    fun userOfAuthorization(header: String?): CensusUser? {
        if (header == null || !header.startsWith("Bearer ")) return null
        return tokens[header.removePrefix("Bearer ").trim()]?.let { users[it] }
    }

    @Synchronized
    fun logout(user: CensusUser, userName: String): Boolean {
        if (userName != user.userId) return false
        tokens.values.removeAll { it == user.userId }
        return true
    }

    @Synchronized
    fun resendOtp(user: CensusUser): String {
        val otp = randomText(DIGITS, 6)
        otps[user.userId] = otp
        return otp
    }

    /** Checks and uses up the user's OTP; a verified OTP ends the first-login state. */
    @Synchronized
    fun verifyOtp(user: CensusUser, userName: String, otp: String): Boolean {
        if (userName != user.userId || otps[user.userId] == null || otps[user.userId] != otp.trim()) return false
        otps.remove(user.userId)
        user.firstLogin = false
        return true
    }

    /**
     * Sets a new password (the app's rule: at least 8 characters, a digit and one of @#$%^&+=!, and
     * not the current one). The user's tokens end, so the next login needs the new password.
     */
    @Synchronized
    fun setPassword(user: CensusUser, password: String): Boolean {
        if (password.length < 8 || !PASSWORD_RULE.matches(password) || password == user.password) return false
        user.password = password
        user.passwordReset = false
        tokens.values.removeAll { it == user.userId }
        return true
    }

    // endregion

    // region records

    /**
     * Saves one record of a save body. A record with an id re-submits a record sent back for
     * re-drafting (which leaves the validation list) or updates a saved one. A record without an id
     * is new; if its place (and serial number) already holds a completed record it is refused as a
     * duplicate, and a draft there is replaced.
     */
    @Synchronized
    fun save(kind: ScheduleKind, user: CensusUser, record: JsonObject): SaveResult {
        val tempId = record.text("tempId")
        val wardId = record.text("ref_ward_id")
        val inArea = if (kind == ScheduleKind.WBS && data.ward(wardId) != null) {
            wardId in data.wardIdsOf(user)
        } else {
            record.text("ref_village_id") in data.villageIdsOf(user)
        }
        if (!inArea) return SaveResult(false, "Location not assigned to the user", tempId)
        val list = saved.getValue(kind)
        val body = record.deepCopy()
        body.remove("tempId")
        val id = record.text("id")
        val serverId: String
        if (id.isNotEmpty()) {
            val returned = validation.getValue(kind).firstOrNull { it.text("id") == id && it.text("created_by") == user.userId }
            val existing = list.firstOrNull { it.id == id && it.owner == user.userId }
            if (returned == null && existing == null) return SaveResult(false, "Record not found", tempId)
            returned?.let { validation.getValue(kind).remove(it) }
            existing?.let { list.remove(it) }
            serverId = id
        } else {
            val same = list.firstOrNull { it.owner == user.userId && samePlace(kind, it.body, body) }
            if (same != null && !same.draft) return SaveResult(false, "Duplicate data not allowed", tempId)
            same?.let { list.remove(it) }
            serverId = same?.id ?: (nextId++).toString()
        }
        body.addProperty("id", serverId)
        body.addProperty("created_by", user.userId)
        list.add(StoredRecord(kind, serverId, user.userId, body))
        imageOf(body.text("image_path"))?.let { images["${kind.name}:$serverId"] = it }
        if (kind == ScheduleKind.WBS && !body.text("serial_number").isEmpty()) {
            // The water-body point of that serial number in the village or ward is now surveyed.
            val place = if (data.ward(wardId) != null) wardId else body.text("ref_village_id")
            longLat.filter { it.text("ref_village_id") == place && it.text("sno") == body.text("serial_number") }
                .forEach { it.addProperty("status", "submitted") }
        }
        return SaveResult(true, "Data saved successfully", tempId)
    }

    private fun samePlace(kind: ScheduleKind, a: JsonObject, b: JsonObject): Boolean {
        if (a.text("ref_village_id") != b.text("ref_village_id") || a.text("ref_ward_id") != b.text("ref_ward_id")) return false
        val serial = kind.serialKey ?: return true
        return b.text(serial).isNotEmpty() && a.text(serial) == b.text(serial)
    }

    /** The image a record or an upload carries as Base64 JPEG text, null when there is none. */
    private fun imageOf(base64: String): ByteArray? {
        if (base64.isBlank()) return null
        val bytes = try {
            Base64.getMimeDecoder().decode(base64.trim())
        } catch (e: IllegalArgumentException) {
            return null
        }
        // A JPEG starts with FF D8.
        return if (bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()) bytes else null
    }

    /** Attaches an uploaded photo to a saved record of the user; null on success, else why not. */
    @Synchronized
    fun uploadImage(user: CensusUser, kind: ScheduleKind, id: String, base64: String): String? {
        saved.getValue(kind).firstOrNull { it.id == id && it.owner == user.userId } ?: return "Schedule not found"
        val bytes = imageOf(base64) ?: return "Invalid image"
        images["${kind.name}:$id"] = bytes
        return null
    }

    @Synchronized
    fun recordsOf(kind: ScheduleKind, user: CensusUser): List<StoredRecord> =
        saved.getValue(kind).filter { it.owner == user.userId }

    @Synchronized
    fun hasImage(kind: ScheduleKind, id: String): Boolean = images.containsKey("${kind.name}:$id")

    @Synchronized
    fun validationOf(kind: ScheduleKind, user: CensusUser): List<JsonObject> =
        validation.getValue(kind).filter { it.text("created_by") == user.userId }.map { it.deepCopy() }

    // endregion

    // region map points and wards

    @Synchronized
    fun longLatOf(places: Set<String>): List<JsonObject> =
        longLat.filter { it.text("ref_village_id") in places }.map { it.deepCopy() }

    /** Records the status the surveyor gives a pending water-body point; null on success, else why not. */
    @Synchronized
    fun changePointStatus(user: CensusUser, id: String, status: String): String? {
        val places = data.villageIdsOf(user) + data.wardIdsOf(user)
        val point = longLat.firstOrNull { it.text("id") == id && it.text("ref_village_id") in places }
            ?: return "Record not found"
        if (point.text("status") != "pending") return "Status already submitted"
        point.addProperty("water_body_status", status)
        point.addProperty("status", "submitted")
        return null
    }

    @Synchronized
    fun wardStatusOf(wardId: String): String = wardStatus[wardId] ?: ""

    /** Final submit of the urban schedule: the pending wards of the user's town become completed. */
    @Synchronized
    fun submitWards(user: CensusUser): Boolean {
        val pending = data.wardIdsOf(user).filter { wardStatus[it] == "Pending" }
        pending.forEach { wardStatus[it] = "Completed" }
        return pending.isNotEmpty()
    }

    // endregion

    private fun randomText(letters: String, length: Int) =
        String(CharArray(length) { letters[random.nextInt(letters.length)] })

    // region reading the store (tests and the start example)

    @Synchronized
    fun user(userId: String): CensusUser? = users[userId]

    @Synchronized
    fun captchaOf(deviceId: String): String? = captchas[deviceId]

    @Synchronized
    fun otpOf(userId: String): String? = otps[userId]

    @Synchronized
    fun tokenOf(userId: String): String? = tokens.entries.firstOrNull { it.value == userId }?.key

    /**
     * The records of one schedule ("VS", "GWS", "SWS" or "WBS") the app saved while this server ran,
     * as stored, with their server ids (the records of records.json are left out).
     */
    @Synchronized
    fun records(kind: String): List<JsonObject> =
        saved.getValue(ScheduleKind.valueOf(kind)).filter { !it.earlier }.map { it.body.deepCopy() }

    /** The photo of a record ("WBS", "7001"), null when none was saved or uploaded. */
    @Synchronized
    fun image(kind: String, id: String): ByteArray? = images["$kind:$id"]

    /** The validation records of one schedule still waiting for re-drafting. */
    @Synchronized
    fun validationRecords(kind: String): List<JsonObject> =
        validation.getValue(ScheduleKind.valueOf(kind)).map { it.deepCopy() }

    @Synchronized
    fun wardStatus(wardId: String): String? = wardStatus[wardId]

    /** A water-body point of the lat-long data by id, with its current status. */
    @Synchronized
    fun point(id: String): JsonObject? = longLat.firstOrNull { it.text("id") == id }?.deepCopy()

    // endregion

    companion object {
        private const val CAPTCHA_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        private const val TOKEN_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private const val DIGITS = "0123456789"
        private val PASSWORD_RULE = Regex("^(?=.*[0-9])(?=.*[@#$%^&+=!]).{6,}$")
    }
}
