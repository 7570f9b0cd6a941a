// Replacement of the census server for tests and the start example.
package `in`.gov.eldazo.stubs.census

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.InputStreamReader

/**
 * The data files of the replacement, read from the class path (stubs/census_server/ in the tree):
 * users.json (the accounts), master.json (location hierarchy and reference lists), latlong.json
 * (village and ward maps, water-body points), validation.json (records sent back for re-drafting),
 * records.json (records saved before this session) and server.json (APK version, blank forms).
 */
class CensusData {
    val users: JsonArray = read("users.json").asJsonArray
    val master: JsonObject = read("master.json").asJsonObject
    val latLong: JsonObject = read("latlong.json").asJsonObject
    val validation: JsonObject = read("validation.json").asJsonObject
    val records: JsonObject = read("records.json").asJsonObject
    val server: JsonObject = read("server.json").asJsonObject

    fun list(name: String): List<JsonObject> =
        master.getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()

    fun village(id: String?): JsonObject? = list("refVillage").firstOrNull { it.text("id") == id }
    fun block(id: String?): JsonObject? = list("refBlockTehsil").firstOrNull { it.text("id") == id }
    fun district(id: String?): JsonObject? = list("refDistrict").firstOrNull { it.text("id") == id }
    fun state(id: String?): JsonObject? = list("refState").firstOrNull { it.text("id") == id }
    fun town(id: String?): JsonObject? = list("refTownMunicipality").firstOrNull { it.text("id") == id }
    fun ward(id: String?): JsonObject? = list("refWard").firstOrNull { it.text("id") == id }

    /** The blocks of the user's district, or the one block the user is given (rural users only). */
    fun blockIdsOf(user: CensusUser): Set<String> {
        if (!user.rural) return emptySet()
        return list("refBlockTehsil").filter { it.text("ref_district_id") == user.districtId }
            .map { it.text("id") }.filter { user.blockId.isEmpty() || it == user.blockId }.toSet()
    }

    /** The villages of the user's blocks (rural users only). */
    fun villageIdsOf(user: CensusUser): Set<String> {
        val blocks = blockIdsOf(user)
        return list("refVillage").filter { it.text("ref_block_tehsil_id") in blocks }.map { it.text("id") }.toSet()
    }

    /** The wards of the user's town (urban users only). */
    fun wardIdsOf(user: CensusUser): Set<String> {
        if (!user.urban) return emptySet()
        return list("refWard").filter { it.text("ref_town_municipality_id") == user.townId }.map { it.text("id") }.toSet()
    }

    /**
     * The census codes of the place a record names: state, district, block and village codes for a
     * village, state, district, town and ward codes for a ward. Empty when the place is unknown.
     */
    fun codesOf(record: JsonObject): JsonObject {
        val codes = JsonObject()
        val ward = ward(record.text("ref_ward_id"))
        if (ward != null) {
            val town = town(ward.text("ref_town_municipality_id")) ?: return codes
            val district = district(town.text("ref_district_id")) ?: return codes
            codes.addProperty("state_code", state(district.text("ref_state_id"))?.text("state_code"))
            codes.addProperty("district_code", district.text("district_code"))
            codes.addProperty("town_municipalty_code", town.text("town_municipality_code"))
            codes.addProperty("ward_code", ward.text("ward_code"))
            return codes
        }
        val village = village(record.text("ref_village_id")) ?: return codes
        val block = block(village.text("ref_block_tehsil_id")) ?: return codes
        val district = district(block.text("ref_district_id")) ?: return codes
        codes.addProperty("state_code", state(district.text("ref_state_id"))?.text("state_code"))
        codes.addProperty("district_code", district.text("district_code"))
        codes.addProperty("block_tehsil_code", block.text("block_tehsil_code"))
        codes.addProperty("village_code", village.text("village_code"))
        return codes
    }

    private fun read(name: String): JsonElement {
        val stream = CensusData::class.java.getResourceAsStream("/census_server/$name")
            ?: throw IllegalStateException("/census_server/$name is not on the class path")
        return InputStreamReader(stream, Charsets.UTF_8).use { JsonParser.parseReader(it) }
    }
}

/** One account of users.json. Password and the two first-login flags change while the server runs. */
class CensusUser(val json: JsonObject) {
    val id: String = json.text("id")
    val userId: String = json.text("userId")
    val roleDescription: String = json.text("roleDescription")
    val districtId: String = json.text("districtId")
    val stateId: String = json.text("stateId")
    val townId: String = json.text("townId")
    val blockId: String = json.text("blockId")
    val email: String = json.text("email")
    var password: String = json.text("password")
    var firstLogin: Boolean = json.get("firstLogin")?.asBoolean ?: false
    var passwordReset: Boolean = json.get("passwordReset")?.asBoolean ?: false
    val rural get() = roleDescription == "rural"
    val urban get() = roleDescription == "urban"

    /** "ravi.kumar@census.example" shows as "r*********@census.example". */
    val emailMasking: String
        get() {
            val at = email.indexOf('@')
            if (at < 1) return email
            return email.substring(0, 1) + "*".repeat(at - 1) + email.substring(at)
        }
}

/** The text of a primitive member, "" when it is absent or null. */
fun JsonObject.text(name: String): String {
    val value = get(name)
    return if (value == null || value.isJsonNull || !value.isJsonPrimitive) "" else value.asString
}
