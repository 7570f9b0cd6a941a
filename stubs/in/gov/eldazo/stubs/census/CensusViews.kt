// Replacement of the census server for tests and the start example.
package `in`.gov.eldazo.stubs.census

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The bodies of the get- endpoints for one user, shaped as the app's models read them
 * (MiCensusResponseMasterModel, MiCensusSWScheduleMasterModel, MiCensusWBScheduleMasterModel,
 * MiCensusUrbanScheduleModel, MiCensusLatLongModel, ValidationDataModel, UploadImageDataModel).
 * Saved records are served back with the census codes of their place and "sNoSchemeStatus"
 * ("Pending" for a draft, else "Completed"); fields the models read as numbers are sent as numbers
 * or left out, so an empty or odd value cannot break the app's parsing.
 */
class CensusViews(private val store: CensusStore) {

    private val data = store.data

    fun master(user: CensusUser): JsonObject {
        val out = JsonObject()
        for ((name, value) in data.master.entrySet()) {
            if (name !in LOCATION_LISTS) out.add(name, value.deepCopy())
        }
        val villages = data.villageIdsOf(user)
        val wards = data.wardIdsOf(user)
        out.add("refState", array(data.list("refState").filter { it.text("id") == user.stateId }))
        out.add("refDistrict", array(data.list("refDistrict").filter { it.text("id") == user.districtId }))
        val blocks = data.blockIdsOf(user)
        out.add("refBlockTehsil", array(data.list("refBlockTehsil").filter { it.text("id") in blocks }))
        out.add("refVillage", array(data.list("refVillage").filter { it.text("id") in villages }))
        out.add("refTownMunicipality", array(data.list("refTownMunicipality").filter { user.urban && it.text("id") == user.townId }))
        out.add("refWard", array(data.list("refWard").filter { it.text("id") in wards }.map { ward ->
            ward.deepCopy().also { it.addProperty("status", store.wardStatusOf(ward.text("id"))) }
        }))
        out.add(ScheduleKind.VS.arrayKey, array(store.recordsOf(ScheduleKind.VS, user).map { villageSchedule(it, user) }))
        out.add(ScheduleKind.GWS.arrayKey, array(store.recordsOf(ScheduleKind.GWS, user).map {
            typed(served(it), emptySet(), GWS_MASTER_DOUBLES)
        }))
        out.add(ScheduleKind.SWS.arrayKey, array(store.recordsOf(ScheduleKind.SWS, user).map {
            typed(served(it), SWS_MASTER_INTS, emptySet())
        }))
        out.addProperty("status", "success")
        return out
    }

    /** get-surface-scheme-data: the user's surface schemes and the water bodies they can be put on. */
    fun surfaceSchemes(user: CensusUser): JsonObject {
        val out = JsonObject()
        out.add("miCensusSurfaceWaterSchemeData", array(store.recordsOf(ScheduleKind.SWS, user).map { record ->
            served(record).also { view ->
                val unique = JsonArray()
                record.body.text("wbs_unique_id").split(",").map { it.trim() }.filter { it.isNotEmpty() }.forEach { unique.add(it) }
                view.add("wbsUniqueId", unique)
            }
        }))
        out.add("wbsUniqueIdList", array(store.recordsOf(ScheduleKind.WBS, user)
            .filter { it.body.text("ref_village_id").isNotEmpty() && it.body.text("unique_id").isNotEmpty() }
            .map { record ->
                JsonObject().apply {
                    addProperty("refVillageId", record.body.text("ref_village_id"))
                    addProperty("wbsUniqueId", record.body.text("unique_id"))
                    addProperty("wbnKhasranUniqueId", record.body.text("water_body_name") + record.body.text("khasra_number"))
                }
            }))
        out.addProperty("status", "success")
        return out
    }

