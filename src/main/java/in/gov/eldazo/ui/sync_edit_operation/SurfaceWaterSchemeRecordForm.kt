package `in`.gov.eldazo.ui.sync_edit_operation

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.JsonObject
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.databinding.LayoutSwsBasicDetailsBinding
import `in`.gov.eldazo.databinding.LayoutSwsCommandBinding
import `in`.gov.eldazo.databinding.LayoutSwsCostDetailsBinding
import `in`.gov.eldazo.databinding.LayoutSwsIrrigationDetailsBinding
import `in`.gov.eldazo.databinding.LayoutSwsPumpOperationBinding
import `in`.gov.eldazo.databinding.LayoutSwsSchemeDetailsBinding
import `in`.gov.eldazo.databinding.LayoutSwsStatusBinding
import `in`.gov.eldazo.databinding.LayoutSwsWaterDistributionBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusSWScheduleMasterModel
import `in`.gov.eldazo.utils.AppKonstant

/**
 * The surface water scheme form of a saved record, shared by SurfaceWaterSchemeEditActivity and
 * SurfaceWaterSchemeViewActivity: the dropdowns get the master lists the entry screen gives them
 * ("code-name" entries after "Select"), the stored row goes into the eight sections, and each
 * dropdown tells the master id of what it shows. A row is read as getSWSAllRecords gives it, so
 * every value is JSON text and its quotes are stripped.
 */
