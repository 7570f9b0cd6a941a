/*
 * Unlike the surface water view, this screen fills its own fields. setMasterData gives every
 * dropdown a list of (stored id, shown text) pairs kept in entries. setLocalWBSData then picks
 * each dropdown's entry by the id stored in the row, copies text columns into fields, and splits
 * the position and unique id into their parts. initUI sets the units, master data, lists, lock and
 * listeners in that order; onStart reads the row on each start and posts WaterBodyViewRunnable to
 * scroll to the top. setEntries, value and select must agree: select only finds what setEntries
 * recorded for the same spinner, matched against the text value returns. The companion holds the
 * static handlers that the listener, dialog and runnable classes call.
 */
package `in`.gov.eldazo.ui.view_option

import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyViewBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import org.json.JSONObject

/**
 * Shows one water body schedule kept offline, chosen by the TEMP_ID extra of the saved-draft list
 * (the JSON tempId, quotes included), in the five sections of the water body schedule. The screen
 * is read-only: every field is locked, the position, map, camera and in-use preference controls
 * are hidden, and Next and Back only move between the sections. Nothing is written.
 */
class WaterBodyViewActivity : BaseActivity<ActivityWaterBodyViewBinding>() {

    private lateinit var mSessionManager: UserSessionManager
    /**
     * Set in initUI and read with !! in onStart, which runs after it.
     */
    private var db: MiCensusDBHelper? = null
    /**
     * Starts as an empty model, so when MASTER_DATA cannot be read the lists, sub-basins and
     * reasons come out empty instead of failing.
     */
    private var mMasterData = MiCensusResponseMasterModel()
    /**
     * The rows for the tempId; only the first is shown.
     */
    private var localWaterBodyScheduleData = ArrayList<JsonObject>()
    /**
     * The five section roots in schedule order. showSection and setReadOnly index and walk this
     * list, so positions 0 to 4 are sections one to five.
     */
    private lateinit var sections: List<View>

    /**
     * Each dropdown's entries as (stored value, shown text), in adapter order; "Select" has "".
     */
    private val entries = HashMap<Spinner, List<Pair<String, String>>>()