    /** get-water-body-schedule-data: the user's water-body schedules. */
    fun waterBodies(user: CensusUser): JsonObject {
        val out = JsonObject()
        out.add("miCensusWaterBodyScheduleData", array(store.recordsOf(ScheduleKind.WBS, user).map { record ->
            val view = served(record)
            for ((saved, read) in WBS_RENAMES) {
                if (view.has(saved)) view.addProperty(read, view.text(saved))
            }
            typed(view, setOf("ref_water_body_location_id"), setOf("water_spread_area_of_water_body"))
        }))
        out.addProperty("status", "success")
        return out
    }

    /** get-urban-schedule-data: per ward of the user's town, its water bodies counted by type. */
    fun urbanSchedule(user: CensusUser): JsonObject {
        val columns = data.list("refWaterBodyType").associate { it.text("id") to it.text("urban_column") }
        val rows = data.list("refWard").filter { it.text("id") in data.wardIdsOf(user) }.map { ward ->
            val counts = LinkedHashMap<String, Int>()
            URBAN_COLUMNS.forEach { counts[it] = 0 }
            store.recordsOf(ScheduleKind.WBS, user).filter { it.body.text("ref_ward_id") == ward.text("id") }.forEach {
                val column = columns[it.body.text("ref_water_body_type_id")]?.takeIf { c -> c in counts } ?: "other_water_bodies"
                counts[column] = counts.getValue(column) + 1
            }
            val row = data.codesOf(JsonObject().apply { addProperty("ref_ward_id", ward.text("id")) })
            row.addProperty("ward_no", ward.get("ward_no")?.asInt)
            row.addProperty("ward_name", ward.text("ward_name"))
            counts.forEach { (column, count) -> row.addProperty(column, count) }
            row.addProperty("total", counts.values.sum())
            row
        }
        val out = JsonObject()
        out.add("miCensusUrbanScheduleDetailsData", array(rows))
        out.addProperty("status", "success")
        return out
    }

    /** get-lat-long--data: the maps and water-body points of the user's villages or wards, and the points and centroids of no village. */
    fun latLong(user: CensusUser): JsonObject {
        val places = data.villageIdsOf(user) + data.wardIdsOf(user)
        val geo = data.latLong.getAsJsonObject("geo_data")
        val geoOut = JsonObject()
        for (part in listOf("cetroid", "polygon", "points")) {
            geoOut.add(part, array(geo.getAsJsonArray(part).map { it.asJsonObject }.filter { it.text("refVillageId").let { id -> id in places || id.isEmpty() } }))
        }
        val out = JsonObject()
        out.add("polygonData", array(data.latLong.getAsJsonArray("polygonData").map { it.asJsonObject }
            .filter { it.text("ref_village_id") in places }))
        out.add("geo_data", geoOut)
        out.add("longLatData", array(store.longLatOf(places)))
        out.addProperty("status", "success")
        return out
    }

    /** get-validation-data: the user's records sent back with remarks, not yet re-drafted. */
    fun validation(user: CensusUser): JsonObject {
        val lists = JsonObject()
        ScheduleKind.values().forEach { lists.add(it.validationKey, array(store.validationOf(it, user))) }
        return JsonObject().apply {
            add("validationData", lists)
            addProperty("status", "success")
        }
    }

    /** getUnmappedImageScheduleData: the user's completed schemes and water bodies that have no photo yet. */
    fun unmappedImages(user: CensusUser): JsonObject {
        val list = ArrayList<JsonObject>()
        for (kind in listOf(ScheduleKind.GWS, ScheduleKind.SWS, ScheduleKind.WBS)) {
            store.recordsOf(kind, user).filter { !it.draft && !store.hasImage(kind, it.id) }.forEach { record ->
                val ward = data.ward(record.body.text("ref_ward_id"))
                val place = ward ?: data.village(record.body.text("ref_village_id"))
                list.add(JsonObject().apply {
                    addProperty("id", record.id)
                    addProperty("schedule_name", kind.title)
                    addProperty("serial_number", record.body.text(kind.serialKey!!))
                    addProperty("khasra_number", record.body.text("khasra_number"))
                    addProperty("village_ward_name", place?.text(if (ward != null) "ward_name" else "village_name"))
                    addProperty("lgd_code", place?.text("lgd_code"))
                })
            }
        }
        return JsonObject().apply {
            add("scheduleData", array(list))
            addProperty("status", "success")
        }
    }