class SurfaceWaterSchemeRecordForm(
    private val context: Context,
    val basic: LayoutSwsBasicDetailsBinding,
    val scheme: LayoutSwsSchemeDetailsBinding,
    val cost: LayoutSwsCostDetailsBinding,
    val status: LayoutSwsStatusBinding,
    val water: LayoutSwsWaterDistributionBinding,
    val pump: LayoutSwsPumpOperationBinding,
    val command: LayoutSwsCommandBinding,
    val irrigation: LayoutSwsIrrigationDetailsBinding
) {

    /**
     * The eight sections in tab order: basic, scheme, cost, status, water distribution, pump
     * operation, command and irrigation details.
     */
    val sections: List<View> = listOf(
        basic.root, scheme.root, cost.root, status.root, water.root, pump.root, command.root, irrigation.root
    )

    /**
     * Each dropdown's entries as (master id, shown text), in adapter order. "Select" has the id "".
     * The water body dropdowns keep their text as the id, since the row stores the text.
     */
    private val entries = HashMap<Spinner, List<Pair<String, String>>>()

    /**
     * The row's key for each dropdown that stores a master id. The keys are those of
     * getSWSAllRecords, which differ from the column names in places.
     */
    val spinnerColumns: List<Pair<String, Spinner>> = listOf(
        "ref_state_id" to basic.swsState,
        "ref_district_id" to basic.swsDistrict,
        "ref_block_tehsil_id" to basic.swsBlockTehsil,
        "ref_village_id" to basic.swsVillage,
        "ref_scheme_type_id" to basic.swsTypeOfScheme,
        "ref_scheme_type_surface_flow_id" to basic.swsSurfaceFlowScheme,
        "ref_scheme_type_surface_lift_id" to basic.swsSurfaceLiftScheme,
        "ref_surface_water_scheme_install_id" to basic.swsSurfaceWaterSchemeInstall,
        "ref_whether_the_corresponding_water_body_id" to basic.swsWhetherTheCorrespondingWaterBody,
        "ref_scheme_owner_id" to basic.swsOwnerOfScheme,
        "ref_scheme_owner_social_status_id" to scheme.swsSocialStatusOfOwner,
        "ref_gender_id" to scheme.swsGenderOfOwner,
        "ref_commissioning_period_id" to scheme.swsYearOfCommission,
        "ref_finance_source_id1" to cost.swsMajorSouceOfFinance,
        "ref_finance_source_id2" to cost.swsMajorSouceOfFinanceSecond,
        "ref_scheme_status_id" to status.swsCurrentStatusOfScheme,
        "ref_scheme_status_reason_id_temporarily" to status.swsReasonForTemprorarly,
        "ref_scheme_status_reason_id_permanently" to status.swsReasonForPermannently,
        "ref_water_distribution_method_id" to water.swsWaterDistributionMethod,
        "ref_lifting_device_type_id" to water.swsLiftingDeviceType,
        "ref_lifting_device_enrgy_source_id" to water.swsLiftingDeviceSourceOfEnergy,
        "ref_selection_id_located_in_major_medium_scheme" to command.swsWhetherCommandOfMajMed,
        "command_area_name" to command.swsNameOfCommandAreaSpinner,
        "ref_reason_command_area_id" to command.swsReasonCommandArea,
        "ref_scheme_recharge_of_ground_water_id" to command.swsWhetherSchemeMentForRechargeOfGroundWater,
        "ref_selection_id_under_utilisation" to irrigation.swsWhetherSchemeUnderUtilised,
        "ref_reason_for_under_utilisation_id" to irrigation.swsSchemeUnderUtilisedReason,
        "ref_filled_up_storage_id" to irrigation.swsFilledUpStorageYearWise,
        "ref_filled_up_storage_space_id" to irrigation.swsStatusFilledUpStorageSpace,
        "ref_selection_id_for_drinking_water_purpose" to irrigation.swsWhetherDrinkingWaterPurpose,
        "ref_selection_id_previous_census" to irrigation.swsWhetherWaterBodyCapturedPreviousCensus
    )

    /**
     * The row's key for each field that shows its value as typed.
     */
    val textColumns: List<Pair<String, TextView>> = listOf(
        "s_no_of_scheme" to basic.swsSrnoOfScheme,
        "individual_owner_name" to basic.swsIndividualFarmerName,
        "created_on" to basic.swsDoe,
        "khasra_number" to scheme.swsKhataKhesraPlot,
        "total_owners_holding" to scheme.swsTotalOwnershipHolding,
        "scheme_construction_cost" to cost.swsCostOfConstruction,
        "scheme_machinery_cost" to cost.swsCostOfMachinery,
        "scheme_maintainence_cost" to cost.swsCostOfMaintainenance,
        "construction_subsidy" to cost.swsConstructionOfSchemeDigging,
        "machinery_subsidy" to cost.swsCostOfMachineryDistributionDevice,
        "not_in_use_years" to status.swsNoofyrsNotinuse,
        "horse_power_of_lifting_device" to water.swsHorsePowerOfLiftingDevice,
        "pump_operating_days_kharif_season" to pump.swsDuringKharifSeason,
        "pump_operating_days_rabi_season" to pump.swsDuringRabiSeason,
        "pump_operating_days_perennial_season" to pump.swsParennialCrop,
        "pump_operating_days_other_season" to pump.swsDuringOther,
        "avg_pumping_per_day_kharif_season" to pump.swsAvgHrsPumpingKharifSeason,
        "avg_pumping_per_day_rabi_season" to pump.swsAvgHrsPumpingRabiSeason,
        "avg_pumping_per_day_perennial_season" to pump.swsAvgHrsPumpingParennialCrop,
        "avg_pumping_per_day_other_season" to pump.swsAvgHrsPumpingOtherSeason,
        "culturable_command_area" to command.swsCulturableCommandArea,
        "ipc_kharif_season" to irrigation.swsIPCKharif,
        "ipc_rabi_season" to irrigation.swsIPCRabi,
        "ipc_perennial_season" to irrigation.swsIPCParennial,
        "ipc_other_season" to irrigation.swsIPCOther,
        "ipc_total" to irrigation.swsIPCTotal,
        "ipu_kharif_season" to irrigation.swsIPUKharif,
        "ipu_rabi_season" to irrigation.swsIPURabi,
        "ipu_perennial_season" to irrigation.swsIPUParennial,
        "ipu_other_season" to irrigation.swsIPUOther,
        "ipu_total" to irrigation.swsIPUTotal,
        "villages_covered" to irrigation.swsNumberOfVillCovered,
        "scheme_designed_storage" to irrigation.swsDesinedSTtorage,
        "total_no_of_schemes_in_village_above_water_body" to irrigation.swsTotalNoOfSchemeInVillage,
        "s_no_scheme_within_village_in_water_body" to irrigation.swsSLNoOfSchemeInVillage
    )

    /**
     * The lists of the entry screen: state, district and block have no "Select" (they only show
     * where the record is); scheme types, status reasons and under-utilisation reasons are those
     * of the surface water schedule (3) or of no schedule.
     */
    fun setMasterData(master: MiCensusResponseMasterModel) {
        val selections = master.refSelection.map { it.id.toString() to "${it.selectionCode}-${it.selectionName}" }
        setEntries(basic.swsState, master.refState.map { it.id.toString() to "${it.lgdCode}-${it.stateName}" }, false)
        setEntries(basic.swsDistrict, master.refDistrict.map { it.id.toString() to "${it.lgdCode}-${it.districtName}" }, false)
        setEntries(basic.swsBlockTehsil, master.refBlockTehsil.map { it.id.toString() to "${it.lgdCode}-${it.blockTehsilName}" }, false)
        setEntries(basic.swsVillage, master.refVillage.map { it.id.toString() to "${it.lgdCode}-${it.villageName}" })
        setEntries(basic.swsTypeOfScheme, master.refSchemeType.filter { it.refScheduleId == "3" }
            .map { it.id.toString() to "${it.schemeTypeCode}-${it.schemeTypeName}" })
        setEntries(basic.swsSurfaceFlowScheme, master.refSchemeTypeSurfaceFlow.map { it.id.toString() to "${it.surfaceFlowTypeCode}-${it.surfaceFlowTypeName}" })
        setEntries(basic.swsSurfaceLiftScheme, master.refSchemeTypeSurfaceLift.map { it.id.toString() to "${it.surfaceLiftTypeCode}-${it.surfaceLiftTypeName}" })
        setEntries(basic.swsSurfaceWaterSchemeInstall, selections)
        setEntries(basic.swsWhetherTheCorrespondingWaterBody, selections)
        setEntries(basic.swsOwnerOfScheme, master.refSchemeOwner.map { it.id.toString() to "${it.schemeOwnerCode}-${it.schemeOwnerName}" })
        setEntries(scheme.swsSocialStatusOfOwner, master.refSchemeOwnerSocialStatus.map { it.id.toString() to "${it.schemeOwnerSocialStatusCode}-${it.schemeOwnerSocialStatusName}" })
        setEntries(scheme.swsGenderOfOwner, master.refGenderList.map { it.id.toString() to "${it.genderCode}-${it.genderName}" })
        setEntries(scheme.swsYearOfCommission, master.refCommissioningPeriod.map { it.id.toString() to "${it.commissioningPeriodCode}-${it.commissioningPeriodDisplay}" })
        val finance = master.refFinanceSource.map { it.id.toString() to "${it.financeSourceCode}-${it.financeSourceName}" }
        setEntries(cost.swsMajorSouceOfFinance, finance)
        setEntries(cost.swsMajorSouceOfFinanceSecond, finance)
        setEntries(status.swsCurrentStatusOfScheme, master.refSchemeStatus.map { it.id.toString() to "${it.schemeStatusCode}-${it.schemeStatusName}" })
        val reasons = master.refSchemeStatusReason.filter { it.refScheduleId.isNullOrBlank() || it.refScheduleId == "3" }
        setEntries(status.swsReasonForTemprorarly, reasons.filter { it.refSchemeStatusId.toString() == "2" }
            .map { it.id.toString() to "${it.schemeStatusReasonCode}-${it.schemeStatusReasonName}" })
        setEntries(status.swsReasonForPermannently, reasons.filter { it.refSchemeStatusId.toString() == "3" }
            .map { it.id.toString() to "${it.schemeStatusReasonCode}-${it.schemeStatusReasonName}" })
        setEntries(water.swsWaterDistributionMethod, master.refWaterDistributionMethod.map { it.id.toString() to "${it.waterDistributionMethodCode}-${it.waterDistributionMethodName}" })
        setEntries(water.swsLiftingDeviceType, master.refLiftingDeviceType.map { it.id.toString() to "${it.liftingDeviceTypeCode}-${it.liftingDeviceTypeName}" })
        setEntries(water.swsLiftingDeviceSourceOfEnergy, master.refLiftingDeviceEnergySource.map { it.id.toString() to "${it.liftingDeviceEnergySourceCode}-${it.liftingDeviceEnergySourceName}" })
        setEntries(command.swsWhetherCommandOfMajMed, selections)
        setEntries(command.swsNameOfCommandAreaSpinner, master.commandArea.map { it.id.toString() to "${it.id}-${it.nameOfProject}" })
        setEntries(command.swsReasonCommandArea, master.refReasonCommandArea.map { it.id.toString() to "${it.reasonCommandAreaCode}-${it.reasonCommandAreaName}" })
        setEntries(command.swsWhetherSchemeMentForRechargeOfGroundWater, selections)
        setEntries(irrigation.swsWhetherSchemeUnderUtilised, selections)
        setEntries(irrigation.swsSchemeUnderUtilisedReason, master.refReasonUnderUtilisation
            .filter { it.reasonUnderUtilizationSheduleId == "3" || it.reasonUnderUtilizationSheduleId.isNullOrEmpty() }
            .map { it.id.toString() to "${it.reasonUnderUtilizationCode}-${it.reasonUnderUtilizationName}" })
        setEntries(irrigation.swsFilledUpStorageYearWise, master.refFilledUpStorage.map { it.id.toString() to "${it.filledUpStorageCode}-${it.filledUpStorageName}" })
        setEntries(irrigation.swsStatusFilledUpStorageSpace, master.refFilledUpStorageSpace.map { it.id.toString() to "${it.filledUpStorageSpaceCode}-${it.filledUpStorageSpaceName}" })
        setEntries(irrigation.swsWhetherDrinkingWaterPurpose, selections)
        setEntries(irrigation.swsWhetherWaterBodyCapturedPreviousCensus, selections)
    }

    /**
     * The water bodies of the record's village, as the entry screen lists them: the water body
     * text of the surface scheme master data and of the water bodies saved on the device (name and
     * khasra number run together), and the unique ids of the master data. The record stores the
     * text itself, so a stored text missing from these lists is added to show it.
     */
    fun setWaterBodies(record: JsonObject, swsMaster: MiCensusSWScheduleMasterModel, db: MiCensusDBHelper) {
        val villageId = value(record, "ref_village_id")
        val ofVillage = swsMaster.wbsUniqueIdList.filter { it.refVillageId.toString() == villageId }
        val characteristics = ArrayList<String>()
        ofVillage.forEach { characteristics.add(it.wbnKhasranUniqueId.toString()) }
        db.getUniqueIdWBDataByVillageId(villageId).forEach { characteristics.add(it.water_body_name + it.khasra_numbar) }
        val uniqueIds = ArrayList(ofVillage.map { it.wbsUniqueId.toString() })
        listOf(
            Triple(basic.swsCharacteristicsWaterBody, characteristics, "ref_characteristics_water_body_id"),
            Triple(irrigation.swsUniqueIdSelection, uniqueIds, "wbs_unique_id")
        ).forEach { (spinner, texts, key) ->
            val stored = value(record, key)
            if (stored.isNotEmpty() && stored != "Select" && stored !in texts) texts.add(stored)
            setEntries(spinner, texts.map { it to it })
            select(spinner, stored)
        }
    }

    private fun setEntries(spinner: Spinner, list: List<Pair<String, String>>, withSelect: Boolean = true) {
        val all = if (withSelect) listOf("" to "Select") + list else list
        entries[spinner] = all
        spinner.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, all.map { it.second })
    }

    /**
     * Shows the entry with this id; an empty or unknown id leaves the first entry.
     */
    fun select(spinner: Spinner, id: String) {
        val position = entries[spinner]?.indexOfFirst { it.first.isNotEmpty() && it.first == id } ?: -1
        spinner.setSelection(if (position < 0) 0 else position)
    }

    /**
     * The master id of the shown entry, "" for "Select" or a dropdown with no entries.
     */
    fun idOf(spinner: Spinner): String =
        entries[spinner]?.getOrNull(spinner.selectedItemPosition)?.first ?: ""

    /**
     * The number before the first "-" of the shown entry, 0 for "Select".
     */
    fun codeOf(spinner: Spinner): Int =
        spinner.selectedItem?.toString()?.split("-")?.get(0)?.trim()?.toIntOrNull() ?: 0

    /**
     * Puts the stored row into every field: the dropdowns by id, the text fields as stored, the
     * position as latitude and longitude with their degree, minute and second parts ("23/3/36"),
     * and the photo when one is stored.
     */
    fun fill(record: JsonObject) {
        spinnerColumns.forEach { (key, spinner) -> select(spinner, value(record, key)) }
        textColumns.forEach { (key, view) -> view.text = value(record, key) }
        showPosition(value(record, "latitude_decimal"), value(record, "latitude"),
            value(record, "longitude_decimal"), value(record, "longitude"))
        showImage(value(record, "image_path"))
        AppKonstant.debugLog("SWS_RECORD::$record")
    }

    fun showPosition(latitude: String, latitudeDms: String, longitude: String, longitudeDms: String) {
        basic.swsLatitude.text = if (latitude.isEmpty()) "" else "Latitude: $latitude"
        basic.swsLongitude.text = if (longitude.isEmpty()) "" else "Longitude: $longitude"
        val lat = latitudeDms.split("/")
        val lng = longitudeDms.split("/")
        basic.swsLatitudeDegree.text = lat.getOrElse(0) { "" }
        basic.swsLatitudeMinute.text = lat.getOrElse(1) { "" }
        basic.swsLatitudeSecond.text = lat.getOrElse(2) { "" }
        basic.swsLongitudeDegree.text = lng.getOrElse(0) { "" }
        basic.swsLongitudeMinute.text = lng.getOrElse(1) { "" }
        basic.swsLongitudeSecond.text = lng.getOrElse(2) { "" }
    }

    /**
     * The stored photo is Base64 JPEG text; text that does not decode leaves the image view as it
     * is.
     */
    fun showImage(base64: String) {
        if (base64.isEmpty()) return
        try {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let {
                irrigation.swsWaterBodyImage.setImageBitmap(it)
                irrigation.swsWaterBodyImage.visibility = View.VISIBLE
            }
        } catch (e: IllegalArgumentException) {
            AppKonstant.debugLog("SWS_IMAGE::${e.message}")
        }
    }

    /**
     * Shows only the section at this index (tab order).
     */
    fun showSection(index: Int) {
        sections.forEachIndexed { i, section -> section.visibility = if (i == index) View.VISIBLE else View.GONE }
    }

    companion object {
        /**
         * A value of the row as plain text: JSON text has its quotes stripped, and a missing key
         * or a JSON null gives "".
         */
        @JvmStatic
        fun value(record: JsonObject, key: String): String {
            val element = record.get(key)
            return if (element == null || element.isJsonNull) "" else element.toString().replace("\"", "")
        }
    }
}