    override fun getViewBinding(): ActivityWaterBodyViewBinding = ActivityWaterBodyViewBinding.inflate(layoutInflater)

    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        binding.applicationVersion.text = "Version: " + getAppVersion(this)?.versionName
        db = MiCensusDBHelper(this)
        sections = listOf(
            binding.layarWbInfoOne.root, binding.layarWbInfoTwo.root, binding.layarWbInfoThree.root,
            binding.layarWbInfoFour.root, binding.layarWbInfoFive.root
        )
        // Built once and appended to six labels, so each ends up as its own text, a space, and the
        // unit text appendAreaCode builds.
        val area = " " + CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')')
        binding.layarWbInfoTwo.wbsCCATxt.append(area)
        binding.layarWbInfoTwo.wbsIPCTxt.append(area)
        binding.layarWbInfoFour.wbsWaterSpreadRefYearTxt.append(area)
        binding.layarWbInfoFour.wbsWaterSpreadCurrentYearTxt.append(area)
        binding.layarWbInfoFour.wbsWaterSpreadMinimumAreaTxt.append(area)
        binding.layarWbInfoFour.wbsWaterSpreadMaximumAreaTxt.append(area)
        // The depth label uses the session's depth unit instead of the area.
        binding.layarWbInfoFour.maxDepthWaterBody.append(" (In ${mSessionManager.depth})")
        try {
            // The decrypted text must parse as a JSON object; a failure is logged and mMasterData
            // keeps its empty default.
            mMasterData = Gson().fromJson(
                JSONObject(EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", ""))).toString(),
                MiCensusResponseMasterModel::class.java
            )
        } catch (e: Exception) {
            AppKonstant.debugLog("WBS_VIEW_MASTER::${e.message}")
        }
        // Runs after the decrypt, so the lists come from the parsed model, and before any record
        // is read, since select can only pick entries that are already set.
        setMasterData()
        // Locks once the lists are in place; the lock disables the dropdowns but leaves their
        // adapters as they are.
        setReadOnly()
        onClickOperation()
        // Shows section one without the posted scroll that moveTo adds.
        showSection(0)
    }

    /**
     * Reloads the stored row on every start, so the screen shows what the edit screen last wrote.
     */
    override fun onStart() {
        super.onStart()
        try {
            // A missing extra becomes the text "null", and the quotes around a JSON id are
            // stripped.
            val tempId = intent.getStringExtra("TEMP_ID").toString().replace("\"", "")
            AppKonstant.debugLog(tempId)
            // Read on every start, so returning to this screen shows the row as it stands then.
            localWaterBodyScheduleData = db!!.getWBSAllRecords(this, "mi_census_water_body_schedule", tempId, "Single")
            if (localWaterBodyScheduleData.isEmpty()) {
                // On an empty result the alert shows and the fields keep whatever an earlier start
                // put into them.
                showValidationAlertInfo(getString(R.string.editview_record_not_found))
                return
            }
            // Only the first row is shown.
            setLocalWBSData(localWaterBodyScheduleData[0])
            binding.mScrollView.post(WaterBodyViewRunnable(this, 0))
        } catch (e: Exception) {
            // Any exception is logged and the rest of the fill is skipped, which can leave fields
            // partly filled.
            AppKonstant.debugLog("WBS_VIEW_RECORD::${e.message}")
        }
    }

    /**
     * The lists of the water body schedule, "code-name" after "Select" (state, district, block and
     * town show where the record is and have no "Select"; the months without water use "~").
     */
    private fun setMasterData() {
        val m = mMasterData
        // Shared by every yes/no dropdown: the stored value is the selection id as text, and the
        // shown text is its code and name.
        val selections = m.refSelection.map { it.id.toString() to "${it.selectionCode}-${it.selectionName}" }
        val one = binding.layarWbInfoOne
        // No "Select" here, so these place dropdowns show a real entry whenever their list has
        // one, and a stored id that is not found lands on the first entry.
        setEntries(one.wbsState, m.refState.map { it.id.toString() to "${it.lgdCode}-${it.stateName}" }, false)
        setEntries(one.wbsDistrict, m.refDistrict.map { it.id.toString() to "${it.lgdCode}-${it.districtName}" }, false)
        setEntries(one.wbsBlockTehsil, m.refBlockTehsil.map { it.id.toString() to "${it.lgdCode}-${it.blockTehsilName}" }, false)
        setEntries(one.wbsVillage, m.refVillage.map { it.id.toString() to "${it.lgdCode}-${it.villageName}" })
        setEntries(one.wbsTownMunicipality, m.refTownMunicipality.map { it.id.toString() to "${it.lgdCode}-${it.townMunicipalityName}" }, false)
        setEntries(one.wbsTownWardNo, m.refWard.map { it.id.toString() to "${it.lgdCode}-${it.wardName}" })
        setEntries(one.wbsBasin, m.refBasin.map { it.id.toString() to "${it.basinCode}-${it.basinName}" })
        setEntries(one.wbsWaterBodyType, m.refWaterBodyType.map { it.id.toString() to "${it.waterBodyTypeCode}-${it.waterBodyType}" })
        val two = binding.layarWbInfoTwo
        setEntries(two.wbsWhetherLocatedDTribal, m.refWaterBodyLocation.map { it.id.toString() to "${it.waterBodyLocationCode}-${it.waterBodyLocation}" })
        setEntries(two.wbsOwnership, m.refWaterBodyOwnership.map { it.id.toString() to "${it.ownerCode}-${it.owner}" })
        setEntries(two.wbsWheterWaterBodyInUse, selections)
        setEntries(two.wbsInUsePreferences, m.refReasonWaterBodyStatusInUse.map { it.id.toString() to "${it.statusReasonCode}-${it.statusReason}" })
        setEntries(two.wbsNotInUseReason, m.refReasonWaterBodyStatusNotInUse.map { it.id.toString() to "${it.statusReasonCode}-${it.statusReason}" })
        setEntries(two.wbsWaterBodyTypeByNature, m.refWaterBodyNature.map { it.id.toString() to "${it.waterBodyNatureCode}-${it.waterBodyNature}" })
        setEntries(two.wbsManMadeWaterBodyType, m.refManMadeWaterBodyType.map { it.id.toString() to "${it.waterBodyTypeCode}-${it.waterBodyType}" })
        val three = binding.layarWbInfoThree
        setEntries(three.wbsWhetherBodyUnderRepair, selections)
        setEntries(three.wbsWhetehrWBAssociatedCentralBody, selections)
        setEntries(three.wbsNameAssociatedCentralScheme, m.refCentralScheme.map { it.id.toString() to "${it.schemeTypeCode}-${it.schemeType}" })
        setEntries(three.wbsDoesWaterThroughoutTheYear, selections)
        // This list joins code and name with "~" rather than "-".
        setEntries(three.wbsNoOfMonthWater, m.refWaterBodyContainsNoWaterSince.map { it.id.toString() to "${it.schemeTypeCode}~${it.schemeType}" })
        val four = binding.layarWbInfoFour
        setEntries(four.wbsFilledUpStorage, m.refFilledUpStorage.map { it.id.toString() to "${it.filledUpStorageCode}-${it.filledUpStorageName}" })
        setEntries(four.wbsWhetherStilPresentInWaterBody, selections)
        setEntries(four.wbsFillingUpStorageSpaceStatus, m.refFilledUpStorageSpace.map { it.id.toString() to "${it.filledUpStorageSpaceCode}-${it.filledUpStorageSpaceName}" })
        val five = binding.layarWbInfoFive
        setEntries(five.wbsWhetherWUAisFormed, m.refSelectionAugmentation.map { it.id.toString() to "${it.selectionCode}-${it.selectionName}" })
        // The extent of the association's area is stored as its code, standalone or connected as
        // the whole entry.
        setEntries(five.wbsExtentOfAreaWUA, listOf("1" to "1-Full Area Covered", "2" to "2-Partial Area Covered"))
        setEntries(five.wbsWhetherWaterBodyIncludedIrrigationPlan, selections)
        setEntries(five.wbsWhetherWaterBodyEncroached, selections)
        setEntries(five.wbsExtentOfEncroachment, selections)
        // Here the stored value is the whole text, so a row storing "1-Standalone" matches, while
        // one storing only "1" falls back to "Select".
        setEntries(five.wbsWhetherStandaloneOrConnected, listOf("1-Standalone", "2-Connected").map { it to it })
        setEntries(five.wbsWhetherWaterBodyCapturedPreviousCensus, selections)
        setEntries(five.wbsWhetherWaterBodyPresentSACDatabase, selections)
    }

    /**
     * Calling this again for the same spinner replaces both its adapter and its entries, as
     * happens for the sub-basins on every fill.
     */
    private fun setEntries(spinner: Spinner, list: List<Pair<String, String>>, withSelect: Boolean = true) {
        // With withSelect, position 0 is ("", "Select") and the list shifts by one: two entries
        // give three rows, with the real ones at 1 and 2.
        val all = if (withSelect) listOf("" to "Select") + list else list
        entries[spinner] = all
        // The adapter holds only the shown texts; the stored ids live in entries at the same
        // positions.
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, all.map { it.second })
    }

    private fun value(record: JsonObject, key: String): String {
        // JsonElement.toString gives JSON text, so a string "12" comes back as "\"12\"" and a
        // number 12 as "12"; stripping quotes makes both "12".
        val element = record.get(key)
        // A missing key and a JSON null both give "". Any quote inside a text value is dropped
        // along with the outer ones.
        return if (element == null || element.isJsonNull) "" else element.toString().replace("\"", "")
    }

    private fun select(spinner: Spinner, stored: String) {
        // An empty stored value never matches, because only "Select" has an empty id; a spinner
        // with no entries gives −1.
        val position = entries[spinner]?.indexOfFirst { it.first.isNotEmpty() && it.first == stored } ?: -1
        // No match selects position 0, which is "Select" where the list has one and the first real
        // entry otherwise. For entries ("", Select), ("4", …), ("7", …), a stored "7" selects 2
        // and a stored "9" selects 0.
        spinner.setSelection(if (position < 0) 0 else position)
    }

    /**
     * Puts the stored row into the five sections. A value is read as JSON text with its quotes
     * stripped; a dropdown whose stored id is not in its list stays on its first entry.
     */
    private fun setLocalWBSData(record: JsonObject) {
        val one = binding.layarWbInfoOne
        val two = binding.layarWbInfoTwo
        val three = binding.layarWbInfoThree
        val four = binding.layarWbInfoFour
        val five = binding.layarWbInfoFive
        // Rural records name a block and village, urban ones a town and ward.
        val urban = value(record, "rural_or_urban").let { it == "2" || it.equals("urban", true) }
        // The rural and urban radio buttons show the stored choice; anything but "2" or "urban" in
        // any letter case counts as rural, "" included.
        one.rural.isChecked = !urban
        one.urban.isChecked = urban
        one.layerForRural.visibility = if (urban) View.GONE else View.VISIBLE
        one.layerForUrban.visibility = if (urban) View.VISIBLE else View.GONE
        listOf(one.wbsTxtTehsilBlock, one.wbsTxtVillage, one.wbsTxtSlNoVillage).forEach { it.visibility = if (urban) View.GONE else View.VISIBLE }
        listOf(one.wbsTxtTown, one.wbsTxtWard, one.wbsTxtSlNoTown).forEach { it.visibility = if (urban) View.VISIBLE else View.GONE }
        // Sub-basins are those of the stored basin.
        setEntries(one.wbsSubbasin, mMasterData.refSubBasin.filter { it.refBasinId.toString() == value(record, "ref_basin_id") }
            .map { it.id.toString() to "${it.subBasinCode}-${it.subBasinName}" })
        // Each pair names a column and the dropdown that shows it. The id is matched through
        // select, so a column missing from the row leaves its dropdown at position 0.
        listOf(
            "ref_state_id" to one.wbsState, "ref_district_id" to one.wbsDistrict, "ref_block_tehsil_id" to one.wbsBlockTehsil,
            "ref_village_id" to one.wbsVillage, "ref_town_municipality_id" to one.wbsTownMunicipality, "ref_ward_id" to one.wbsTownWardNo,
            "ref_basin_id" to one.wbsBasin, "ref_sub_basin_id" to one.wbsSubbasin, "ref_water_body_type_id" to one.wbsWaterBodyType,
            "ref_water_body_location_id" to two.wbsWhetherLocatedDTribal, "ref_water_body_ownership_id" to two.wbsOwnership,
            "ref_water_body_in_use_id" to two.wbsWheterWaterBodyInUse, "ref_reason_water_body_not_in_use_id" to two.wbsNotInUseReason,
            "ref_water_body_nature_id" to two.wbsWaterBodyTypeByNature, "ref_man_made_water_body_type_id" to two.wbsManMadeWaterBodyType,
            "ref_water_body_under_repair_renovation_restoration_id" to three.wbsWhetherBodyUnderRepair,
            "ref_selection_id_associated_central_scheme" to three.wbsWhetehrWBAssociatedCentralBody,
            "ref_central_scheme_id" to three.wbsNameAssociatedCentralScheme,
            "ref_selection_id_water_throughout_year" to three.wbsDoesWaterThroughoutTheYear,
            "ref_water_body_contains_no_water_since_id" to three.wbsNoOfMonthWater,
            "ref_filled_up_storage_id" to four.wbsFilledUpStorage, "ref_selection_id_silt_present" to four.wbsWhetherStilPresentInWaterBody,
            "ref_filled_up_storage_space_id" to four.wbsFillingUpStorageSpaceStatus, "ref_selection_id_wua_exists" to five.wbsWhetherWUAisFormed,
            "extent_of_area_covered_by_wua" to five.wbsExtentOfAreaWUA, "ref_selection_id_dip_sip_exists" to five.wbsWhetherWaterBodyIncludedIrrigationPlan,
            "ref_selection_id_water_body_encroached" to five.wbsWhetherWaterBodyEncroached,
            "ref_selection_id_encroachment_assessed" to five.wbsExtentOfEncroachment,
            "standalone_or_connected" to five.wbsWhetherStandaloneOrConnected,
            "ref_selection_id_previous_census" to five.wbsWhetherWaterBodyCapturedPreviousCensus,
            "ref_selection_id_water_body_prsent_sac_data" to five.wbsWhetherWaterBodyPresentSACDatabase
        ).forEach { (key, spinner) -> select(spinner, value(record, key)) }
        // Text columns go into their fields exactly as value returns them; a missing column clears
        // its field.
        listOf(
            "enumeration_date" to one.wbsDoe, "water_body_name" to one.wbsNameOfWaterBodyWithLandmarks,
            "nature_of_storage" to one.wbsNaturOfStorage, "khasra_number" to one.wbsKhataKhesraPlotSurvey,
            "cca_water_body" to two.wbsCCAofWaterBody, "ipc_water_body" to two.wbsIPCofWaterBody,
            "construction_year" to three.wbsYrrOfConstruction, "construction_cost" to three.wbsOriginalCost,
            "renovation_year" to three.wbsYrrOfRenovation, "renovation_cost" to three.wbsCostOfLastRepair,
            "scheme_under_revival_is_being_done" to three.wbsShecmeUnderWhichRevival, "scheme_inclusion_year" to three.wbsYrrOfInclusion,
            "targeted_completion_year" to three.wbsTargatedYrrOfCompletion, "estimated_cost" to three.wbsEstimatedCost,
            "target_potential_revival" to three.wbsTargetOfPotentialRevival, "irrigation_potential_revived" to three.wbsIrrigationPotentialRevived,
            "water_body_during_reference_year" to four.wbsWaterSpreadAreaDuringRefYear,
            "water_body_during_current_year" to four.wbsWaterSpreadAreaDuringCurrentYear,
            "minimum_water_spread_area" to four.wbsMinimumWaterSpreadArea, "maximum_water_spread_area" to four.wbsMaximumWaterSpreadArea,
            "max_depth_water_body_fully_filled" to four.wbsMaxDepthWaterBody,
            "storage_capacity_water_body_original" to four.wbsStorageCapacityWaterBodyOriginal,
            "storage_capacity_water_body_present" to four.wbsStorageCapacityWaterBodyPresent,
            "no_of_town_cities_benefited" to five.wbsBenifitedTownCities, "no_of_villages_benefited" to five.wbsBenifitedVillage,
            "no_people_benefited_by_water_body" to five.wbsBenifitedPeopleDirectly, "number_of_wua_formed" to five.wbsNoOfWUAFormed,
            "area_encroached_percentage" to five.wbsAppPrcentageAreaEnroachment,
            "number_of_connected_water_bodies" to five.wbsNoOfConnectedWaterBodies, "uniqueLgdCodeId" to five.txtWbsMapWithSACData
        ).forEach { (key, view) -> view.text = value(record, key) }
        // The position: decimal degrees, and degree/minute/second joined by "/" ("23/3/36").
        one.wbsLatitude.text = value(record, "latitude_decimal")
        one.wbsLongitude.text = value(record, "longitude_decimal")
        // "23/3/36" gives 23, 3 and 36. A value with fewer parts leaves the remaining fields
        // empty, and "" leaves all three empty.
        val lat = value(record, "latitude").split("/")
        val lng = value(record, "longitude").split("/")
        listOf(one.wbsLatitudeDegree, one.wbsLatitudeMinute, one.wbsLatitudeSecond).forEachIndexed { i, v -> v.text = lat.getOrElse(i) { "" } }
        listOf(one.wbsLongitudeDegree, one.wbsLongitudeMinute, one.wbsLongitudeSecond).forEachIndexed { i, v -> v.text = lng.getOrElse(i) { "" } }
        // The unique id's parts, "/"-separated: rural or urban, state, district, block or town,
        // village or ward, and the serial number of the water body (the serial number column when
        // the id has no sixth part).
        val unique = value(record, "unique_id").split("/")
        // With "1/9/4/120/3000/7" all six unique id fields are filled; with only five parts, the
        // sixth shows the serial_number column.
        listOf(one.wbsUidRU, one.wbsUidState, one.wbsUiDist, one.wbsUidTehsilBlockTown, one.wbsUidVillageWard)
            .forEachIndexed { i, v -> v.setText(unique.getOrElse(i) { "" }) }
        one.wbsUidSlNoWaterBody.setText(unique.getOrNull(5) ?: value(record, "serial_number"))
        // Up to three reasons of use, each shown as "code-name" in its own row.
        listOf(
            Triple("ref_reason_water_body_in_use_id1", two.layerPref1, two.wbsInUsePref1),
            Triple("ref_reason_water_body_in_use_id2", two.layerPref2, two.wbsInUsePref2),
            Triple("ref_reason_water_body_in_use_id3", two.layerPref3, two.wbsInUsePref3)
        ).forEach { (key, row, text) ->
            val reason = mMasterData.refReasonWaterBodyStatusInUse.firstOrNull { it.id.toString() == value(record, key) }
            row.visibility = if (reason == null) View.GONE else View.VISIBLE
            text.text = if (reason == null) "" else "${reason.statusReasonCode}-${reason.statusReason}"
        }
        val image = value(record, "image_path")
        // A row without a photo leaves the image view as the layout has it.
        if (image.isNotEmpty()) {
            try {
                // Base64.decode throws IllegalArgumentException on malformed input, which is
                // caught below. decodeByteArray returns null for bytes that are not an image, and
                // then the view is left unchanged.
                val bytes = Base64.decode(image, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let {
                    five.wbsWaterBodyImage.setImageBitmap(it)
                    five.wbsWaterBodyImage.visibility = View.VISIBLE
                }
            } catch (e: IllegalArgumentException) {
                AppKonstant.debugLog("WBS_VIEW_IMAGE::${e.message}")
            }
        }
    }

    /**
     * Every field and dropdown is locked; the controls that change the record are hidden, and the
     * submit button of the last section closes the screen.
     */
    private fun setReadOnly() {
        // lock disables every TextView, buttons included, so the list at the end switches the nine
        // navigation and close buttons back on.
        sections.forEach { lock(it) }
        val one = binding.layarWbInfoOne
        // These are hidden rather than locked: adding a water body, the serial list, the map, the
        // geotag and capture controls, the in-use picker and its three remove buttons.
        listOf(one.addNewWBS, one.rvWbsSrNo, one.rlViewWBMap, one.getWbsGeotagLocation, binding.layarWbInfoTwo.wbsRemoveInUsePref1,
            binding.layarWbInfoTwo.wbsRemoveInUsePref2, binding.layarWbInfoTwo.wbsRemoveInUsePref3, binding.layarWbInfoTwo.wbsInUsePreferences,
            binding.layarWbInfoFive.rootLay, binding.layarWbInfoFive.wbsOnClickCaptureImage
        ).forEach { it.visibility = View.GONE }
        // The submit button keeps its listener, index 9, whose handler finishes the screen.
        binding.layarWbInfoFive.onClickWBFiveSave.text = getString(R.string.editview_close)
        listOf(
            one.onClickWBOneNext, binding.layarWbInfoTwo.onClickWBTwoBack, binding.layarWbInfoTwo.onClickWBTwoNext,
            binding.layarWbInfoThree.onClickWBThreeBack, binding.layarWbInfoThree.onClickWBThreeNext,
            binding.layarWbInfoFour.onClickWBFourBack, binding.layarWbInfoFour.onClickWBFourNext,
            binding.layarWbInfoFive.onClickWBFiveBack, binding.layarWbInfoFive.onClickWBFiveSave
        ).forEach { it.isEnabled = true }
    }

    private fun lock(view: View) {
        // Every TextView subclass is disabled; images and layouts are not.
        if (view is TextView || view is AdapterView<*>) view.isEnabled = false
        // AdapterViews are disabled whole and not walked into, since their children are the
        // adapter's rows.
        if (view is ViewGroup && view !is AdapterView<*>) (0 until view.childCount).forEach { lock(view.getChildAt(it)) }
    }

    private fun onClickOperation() {
        // Each control hands WaterBodyViewClickListener its own index: 0 the back arrow, 1 to 8
        // Next and Back of the sections, 9 the close button, 14 the title (back to the first
        // section).
        binding.onClickBack.setOnClickListener(WaterBodyViewClickListener(this, 0))
        binding.layarWbInfoOne.onClickWBOneNext.setOnClickListener(WaterBodyViewClickListener(this, 1))
        binding.layarWbInfoTwo.onClickWBTwoBack.setOnClickListener(WaterBodyViewClickListener(this, 2))
        binding.layarWbInfoTwo.onClickWBTwoNext.setOnClickListener(WaterBodyViewClickListener(this, 3))
        binding.layarWbInfoThree.onClickWBThreeBack.setOnClickListener(WaterBodyViewClickListener(this, 4))
        binding.layarWbInfoThree.onClickWBThreeNext.setOnClickListener(WaterBodyViewClickListener(this, 5))
        binding.layarWbInfoFour.onClickWBFourBack.setOnClickListener(WaterBodyViewClickListener(this, 6))
        binding.layarWbInfoFour.onClickWBFourNext.setOnClickListener(WaterBodyViewClickListener(this, 7))
        binding.layarWbInfoFive.onClickWBFiveBack.setOnClickListener(WaterBodyViewClickListener(this, 8))
        binding.layarWbInfoFive.onClickWBFiveSave.setOnClickListener(WaterBodyViewClickListener(this, 9))
        binding.txtTitle.setOnClickListener(WaterBodyViewClickListener(this, 14))
    }

    private fun showSection(index: Int) {
        // The section at index is shown and the other four are hidden; an index outside 0 to 4
        // hides all five.
        sections.forEachIndexed { i, section -> section.visibility = if (i == index) View.VISIBLE else View.GONE }
    }

    private fun moveTo(index: Int) {
        showSection(index)
        // Only moves between sections post this scroll; the first showSection in initUI does not.
        binding.mScrollView.post(WaterBodyViewRunnable(this, 1))
    }

    /**
     * Static handlers that take the activity; being in the companion object, they can reach the
     * activity's private moveTo.
     */
    companion object {
        // WaterBodyViewClickListener, by index: 0 back arrow, 1 to 8 Next and Back of the
        // sections, 9 close, 14 the title. Indexes 10 to 13 and 15 have no control on this
        // read-only screen (the position, map, camera and in-use preference controls of the
        // schedule are hidden); they bring the section back to its top.
        @JvmStatic fun onBackClick(activity: WaterBodyViewActivity, view: View) = activity.finish()
        /**
         * Next goes from section n to n + 1 and Back from n to n − 1, over sections 0 to 4.
         */
        @JvmStatic fun onInfoOneNextClick(activity: WaterBodyViewActivity, view: View) = activity.moveTo(1)
        @JvmStatic fun onInfoTwoBackClick(activity: WaterBodyViewActivity, view: View) = activity.moveTo(0)
        @JvmStatic fun onInfoTwoNextClick(activity: WaterBodyViewActivity, view: View) = activity.moveTo(2)
        @JvmStatic fun onInfoThreeBackClick(activity: WaterBodyViewActivity, view: View) = activity.moveTo(1)
        @JvmStatic fun onInfoThreeNextClick(activity: WaterBodyViewActivity, view: View) = activity.moveTo(3)
        @JvmStatic fun onInfoFourBackClick(activity: WaterBodyViewActivity, view: View) = activity.moveTo(2)
        @JvmStatic fun onInfoFourNextClick(activity: WaterBodyViewActivity, view: View) = activity.moveTo(4)
        @JvmStatic fun onInfoFiveBackClick(activity: WaterBodyViewActivity, view: View) = activity.moveTo(3)
        /**
         * The last section's submit button, relabelled to close, ends the screen.
         */
        @JvmStatic fun onInfoFiveSaveClick(activity: WaterBodyViewActivity, view: View) = activity.finish()
        @JvmStatic fun invokeOnClick4(activity: WaterBodyViewActivity, view: View) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun runOperationClick5(activity: WaterBodyViewActivity, view: View) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun runOperationClick6(activity: WaterBodyViewActivity, view: View) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun runOperationClick8(activity: WaterBodyViewActivity, view: View) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun showInfoSectionOne(activity: WaterBodyViewActivity, view: View) = activity.moveTo(0)
        @JvmStatic fun runOperationClick11(activity: WaterBodyViewActivity, view: View) = activity.binding.mScrollView.scrollTo(0, 0)

        // WaterBodyViewDialogClickListener and SaveDraftDialogButtonClickDispatcher 17: the
        // schedule's prompts. This screen raises none of them; each only closes its dialog, and
        // the confirm also the screen.
        @JvmStatic
        fun handleConfirmDialogClick(dialog: AlertDialog, activity: WaterBodyViewActivity, view: View) {
            // The dialog is dismissed before the activity finishes.
            dialog.dismiss()
            activity.finish()
        }

        @JvmStatic fun handleDialogClick(dialog: AlertDialog, activity: WaterBodyViewActivity, view: View) = dialog.dismiss()
        @JvmStatic fun onDialogButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()

        // WaterBodyViewRunnable: the section goes back to its top once the record is shown (0)
        // and after a move between sections (1); the other indexes do the same.
        @JvmStatic fun scrollToTopAfterShowRecord(activity: WaterBodyViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun scrollToTopAfterMoveTo(activity: WaterBodyViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun runOperationAction7(activity: WaterBodyViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun runOperationAction16(activity: WaterBodyViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)
        @JvmStatic fun runOperationAction10(activity: WaterBodyViewActivity) = activity.binding.mScrollView.scrollTo(0, 0)
    }
}