    /** A village schedule with the counts of schemes and water bodies saved for its village. */
    private fun villageSchedule(record: StoredRecord, user: CensusUser): JsonObject {
        val view = served(record)
        val village = record.body.text("ref_village_id")
        fun count(kind: ScheduleKind) = store.recordsOf(kind, user).count { it.body.text("ref_village_id") == village }
        val ground = count(ScheduleKind.GWS)
        val surface = count(ScheduleKind.SWS)
        view.addProperty("get_water_body_count", count(ScheduleKind.WBS).toString())
        view.addProperty("ground_result", ground.toString())
        view.addProperty("surface_result", surface.toString())
        view.addProperty("total_count", (ground + surface).toString())
        return view
    }

    /** A saved record as text fields, with its place's codes and its status; the photo stays out. */
    private fun served(record: StoredRecord): JsonObject {
        val view = JsonObject()
        for ((name, value) in record.body.entrySet()) {
            if (name != "image_path" && value.isJsonPrimitive) view.addProperty(name, value.asString)
        }
        for ((name, value) in data.codesOf(record.body).entrySet()) view.add(name, value)
        view.addProperty("id", record.id)
        view.addProperty("sNoSchemeStatus", if (record.draft) "Pending" else "Completed")
        return view
    }

    /** Turns the named fields into numbers, leaving out those that are not numbers. */
    private fun typed(view: JsonObject, ints: Set<String>, doubles: Set<String>): JsonObject {
        for (name in ints + doubles) {
            val text = view.text(name)
            view.remove(name)
            val number = text.trim().toDoubleOrNull() ?: continue
            if (name in doubles) view.addProperty(name, number)
            else if (number == Math.floor(number)) view.addProperty(name, number.toLong())
        }
        return view
    }

    private fun array(items: List<JsonObject>) = JsonArray().also { array -> items.forEach { array.add(it) } }

    companion object {
        private val LOCATION_LISTS = setOf("refState", "refDistrict", "refBlockTehsil", "refVillage", "refTownMunicipality", "refWard")
        private val URBAN_COLUMNS = listOf("pond", "tank", "lake", "reservoirs", "water_conservation_schemes", "other_water_bodies")
        private val GWS_MASTER_DOUBLES = setOf("ipu_rabi_season", "horse_power_of_lifting_device", "total_owners_holding", "ipu_kharif_season")
        private val SWS_MASTER_INTS = setOf(
            "ref_scheme_type_surface_flow_id", "scheme_construction_cost", "ref_selection_id_located_in_major_medium_scheme",
            "ref_scheme_owner_id", "id", "machinery_subsidy", "ref_state_id", "construction_subsidy", "ref_district_id",
            "scheme_machinery_cost", "ref_scheme_recharge_of_ground_water_id", "scheme_maintainence_cost", "ref_village_id",
            "ref_scheme_status_id", "s_no_scheme_within_village_in_water_body", "total_no_of_schemes_in_village_above_water_body",
            "villages_covered", "ref_water_distribution_method_id", "ref_block_tehsil_id", "ref_selection_id_under_utilisation",
            "ref_scheme_type_id", "s_no_of_scheme", "ref_commissioning_period_id"
        )
        /** Names the app saves under and the names MiCensusWaterBodyScheduleData reads. */
        private val WBS_RENAMES = mapOf(
            "serial_number" to "si_no_of_water_body_within_village_town",
            "ref_town_municipality_id" to "ref_town_municipalty_id",
            "ref_man_made_water_body_type_id" to "ref_manmade_water_body_type_id",
            "construction_year" to "construcion_year",
            "no_of_town_cities_benefited" to "no_town_cities_benefited",
            "no_of_villages_benefited" to "no_villages_benefited",
            "scheme_under_revival_is_being_done" to "scheme_under_revival_is_done",
            "maximum_water_spread_area" to "water_spread_area_of_water_body"
        )
    }
}
