/*
 * Holds the state and rules of one ground water scheme form across its eight section bindings.
 * setMasterData has to run first, because it fills the lists, records their ids and attaches the
 * answer rules; select, idOf, fillFrom and store all read that id map. A stored row then comes in
 * through fillFrom, and each Next press asks check for one section index. store reads every field
 * back into an 89-value array for the database helper. The position flows through requestLocation,
 * onConnected, startUpdates, onLocationChanged and showPosition, and the camera flows through
 * startCamera, takePhoto and then combineBitmaps and saveBitmapToFile.
 */
package `in`.gov.eldazo.ui.mi_census.gws

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.gson.JsonObject
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.LayoutGwsBasicDetailsBinding
import `in`.gov.eldazo.databinding.LayoutGwsCommandBinding
import `in`.gov.eldazo.databinding.LayoutGwsCostDetailsBinding
import `in`.gov.eldazo.databinding.LayoutGwsIrrigationDetailsBinding
import `in`.gov.eldazo.databinding.LayoutGwsPumpOperationBinding
import `in`.gov.eldazo.databinding.LayoutGwsSchemeDetailsBinding
import `in`.gov.eldazo.databinding.LayoutGwsStatusBinding
import `in`.gov.eldazo.databinding.LayoutGwsWaterDistributionBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.RefVillage
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.HashMap

/**
 * The ground water scheme form that the entry, edit and view screens share: the eight sections of
 * a scheme (basic details, scheme details, cost details, status, water distribution, pump
 * operation, command, irrigation details) on the section bindings of the screen that holds it.
 * The lists come from the master data as "code-name" entries, each section is checked before the
 * next one opens, a stored row is loaded back into the fields, and the whole form is written to
 * ground_water_schedule. The position comes from the location client, the photo from the camera
 * with the position drawn on it.
 */
class GroundWaterSchemeForm(
    private val activity: BaseActivity<*>,
    private val mMasterData: MiCensusResponseMasterModel,
    private val mSessionManager: UserSessionManager,
    val basic: LayoutGwsBasicDetailsBinding,
    val scheme: LayoutGwsSchemeDetailsBinding,
    val cost: LayoutGwsCostDetailsBinding,
    val status: LayoutGwsStatusBinding,
    val water: LayoutGwsWaterDistributionBinding,
    val pump: LayoutGwsPumpOperationBinding,
    val command: LayoutGwsCommandBinding,
    val irrigation: LayoutGwsIrrigationDetailsBinding
) : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /** The section roots in the order the Next buttons walk through them. */
    val sections: List<View> = listOf(
        basic.root, scheme.root, cost.root, status.root, water.root, pump.root, command.root, irrigation.root
    )

    /** The master ids behind each list, position for position; "Select" stands on "". */
    private val ids = HashMap<Spinner, List<String>>()

    /** Decimal position of the last fix, "" until one arrives. */
    var mLatitude = ""
    /**
     * Stays "" until the first fix or a stored position arrives; otherwise it holds
     * Double.toString of the coordinate. store writes it as the decimal column, and combineBitmaps
     * and the camera overlay draw it.
     */
    var mLongitude = ""
    /**
     * This is the fix accuracy in meters as text. showPosition sets it to "" for a stored
     * position, so the accuracy label keeps whatever it showed before.
     */
    private var mAccuracy = ""

    /** Called with each new fix, after the position fields show it. */
    var onPosition: (() -> Unit)? = null

    /** Called when "meant for recharge of ground water" is answered Yes anew. */
    var onRechargeChosen: (() -> Unit)? = null
    /**
     * Holds the master id of the recharge answer that has already been accepted. While the list
     * stays on that id, choosing Yes again raises no warning. It is "" after clear, and a non-Yes
     * answer sets it to that answer's id.
     */
    private var settledRecharge = ""

    /** The view screen shows a record without letting it change. */
    var readOnly = false

    /**
     * The client is built once, on the first requestLocation call, and reused after that. A null
     * value means location has never been asked for.
     */
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Remembers that a position was asked for, so that onConnected can start updates when the
     * connection completes after requestLocation has returned.
     */
    private var locationWanted = false
    /** Updates keep coming once asked for, so they are asked for once per connection. */
    private var updatesStarted = false
    /**
     * startCamera sets this once the camera provider is ready. Until then takePhoto finds null,
     * takes nothing and never calls its callback.
     */
    private var imageCapture: ImageCapture? = null

    // ---- the lists ------------------------------------------------------------------------

    /**
     * Fills every list from the master data. State, district and block come from the login and
     * stay fixed; the others start on "Select".
     */
    fun setMasterData() {
        // This list and the next two are filled without "Select", so position 0 is the first
        // master entry. idOf returns that entry's id, and isSelect is false for it unless the
        // master list is empty.
        fill(basic.gwsState, mMasterData.refState.map { it.id.toString() to "${it.lgdCode}-${it.stateName}" }, false)
        fill(basic.gwsDistrict, mMasterData.refDistrict.map { it.id.toString() to "${it.lgdCode}-${it.districtName}" }, false)
        fill(basic.gwsBlockTehsil, mMasterData.refBlockTehsil.map { it.id.toString() to "${it.lgdCode}-${it.blockTehsilName}" }, false)
        fill(basic.gwsVillage, mMasterData.refVillage.map { it.id.toString() to "${it.lgdCode}-${it.villageName}" })
        // Locking these three lists stops the place given by the login from changing. clear also
        // skips them, together with the village and the type filter.
        basic.gwsState.isEnabled = false
        basic.gwsDistrict.isEnabled = false
        basic.gwsBlockTehsil.isEnabled = false
        // The date of entry is shown as today's date. store writes this text back in the column
        // before the user id.
        basic.gwsDoe.text = AppUtils.getTodayDateUsingLocalDate()

        // Scheme types of the ground water schedule (schedule 2) only.
        val schemeTypes = mMasterData.refSchemeType.filter { it.refScheduleId.toString() == GWS_SCHEDULE }
            .map { it.id.toString() to "${it.schemeTypeCode}-${it.schemeTypeName}" }
        // The form list and the filter list get the same entries. Each gets its own "Select" row
        // and its own id list in ids, because ids is keyed by the spinner object.
        fill(basic.gwsTypeOfScheme, schemeTypes)
        fill(basic.gwsTypeOfSchemeFilter, schemeTypes)
        // Both well-type lists are filled here, but the scheme type rule in onFieldChanges enables
        // only the one that matches the chosen type. On "Select" both are reset and locked.
        fill(basic.gwsTypeOfDugwell, mMasterData.refSchemeTypeDugwell.map { it.id.toString() to "${it.dugwellTypeCode}-${it.dugwellTypeName}" })
        fill(basic.gwsTypeOfTubewell, mMasterData.refSchemeTypeTubewell.map { it.id.toString() to "${it.tubewellCode}-${it.tubewellTypeName}" })
        fill(basic.gwsOwnerOfScheme, mMasterData.refSchemeOwner.map { it.id.toString() to "${it.schemeOwnerCode}-${it.schemeOwnerName}" })

        // Social status, gender and the two finance sources only apply to an individual owner. The
        // owner rule locks and empties them when any other owner is chosen.
        fill(scheme.gwsSocialStatusOfOwner, mMasterData.refSchemeOwnerSocialStatus.map {
            it.id.toString() to "${it.schemeOwnerSocialStatusCode}-${it.schemeOwnerSocialStatusName}"
        })
        fill(scheme.gwsGenderOfOwner, mMasterData.refGenderList.map { it.id.toString() to "${it.genderCode}-${it.genderName}" })
        fill(scheme.gwsYearOfCommission, mMasterData.refCommissioningPeriod.map {
            it.id.toString() to "${it.commissioningPeriodCode}-${it.commissioningPeriodDisplay}"
        })

        // One entry list feeds both finance source lists. fill builds a separate label list and id
        // list for each, so choosing in one does not move the other.
        val financeSources = mMasterData.refFinanceSource.map { it.id.toString() to "${it.financeSourceCode}-${it.financeSourceName}" }
        fill(cost.gwsMajorSouceOfFinance, financeSources)
        fill(cost.gwsMajorSouceOfFinanceSecond, financeSources)

        // The current status drives which reason layer shows. The code before "-" in the chosen
        // label is compared with STATUS_TEMPORARILY and STATUS_PERMANENTLY in onFieldChanges and
        // check.
        fill(status.gwsCurrentStatusOfScheme, mMasterData.refSchemeStatus.map { it.id.toString() to "${it.schemeStatusCode}-${it.schemeStatusName}" })
        // The reasons belong to the status they explain: temporarily (2) or permanently (3) not in use.
        fill(status.gwsReasonForTemprorarly, statusReasons(STATUS_TEMPORARILY))
        // Only reasons whose status id and schedule id both match end up in this list. A status
        // with no matching reasons gives a list that holds only "Select".
        fill(status.gwsReasonForPermannently, statusReasons(STATUS_PERMANENTLY))

        // These three water lists are plain lookups. check later requires all three, and it also
        // requires the energy source and device type to agree when the energy is manual.
        fill(water.gwsWaterDistributionMethod, mMasterData.refWaterDistributionMethod.map {
            it.id.toString() to "${it.waterDistributionMethodCode}-${it.waterDistributionMethodName}"
        })
        fill(water.gwsLiftingDeviceType, mMasterData.refLiftingDeviceType.map {
            it.id.toString() to "${it.liftingDeviceTypeCode}-${it.liftingDeviceTypeName}"
        })
        fill(water.gwsLiftingDeviceSourceOfEnergy, mMasterData.refLiftingDeviceEnergySource.map {
            it.id.toString() to "${it.liftingDeviceEnergySourceCode}-${it.liftingDeviceEnergySourceName}"
        })

        // The yes/no master list is reused by five lists. Their answers are compared by code with
        // YES (1), so every rule depends on the code before "-" and not on the master id.
        val yesNo = mMasterData.refSelection.map { it.id.toString() to "${it.selectionCode}-${it.selectionName}" }
        fill(command.gwsWhetherCommandOfMajMed, yesNo)
        // A command area label carries the project's id as its code, so codeOf on this list
        // returns the id. The rule below copies only the text after the first "-" into the name
        // field.
        fill(command.gwsNameOfCommandAreaSpinner, mMasterData.commandArea.map { it.id.toString() to "${it.id}-${it.nameOfProject}" })
        fill(command.gwsReasonCommandArea, mMasterData.refReasonCommandArea.map {
            it.id.toString() to "${it.reasonCommandAreaCode}-${it.reasonCommandAreaName}"
        })
        // This is the recharge question. Its listener goes through settledRecharge and
        // onRechargeChosen, so the warning fires only when Yes is newly picked.
        fill(command.gwsWhetherSchemeMentForRechargeOfGroundWater, yesNo)

        fill(irrigation.gwsWhetherSchemeUnderUtilised, yesNo)
        // Only the under-utilisation reasons of schedule 2 are kept. The reason list is locked
        // unless the under-utilised answer is Yes.
        fill(irrigation.gwsSchemeUnderUtilisedReason, mMasterData.refReasonUnderUtilisation
            .filter { it.reasonUnderUtilizationSheduleId.toString() == GWS_SCHEDULE }
            .map { it.id.toString() to "${it.reasonUnderUtilizationCode}-${it.reasonUnderUtilizationName}" })
        fill(irrigation.gwsWhetherDrinkingWaterPurpose, yesNo)
        fill(irrigation.gwsWhetherWaterBodyCapturedPreviousCensus, yesNo)

        // The totals are added up from the seasons, never typed.
        irrigation.gwsIPCTotal.isEnabled = false
        // Disabling stops typing in the totals, but setText still works, which is how the totals
        // watcher keeps them current.
        irrigation.gwsIPUTotal.isEnabled = false
        // The rules are attached only after every adapter is in place, so each listener reads
        // lists that already hold their ids. A Spinner also reports its starting position once
        // laid out, so every rule runs once on the initial state.
        onFieldChanges()
    }

    /**
     * Both ids are compared as text. For example, a reason with refSchemeStatusId 2 and
     * refScheduleId 2 lands in the temporary-reason list and no other.
     */
    private fun statusReasons(statusId: String) = mMasterData.refSchemeStatusReason
        .filter { it.refSchemeStatusId.toString() == statusId && it.refScheduleId.toString() == GWS_SCHEDULE }
        .map { it.id.toString() to "${it.schemeStatusReasonCode}-${it.schemeStatusReasonName}" }

    /**
     * Labels and ids are built side by side, so position n in the adapter and position n in ids
     * always name the same entry. For example, entries [("12","7-Name")] give labels
     * ["Select","7-Name"] and ids ["","12"].
     */
    private fun fill(spinner: Spinner, entries: List<Pair<String, String>>, withSelect: Boolean = true) {
        val labels = ArrayList<String>()
        val idList = ArrayList<String>()
        if (withSelect) {
            labels.add(SELECT)
            idList.add("")
        }
        for ((id, label) in entries) {
            idList.add(id)
            labels.add(label)
        }
        // Setting a new adapter replaces the old entries. The id list for the spinner is
        // overwritten on the next line, so a second fill call keeps the two in step.
        spinner.adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, labels)
        ids[spinner] = idList
    }

    /** The master id of the chosen entry, "" on "Select". */
    fun idOf(spinner: Spinner): String = ids[spinner]?.getOrNull(spinner.selectedItemPosition) ?: ""

    /** The code before the first "-" of the chosen entry, 0 on "Select". */
    fun codeOf(spinner: Spinner): Int = spinner.selectedItem?.toString()?.split("-")?.get(0)?.toIntOrNull() ?: 0

    /**
     * This is true on the "Select" row, and also on a list whose ids are missing or whose position
     * is out of range, because idOf gives "" in every one of these cases.
     */
    fun isSelect(spinner: Spinner): Boolean = idOf(spinner).isEmpty()

    /** Chooses the entry of the given master id; an unknown id leaves the list as it is. */
    fun select(spinner: Spinner, id: String) {
        // A stored "" finds position 0 on lists with "Select", so an empty stored id puts the list
        // back on "Select". Lists without "Select" hold no "", so they stay as they are.
        val position = ids[spinner]?.indexOf(id) ?: -1
        if (position >= 0) spinner.setSelection(position)
    }

    /** The village chosen in the list, null on "Select". */
    fun selectedVillage(): RefVillage? = mMasterData.refVillage.firstOrNull { it.id.toString() == idOf(basic.gwsVillage) }

    // ---- what the answers open and close --------------------------------------------------

    private fun enable(view: View, on: Boolean) {
        // readOnly always wins, so once setReadOnly has run, no rule can open a field again, even
        // though the rules still fire.
        view.isEnabled = on && !readOnly
    }

    /**
     * Assigning onItemSelectedListener replaces any listener set before, so each spinner carries
     * exactly one rule.
     */
    private fun onChosen(spinner: Spinner, action: () -> Unit) {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The rule runs on every selection, including setSelection calls made by fillFrom,
            // clear and the other rules.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = action()
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun onFieldChanges() {
        // A dug well has a dug well type and a diameter; a tube well has a tube well type.
        onChosen(basic.gwsTypeOfScheme) {
            // This is true only when the chosen scheme type's code is SCHEME_DUGWELL. Any other
            // chosen type counts as a tube well. On "Select" both are false, so both lists are
            // reset and locked.
            val dugWell = codeOf(basic.gwsTypeOfScheme) == SCHEME_DUGWELL
            val tubeWell = !isSelect(basic.gwsTypeOfScheme) && !dugWell
            // Resetting the well type that does not apply keeps store from writing a leftover id
            // for it.
            if (!dugWell) basic.gwsTypeOfDugwell.setSelection(0)
            if (!tubeWell) basic.gwsTypeOfTubewell.setSelection(0)
            enable(basic.gwsTypeOfDugwell, dugWell)
            enable(basic.gwsTypeOfTubewell, tubeWell)
            // The diameter stays visible for a dug well and on "Select", and hides only for a tube
            // well. check asks for a diameter only when the scheme is a dug well.
            scheme.gwsDiameterOfDugwellTubewell.visibility = if (tubeWell) View.GONE else View.VISIBLE
            scheme.bDiamterForDugWell.visibility = scheme.gwsDiameterOfDugwellTubewell.visibility
        }
        // Only an individual farmer has a name, a holding, a social status and a gender, and
        // finances the scheme from a source of his own.
        onChosen(basic.gwsOwnerOfScheme) {
            // The owner code is compared with OWNER_INDIVIDUAL (5). The farmer name field shows
            // only for that owner.
            val individual = codeOf(basic.gwsOwnerOfScheme) == OWNER_INDIVIDUAL
            basic.gwsIndividualFarmerName.visibility = if (individual) View.VISIBLE else View.GONE
            // Values are wiped only when a non-individual owner is actually chosen. Going back to
            // "Select" keeps what was typed and reopens the fields.
            if (!individual && !isSelect(basic.gwsOwnerOfScheme)) {
                basic.gwsIndividualFarmerName.setText("")
                scheme.gwsTotalOwnershipHolding.setText("")
                scheme.gwsSocialStatusOfOwner.setSelection(0)
                scheme.gwsGenderOfOwner.setSelection(0)
                cost.gwsMajorSouceOfFinance.setSelection(0)
                cost.gwsMajorSouceOfFinanceSecond.setSelection(0)
            }
            // The five owner-dependent fields stay enabled for an individual owner or while the
            // owner is still "Select". Otherwise they are locked after being emptied above.
            for (view in listOf(
                scheme.gwsTotalOwnershipHolding, scheme.gwsSocialStatusOfOwner, scheme.gwsGenderOfOwner,
                cost.gwsMajorSouceOfFinance, cost.gwsMajorSouceOfFinanceSecond
            )) enable(view, individual || isSelect(basic.gwsOwnerOfScheme))
        }
        onChosen(status.gwsCurrentStatusOfScheme) {
            // The chosen status code drives the layers. For example, code 3 shows the permanent
            // reason and the years layer, hides the temporary reason and resets that list to
            // "Select".
            val code = codeOf(status.gwsCurrentStatusOfScheme)
            status.gwsLayerReasonOfTemprory.visibility = if (code == STATUS_TEMPORARILY.toInt()) View.VISIBLE else View.GONE
            status.gwsLayerReasonOfPermanently.visibility = if (code == STATUS_PERMANENTLY.toInt()) View.VISIBLE else View.GONE
            // The years-not-in-use layer always shows and hides together with the permanent reason
            // layer.
            status.gwsLayerNotInUseYear.visibility = status.gwsLayerReasonOfPermanently.visibility
            // Reasons and years that no longer fit the status are cleared, so store never writes
            // them with a status they do not belong to.
            if (code != STATUS_TEMPORARILY.toInt()) status.gwsReasonForTemprorarly.setSelection(0)
            if (code != STATUS_PERMANENTLY.toInt()) {
                status.gwsReasonForPermannently.setSelection(0)
                status.gwsNoofyrsNotinuse.setText("")
            }
        }
        // A device worked by hand or by animals has no horse power.
        onChosen(water.gwsLiftingDeviceSourceOfEnergy) {
            // When the energy code is ENERGY_MANUAL the horse power layer is hidden and its text
            // emptied. check then skips the horse power requirement.
            val manual = codeOf(water.gwsLiftingDeviceSourceOfEnergy) == ENERGY_MANUAL
            water.gwsLayerHorsePower.visibility = if (manual) View.GONE else View.VISIBLE
            if (manual) water.gwsHorsePowerOfLiftingDevice.setText("")
        }
        onChosen(command.gwsWhetherCommandOfMajMed) {
            // The command area details are shown only for Yes. Any other answer, including
            // "Select", resets the project list, the reason and the typed name.
            val inCommand = codeOf(command.gwsWhetherCommandOfMajMed) == YES
            command.gwsLayerNoCommandArea.visibility = if (inCommand) View.VISIBLE else View.GONE
            if (!inCommand) {
                command.gwsNameOfCommandAreaSpinner.setSelection(0)
                command.gwsReasonCommandArea.setSelection(0)
                command.gwsNameOfCommandArea.setText("")
            }
        }
        onChosen(command.gwsNameOfCommandAreaSpinner) {
            // On "Select" the typed name is left alone, so a name that is not in the master list
            // can still be entered by hand.
            if (!isSelect(command.gwsNameOfCommandAreaSpinner)) {
                // substringAfter keeps everything after the first "-". A label "4-North-East
                // Canal" therefore puts "North-East Canal" in the field.
                command.gwsNameOfCommandArea.setText(command.gwsNameOfCommandAreaSpinner.selectedItem.toString().substringAfter("-"))
            }
        }
        onChosen(command.gwsWhetherSchemeMentForRechargeOfGroundWater) {
            val id = idOf(command.gwsWhetherSchemeMentForRechargeOfGroundWater)
            // The warning callback fires only for a Yes whose id differs from the settled one.
            // Confirming calls rechargeOnly(true) and refusing calls resetRecharge, which comes
            // back here as "Select".
            if (codeOf(command.gwsWhetherSchemeMentForRechargeOfGroundWater) == YES && id != settledRecharge) {
                onRechargeChosen?.invoke()
            } else if (codeOf(command.gwsWhetherSchemeMentForRechargeOfGroundWater) != YES) {
                settledRecharge = id
                rechargeOnly(false)
            }
        }
        onChosen(irrigation.gwsWhetherSchemeUnderUtilised) {
            // The reason list is reset and locked unless the answer is Yes, so no reason is stored
            // for a scheme that is not under utilised.
            val underUtilised = codeOf(irrigation.gwsWhetherSchemeUnderUtilised) == YES
            if (!underUtilised) irrigation.gwsSchemeUnderUtilisedReason.setSelection(0)
            enable(irrigation.gwsSchemeUnderUtilisedReason, underUtilised)
        }

        // One watcher serves all eight season fields and recomputes both totals on any change. The
        // totals fields are not watched themselves, so setting them does not trigger it again.
        val totals = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                irrigation.gwsIPCTotal.setText(sum(irrigation.gwsIPCKharif, irrigation.gwsIPCRabi, irrigation.gwsIPCParennial, irrigation.gwsIPCOther))
                irrigation.gwsIPUTotal.setText(sum(irrigation.gwsIPUKharif, irrigation.gwsIPURabi, irrigation.gwsIPUParennial, irrigation.gwsIPUOther))
            }
        }
        for (field in listOf(
            irrigation.gwsIPCKharif, irrigation.gwsIPCRabi, irrigation.gwsIPCParennial, irrigation.gwsIPCOther,
            irrigation.gwsIPUKharif, irrigation.gwsIPURabi, irrigation.gwsIPUParennial, irrigation.gwsIPUOther
        )) field.addTextChangedListener(totals)
    }

    /**
     * Text that is not a number counts as zero. stripTrailingZeros with toPlainString turns "1.50"
     * plus "2" into "3.5", and all-empty seasons give "0".
     */
    private fun sum(vararg fields: EditText): String =
        fields.sumOf { it.text.toString().toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO }.stripTrailingZeros().toPlainString()

    /**
     * A scheme meant only for recharge of ground water irrigates nothing: its command area and
     * irrigation figures are emptied and locked. Answering otherwise opens them again.
     */
    fun rechargeOnly(on: Boolean) {
        // Turning recharge-only on records the current answer as settled, so the listener does not
        // warn again for the same Yes.
        if (on) settledRecharge = idOf(command.gwsWhetherSchemeMentForRechargeOfGroundWater)
        // These are the culturable command area and the eight season figures. The totals are not
        // listed, but emptying the seasons lets the watcher set them to "0".
        val fields = listOf(
            command.gwsCulturableCommandArea, irrigation.gwsIPCKharif, irrigation.gwsIPCRabi, irrigation.gwsIPCParennial,
            irrigation.gwsIPCOther, irrigation.gwsIPUKharif, irrigation.gwsIPURabi, irrigation.gwsIPUParennial, irrigation.gwsIPUOther
        )
        for (field in fields) {
            // Values are emptied only when locking. Turning recharge-only off just re-enables the
            // fields, and readOnly still keeps them locked on the view screen.
            if (on) field.setText("")
            enable(field, !on)
        }
    }

    /** Puts the recharge answer back on "Select" when the warning is turned down. */
    fun resetRecharge() {
        // The list's own listener then sees a non-Yes answer, settles on "" and reopens the fields
        // through rechargeOnly(false).
        command.gwsWhetherSchemeMentForRechargeOfGroundWater.setSelection(0)
    }

    /**
     * This reads the answer on screen, not settledRecharge, so check follows whatever is chosen at
     * that moment.
     */
    fun isRechargeOnly(): Boolean = codeOf(command.gwsWhetherSchemeMentForRechargeOfGroundWater) == YES

    /** Empties every field and list of the scheme for a new one; the place stays chosen. */
    fun clear() {
        // The place lists and the type filter are skipped, together with anything inside them.
        // Every other EditText is emptied and every Spinner goes to position 0.
        val place = setOf<View>(basic.gwsState, basic.gwsDistrict, basic.gwsBlockTehsil, basic.gwsVillage, basic.gwsTypeOfSchemeFilter)
        fun clearIn(view: View) {
            if (view in place) return
            if (view is EditText) view.setText("")
            if (view is Spinner) view.setSelection(0)
            // The walk recurses through every ViewGroup under each section root. Text views that
            // are not EditText, such as the position labels, keep their text.
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) clearIn(view.getChildAt(i))
        }
        for (root in sections) clearIn(root)
        // Resetting the settled answer means the next Yes on the recharge question raises the
        // warning again.
        settledRecharge = ""
        // Only the image view is emptied. photoFile is left on disk and is overwritten by the next
        // capture.
        irrigation.gwsWaterBodyImage.setImageDrawable(null)
    }

    /** Locks every field, for the view screen. */
    fun setReadOnly() {
        // The flag is set before locking, so any rule that fires afterwards calls enable and
        // leaves fields disabled.
        readOnly = true
        for (root in sections) lock(root)
        // The add button, the serial number row, the capture button and the camera preview are
        // hidden, so nothing on the view screen can start a change.
        basic.layerPlusGWS.visibility = View.GONE
        basic.llSerialNumber.visibility = View.GONE
        irrigation.gwsOnClickCaptureImage.visibility = View.GONE
        irrigation.rootLay.visibility = View.GONE
    }

    private fun lock(view: View) {
        // Only EditText and Spinner are disabled. Layouts and labels keep their state while the
        // walk goes on into their children.
        if (view is EditText || view is Spinner) view.isEnabled = false
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) lock(view.getChildAt(i))
    }

    // ---- the checks -----------------------------------------------------------------------

    private fun empty(field: EditText) = field.text.toString().trim().isEmpty()

    /**
     * Empty or non-numeric text reads as 0.0, so every "must be greater than 0" check also catches
     * missing input.
     */
    private fun number(field: EditText): Double = field.text.toString().toDoubleOrNull() ?: 0.0

    private fun text(id: Int) = activity.getString(id)

    /**
     * The alert for the first field of the section that is missing or out of range, or null when
     * the section is complete. Basic details are checked here from the scheme type on; the
     * screens check the village, the position and the serial number choice before.
     */
    fun check(section: Int): String? {
        // Depth limits are given in meters and multiplied by the session's depthConversion, which
        // defaults to 1.0 when it is not a number. The messages show the scaled limits.
        val depthFactor = mSessionManager.depthConversion.toDoubleOrNull() ?: 1.0
        val individual = codeOf(basic.gwsOwnerOfScheme) == OWNER_INDIVIDUAL
        // STATUS_IN_USE is a string and is turned into an Int here, so it can be compared with the
        // code before "-" of the chosen status.
        val inUse = codeOf(status.gwsCurrentStatusOfScheme) == STATUS_IN_USE.toInt()
        // Each section index returns the first failing message in its order, or null. BASIC to
        // COMMAND each have a branch, and IRRIGATION and any other index fall to checkIrrigation.
        return when (section) {
            BASIC -> when {
                empty(basic.gwsSrnoOfScheme) -> "Enter serial number of the scheme"
                isSelect(basic.gwsTypeOfScheme) -> text(R.string.select_type_of_scheme)
                // The type of scheme was already required above, so a non-dug-well type here
                // always means a tube well, which must then have its tube well type.
                codeOf(basic.gwsTypeOfScheme) == SCHEME_DUGWELL && isSelect(basic.gwsTypeOfDugwell) -> "Select type of dug well"
                codeOf(basic.gwsTypeOfScheme) != SCHEME_DUGWELL && isSelect(basic.gwsTypeOfTubewell) -> "Select type of tube well"
                isSelect(basic.gwsOwnerOfScheme) -> text(R.string.select_owner_of_scheme)
                // The farmer name is needed only for an individual owner, and the owner rule hides
                // the field for any other owner.
                individual && empty(basic.gwsIndividualFarmerName) -> text(R.string.enter_name_of_individual_farmer)
                else -> null
            }
            SCHEME -> checkSchemeDetails(individual, depthFactor)
            COST -> when {
                empty(cost.gwsCostOfConstruction) -> text(R.string.enter_cost_of_construction_of_the_scheme)
                empty(cost.gwsCostOfMachinery) -> text(R.string.enter_cost_of_machinery)
                empty(cost.gwsCostOfMaintainenance) -> text(R.string.enter_cost_of_maintenance_during_2023_2024)
                // Only the first finance source is required, and only for an individual owner. The
                // second one stays optional.
                individual && isSelect(cost.gwsMajorSouceOfFinance) -> text(R.string.select_major_source_of_finance)
                empty(cost.gwsConstructionOfSchemeDrillingDigging) ->
                    text(R.string.enter_subsidy_amount_for_cost_of_construction_of_the_scheme_otherwise_enter_0_if_no_subsidy_is_provided)
                // A subsidy may equal the cost but not exceed it. For example, a cost of 50000
                // with a subsidy of 60000 stops here. Non-numeric values read as 0.
                number(cost.gwsConstructionOfSchemeDrillingDigging) > number(cost.gwsCostOfConstruction) ->
                    "Subsidy for the cost of construction of scheme/drilling/digging must not be more than the cost of construction"
                empty(cost.gwsCostOfMachinaryDistributionDevice) ->
                    text(R.string.enter_subsidy_amount_for_cost_of_machinery_of_the_scheme_otherwise_enter_0_if_no_subsidy_is_provided)
                number(cost.gwsCostOfMachinaryDistributionDevice) > number(cost.gwsCostOfMachinery) ->
                    "Subsidy for cost of machinery/distribution device must not be more than the cost of machinery"
                else -> null
            }
            STATUS -> when {
                isSelect(status.gwsCurrentStatusOfScheme) -> text(R.string.select_current_status_of_the_scheme)
                // A temporarily-unused status needs a reason. A permanently-unused status needs
                // the years first and then a reason, in that order.
                codeOf(status.gwsCurrentStatusOfScheme) == STATUS_TEMPORARILY.toInt() && isSelect(status.gwsReasonForTemprorarly) ->
                    text(R.string.select_reason_for_temporarily_not_in_use)
                codeOf(status.gwsCurrentStatusOfScheme) == STATUS_PERMANENTLY.toInt() && empty(status.gwsNoofyrsNotinuse) ->
                    text(R.string.enter_number_of_years_not_in_use)
                codeOf(status.gwsCurrentStatusOfScheme) == STATUS_PERMANENTLY.toInt() && isSelect(status.gwsReasonForPermannently) ->
                    text(R.string.select_reason_for_permanently_not_in_use)
                else -> null
            }
            WATER -> when {
                isSelect(water.gwsWaterDistributionMethod) -> text(R.string.select_method_used_for_water_distribution)
                isSelect(water.gwsLiftingDeviceType) -> text(R.string.select_types_of_lifting_device)
                isSelect(water.gwsLiftingDeviceSourceOfEnergy) -> text(R.string.select_source_of_energy_for_lifting_device)
                // Hand or animal power only works a manual device.
                codeOf(water.gwsLiftingDeviceSourceOfEnergy) == ENERGY_MANUAL && codeOf(water.gwsLiftingDeviceType) != DEVICE_MANUAL ->
                    text(R.string.types_of_lifting_device_must_be_manual_animal_to_select_manual_animal_for_source_of_energy)
                // When energy is not manual, the horse power must be a number above 0. Empty, zero
                // or negative input gives the horse power message.
                codeOf(water.gwsLiftingDeviceSourceOfEnergy) != ENERGY_MANUAL && !(number(water.gwsHorsePowerOfLiftingDevice) > 0) ->
                    text(R.string.enter_horse_power_hp_of_lifting_device)
                else -> null
            }
            PUMP -> checkPumpOperation(inUse)
            COMMAND -> when {
                isSelect(command.gwsWhetherCommandOfMajMed) ->
                    "Select whether the scheme is in the command area of a major/medium irrigation project"
                // The name is checked rather than the project list, so a name typed by hand
                // satisfies it.
                codeOf(command.gwsWhetherCommandOfMajMed) == YES && empty(command.gwsNameOfCommandArea) -> "Enter name of the command area"
                codeOf(command.gwsWhetherCommandOfMajMed) == YES && isSelect(command.gwsReasonCommandArea) ->
                    "Select reason of the scheme in the command area"
                isSelect(command.gwsWhetherSchemeMentForRechargeOfGroundWater) ->
                    "Select whether the scheme is meant only for recharge of ground water"
                // A recharge-only scheme needs no culturable command area. Its field is emptied
                // and locked by rechargeOnly(true).
                !isRechargeOnly() && !(number(command.gwsCulturableCommandArea) > 0) -> "Enter culturable command area"
                else -> null
            }
            else -> checkIrrigation()
        }
    }

    private fun checkSchemeDetails(individual: Boolean, depthFactor: Double): String? {
        // Depth reads as 0.0 when it is not a number, so it fails the range check that follows its
        // emptiness check.
        val depth = number(scheme.gwsDepthOfDugwellTubewell)
        val tubeWellType = codeOf(basic.gwsTypeOfTubewell)
        val dugWell = codeOf(basic.gwsTypeOfScheme) == SCHEME_DUGWELL
        return when {
            empty(scheme.gwsKhataKhesraPlot) -> text(R.string.enter_khasra_number_plot_no_survey_number)
            individual && empty(scheme.gwsTotalOwnershipHolding) -> text(R.string.enter_total_ownership_holding_of_owner)
            individual && isSelect(scheme.gwsSocialStatusOfOwner) -> text(R.string.select_social_status_of_owner)
            individual && isSelect(scheme.gwsGenderOfOwner) -> text(R.string.select_gender_of_owner)
            isSelect(scheme.gwsYearOfCommission) -> text(R.string.select_year_of_commissioning_of_the_scheme)
            empty(scheme.gwsDepthOfDugwellTubewell) -> "Enter depth of Dug well/ Tube well (in meters)"
            // With a factor of 1.0 the depth must lie in (0, 999.999]. With a factor of 3.28084
            // the limit becomes 3280.837 after trim.
            !(depth > 0 && depth <= 999.999 * depthFactor) ->
                "Depth of Dug well/Tube well must be greater than 0 and less than or equal to ${trim(999.999 * depthFactor)}"
            // Shallow tube wells go down to 35 m, medium ones from 35 to 70 m, deep ones below 70 m.
            tubeWellType == TUBEWELL_SHALLOW && depth > 35 * depthFactor ->
                "Depth of Dug well/Tube well must be less than ${trim(35 * depthFactor)} as tube well type is shallow"
            // The medium band includes its upper edge but not its lower one. With a factor of 1.0,
            // a depth of 35 fails and a depth of 70 passes.
            tubeWellType == TUBEWELL_MEDIUM && (depth <= 35 * depthFactor || depth > 70 * depthFactor) ->
                "Depth of Dug well/Tube well must be greater than ${trim(35 * depthFactor)} and less than or equal to ${trim(70 * depthFactor)} as tube well type is medium"
            // This check only runs when the tube well type code is TUBEWELL_DEEP. Dug wells reset
            // that list to "Select", so its code is 0 and none of the three band checks apply to
            // them.
            tubeWellType == TUBEWELL_DEEP && depth <= 70 * depthFactor ->
                "Depth of Dug well/Tube well must be greater than ${trim(70 * depthFactor)} as tube well type is deep"
            dugWell && !(number(scheme.gwsDiameterOfDugwellTubewell) > 0) -> "Enter diameter of the dug well (in meters)"
            // A dug-cum-bore well has a bore below the well.
            dugWell && codeOf(basic.gwsTypeOfDugwell) == DUGWELL_WITH_BORE && !(number(scheme.gwsDepthOfBore) > 0) -> "Enter depth of bore"
            empty(scheme.gwsDistanceFormNearestDugwellTubewell) -> "Enter distance from any nearest dug well /tube well"
            // The distance is not scaled by depthFactor, and both ends are excluded, so 0 and
            // 999.9 are both rejected.
            !(number(scheme.gwsDistanceFormNearestDugwellTubewell) > 0 && number(scheme.gwsDistanceFormNearestDugwellTubewell) < 999.9) ->
                "Distance of Dug well/Tube well must be greater than 0 and less than 999.9"
            else -> null
        }
    }

    private fun checkPumpOperation(inUse: Boolean): String? {
        // Pump days and hours are only asked of a scheme in use.
        if (!inUse) return null
        // days and hours pair up by index: kharif, rabi, perennial, other.
        val days = listOf(pump.gwsDuringKharifSeason, pump.gwsDuringRabiSeason, pump.gwsParennialCrop, pump.gwsDuringOther)
        val hours = listOf(pump.gwsAvgHrsPumpingKharifSeason, pump.gwsAvgHrsPumpingRabiSeason, pump.gwsAvgHrsPumpingParennialCrop, pump.gwsAvgHrsPumpingOtherSeason)
        return when {
            empty(pump.gwsDuringKharifSeason) -> text(R.string.enter_pump_operated_during_kharif_season)
            empty(pump.gwsDuringRabiSeason) -> text(R.string.enter_pump_operated_during_rabi_season)
            // The four seasons must add up to at most 365 days. For example, 200 + 100 + 80 = 380
            // fails, and empty fields count as 0.
            days.sumOf { number(it) } > 365 -> "Total number of days the pump operated must not be more than 365"
            hours.any { number(it) > 24 } -> "Average hours of pumping per day must not be more than 24"
            // A season with days above 0 must also have its hours. For example, rabi days of 40
            // with empty rabi hours stops here.
            days.indices.any { number(days[it]) > 0 && empty(hours[it]) } -> "Enter average hours of pumping per day for each season the pump operated"
            else -> null
        }
    }

    private fun checkIrrigation(): String? {
        // Created and utilised pair up by index per season, in the same order as the pump lists.
        val created = listOf(irrigation.gwsIPCKharif, irrigation.gwsIPCRabi, irrigation.gwsIPCParennial, irrigation.gwsIPCOther)
        val utilised = listOf(irrigation.gwsIPUKharif, irrigation.gwsIPURabi, irrigation.gwsIPUParennial, irrigation.gwsIPUOther)
        return when {
            // Kharif created and utilised figures are required unless the scheme is recharge-only.
            // The other seasons may stay empty.
            !isRechargeOnly() && empty(irrigation.gwsIPCKharif) -> "Enter irrigation potential created during kharif season"
            !isRechargeOnly() && empty(irrigation.gwsIPUKharif) -> "Enter irrigation potential utilised during kharif season"
            // Every season is compared, and empty fields count as 0. For example, kharif created
            // 2.5 with utilised 3 fails. In recharge-only mode all fields are empty, so this
            // passes.
            created.indices.any { number(utilised[it]) > number(created[it]) } ->
                "Irrigation potential utilised must not be more than the irrigation potential created in the same season"
            isSelect(irrigation.gwsWhetherSchemeUnderUtilised) -> "Select whether the scheme is under utilised"
            codeOf(irrigation.gwsWhetherSchemeUnderUtilised) == YES && isSelect(irrigation.gwsSchemeUnderUtilisedReason) ->
                "Select reason for under utilisation of the scheme"
            isSelect(irrigation.gwsWhetherDrinkingWaterPurpose) -> "Select whether the scheme is also used for drinking water"
            isSelect(irrigation.gwsWhetherWaterBodyCapturedPreviousCensus) -> "Select whether the scheme was captured in the previous census"
            else -> null
        }
    }

    /**
     * The exact binary value of the double is rounded to three places, half up, and trailing zeros
     * are dropped. For example, 35 × 3.28084 gives "114.829", and 70.0 gives "70".
     */
    private fun trim(value: Double): String = java.math.BigDecimal(value).setScale(3, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    // ---- loading a stored scheme ----------------------------------------------------------

    private fun JsonObject.text(key: String): String {
        // A missing key and an explicit JSON null both give "". A number element comes back
        // through asString as its text, for example 12 gives "12".
        val element = get(key)
        return if (element == null || element.isJsonNull) "" else element.asString
    }

    /**
     * Shows a scheme as getGWSAllRecords (or the master data) names its fields: lists on the
     * stored ids, fields with the stored text, the position and the photo.
     */
    fun fillFrom(row: JsonObject) {
        // The village is selected before anything else. Every list call goes through select, so
        // unknown ids leave the list where it was and "" goes to "Select".
        select(basic.gwsVillage, row.text("ref_village_id"))
        basic.gwsSrnoOfScheme.setText(row.text("s_no_of_scheme"))
        select(basic.gwsTypeOfScheme, row.text("ref_scheme_type_id"))
        select(basic.gwsTypeOfDugwell, row.text("ref_scheme_type_dugwell_id"))
        select(basic.gwsTypeOfTubewell, row.text("ref_scheme_type_tubewell_id"))
        select(basic.gwsOwnerOfScheme, row.text("ref_scheme_owner_id"))
        basic.gwsIndividualFarmerName.setText(row.text("individual_owner_name"))
        // The name field is made visible when a name was stored, in addition to what the owner
        // rule sets.
        if (row.text("individual_owner_name").isNotEmpty()) basic.gwsIndividualFarmerName.visibility = View.VISIBLE

        scheme.gwsKhataKhesraPlot.setText(row.text("khasra_number"))
        scheme.gwsLocationLandmark.setText(row.text("location_particulars"))
        scheme.gwsTotalOwnershipHolding.setText(row.text("total_owners_holding"))
        select(scheme.gwsSocialStatusOfOwner, row.text("ref_scheme_owner_social_status_id"))
        select(scheme.gwsGenderOfOwner, row.text("ref_gender_id"))
        select(scheme.gwsYearOfCommission, row.text("ref_commissioning_period_id"))
        scheme.gwsDepthOfDugwellTubewell.setText(row.text("scheme_depth"))
        scheme.gwsDiameterOfDugwellTubewell.setText(row.text("scheme_diameter"))
        scheme.gwsDepthOfBore.setText(row.text("scheme_bore_depth"))
        scheme.gwsDistanceFormNearestDugwellTubewell.setText(row.text("nearest_scheme_distance"))

        cost.gwsCostOfConstruction.setText(row.text("scheme_construction_cost"))
        cost.gwsCostOfMachinery.setText(row.text("scheme_machinery_cost"))
        cost.gwsCostOfMaintainenance.setText(row.text("scheme_maintainence_cost"))
        select(cost.gwsMajorSouceOfFinance, row.text("ref_finance_source_id1"))
        select(cost.gwsMajorSouceOfFinanceSecond, row.text("ref_finance_source_id2"))
        cost.gwsConstructionOfSchemeDrillingDigging.setText(row.text("construction_subsidy"))
        cost.gwsCostOfMachinaryDistributionDevice.setText(row.text("machinery_subsidy"))

        select(status.gwsCurrentStatusOfScheme, row.text("ref_scheme_status_id"))
        status.gwsNoofyrsNotinuse.setText(row.text("not_in_use_years"))
        select(status.gwsReasonForTemprorarly, row.text("ref_scheme_status_reason_id_temporarily"))
        select(status.gwsReasonForPermannently, row.text("ref_scheme_status_reason_id_permanently"))

        select(water.gwsWaterDistributionMethod, row.text("ref_water_distribution_method_id"))
        select(water.gwsLiftingDeviceType, row.text("ref_lifting_device_type_id"))
        select(water.gwsLiftingDeviceSourceOfEnergy, row.text("ref_lifting_device_enrgy_source_id"))
        water.gwsHorsePowerOfLiftingDevice.setText(row.text("horse_power_of_lifting_device"))

        pump.gwsDuringKharifSeason.setText(row.text("pump_operating_days_kharif_season"))
        pump.gwsDuringRabiSeason.setText(row.text("pump_operating_days_rabi_season"))
        pump.gwsParennialCrop.setText(row.text("pump_operating_days_perennial_season"))
        pump.gwsDuringOther.setText(row.text("pump_operating_days_other_season"))
        pump.gwsAvgHrsPumpingKharifSeason.setText(row.text("avg_pumping_per_day_kharif_season"))
        pump.gwsAvgHrsPumpingRabiSeason.setText(row.text("avg_pumping_per_day_rabi_season"))
        pump.gwsAvgHrsPumpingParennialCrop.setText(row.text("avg_pumping_per_day_perennial_season"))
        pump.gwsAvgHrsPumpingOtherSeason.setText(row.text("avg_pumping_per_day_other_season"))

        select(command.gwsWhetherCommandOfMajMed, row.text("ref_selection_id_located_in_major_medium_scheme"))
        // The command area is matched by project name, because the row keeps a name rather than an
        // id. When nothing matches, the name still goes into the text field below.
        val commandArea = mMasterData.commandArea.firstOrNull { it.nameOfProject == row.text("command_area_name") }
        if (commandArea != null) select(command.gwsNameOfCommandAreaSpinner, commandArea.id.toString())
        command.gwsNameOfCommandArea.setText(row.text("command_area_name"))
        select(command.gwsReasonCommandArea, row.text("ref_reason_command_area_id"))
        // The stored recharge answer was confirmed when it was given, so it raises no warning again.
        settledRecharge = row.text("ref_scheme_recharge_of_ground_water_id")
        select(command.gwsWhetherSchemeMentForRechargeOfGroundWater, settledRecharge)
        command.gwsCulturableCommandArea.setText(row.text("culturable_command_area"))

        irrigation.gwsIPCKharif.setText(row.text("ipc_kharif_season"))
        irrigation.gwsIPCRabi.setText(row.text("ipc_rabi_season"))
        irrigation.gwsIPCParennial.setText(row.text("ipc_perennial_season"))
        irrigation.gwsIPCOther.setText(row.text("ipc_other_season"))
        irrigation.gwsIPUKharif.setText(row.text("ipu_kharif_season"))
        irrigation.gwsIPURabi.setText(row.text("ipu_rabi_season"))
        irrigation.gwsIPUParennial.setText(row.text("ipu_perennial_season"))
        irrigation.gwsIPUOther.setText(row.text("ipu_other_season"))
        select(irrigation.gwsWhetherSchemeUnderUtilised, row.text("ref_selection_id_under_utilisation"))
        select(irrigation.gwsSchemeUnderUtilisedReason, row.text("ref_reason_for_under_utilisation_id"))
        select(irrigation.gwsWhetherDrinkingWaterPurpose, row.text("ref_selection_id_for_drinking_water_purpose"))
        select(irrigation.gwsWhetherWaterBodyCapturedPreviousCensus, row.text("ref_selection_id_previous_census"))

        // The position is restored only when both decimals parse. The empty accuracy passed on
        // leaves the accuracy label alone, and onPosition is not called.
        val latitude = row.text("latitude_decimal").toDoubleOrNull()
        val longitude = row.text("longitude_decimal").toDoubleOrNull()
        if (latitude != null && longitude != null) showPosition(latitude, longitude, "")
    }

    /** Shows a stored photo (the Base64 JPEG kept in image_path); returns whether there was one. */
    fun showPhoto(imageBase64: String): Boolean {
        // Text that is not valid Base64 throws IllegalArgumentException, which turns into a false
        // return instead of a crash.
        val bytes = try {
            Base64.decode(imageBase64, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }
        // Bytes that do not decode as an image give null and a false return. In that case the
        // image view keeps what it showed before.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return false
        irrigation.gwsWaterBodyImage.setImageBitmap(bitmap)
        irrigation.gwsWaterBodyImage.visibility = View.VISIBLE
        return true
    }

    // ---- writing the scheme ---------------------------------------------------------------

    /** "degree/minute/second" of the shown position, as the latitude and longitude columns keep it. */
    private fun dms(degree: CharSequence, minute: CharSequence, second: CharSequence) = "$degree/$minute/$second"

    /**
     * Writes the whole form into ground_water_schedule: a new row, or the row of tempId when
     * update is set. Location ids come from the lists, the enumerator from the session.
     */
    fun store(
        db: MiCensusDBHelper, update: Boolean, tempId: String, objectId: String, imageBase64: String,
        saveDraft: String, geoLocationEnabled: String
    ) {
        // The village drives two columns: its lgdCode and its geo code flag go into positions 6
        // and 7.
        val village = selectedVillage()
        // Lists on "Select" are written as "", because that is what idOf returns. Position text
        // comes from the degree, minute and second labels, and decimals come from mLatitude and
        // mLongitude. Any new column has to be added at the same index here, in both helper calls
        // and in the helper itself.
        val v = arrayOf<String?>(
            // 0-10: the scheme's keys, place and date; the area and depth units stay null.
            tempId, objectId, idOf(basic.gwsState), idOf(basic.gwsDistrict), idOf(basic.gwsBlockTehsil),
            idOf(basic.gwsVillage), village?.lgdCode.toString(), village?.is_geo_code_available.toString(),
            AppUtils.getEnumurationDate(), null, null,
            // 11-30: basic and scheme details with the position, as "degree/minute/second" and decimal.
            basic.gwsSrnoOfScheme.text.toString(), idOf(basic.gwsTypeOfScheme), idOf(basic.gwsTypeOfDugwell),
            idOf(basic.gwsTypeOfTubewell), idOf(basic.gwsOwnerOfScheme), basic.gwsIndividualFarmerName.text.toString(),
            scheme.gwsKhataKhesraPlot.text.toString(),
            dms(basic.gwsLatitudeDegree.text, basic.gwsLatitudeMinute.text, basic.gwsLatitudeSecond.text), mLatitude,
            dms(basic.gwsLongitudeDegree.text, basic.gwsLongitudeMinute.text, basic.gwsLongitudeSecond.text), mLongitude,
            scheme.gwsLocationLandmark.text.toString(), scheme.gwsTotalOwnershipHolding.text.toString(),
            idOf(scheme.gwsSocialStatusOfOwner), idOf(scheme.gwsGenderOfOwner), idOf(scheme.gwsYearOfCommission),
            scheme.gwsDepthOfDugwellTubewell.text.toString(), scheme.gwsDiameterOfDugwellTubewell.text.toString(),
            scheme.gwsDepthOfBore.text.toString(), scheme.gwsDistanceFormNearestDugwellTubewell.text.toString(),
            // 31-37: cost details.
            cost.gwsCostOfConstruction.text.toString(), cost.gwsCostOfMachinery.text.toString(), cost.gwsCostOfMaintainenance.text.toString(),
            idOf(cost.gwsMajorSouceOfFinance), idOf(cost.gwsMajorSouceOfFinanceSecond),
            cost.gwsConstructionOfSchemeDrillingDigging.text.toString(), cost.gwsCostOfMachinaryDistributionDevice.text.toString(),
            // 38-41: status.
            idOf(status.gwsCurrentStatusOfScheme), status.gwsNoofyrsNotinuse.text.toString(),
            idOf(status.gwsReasonForTemprorarly), idOf(status.gwsReasonForPermannently),
            // 42-45: water distribution.
            idOf(water.gwsWaterDistributionMethod), idOf(water.gwsLiftingDeviceType), idOf(water.gwsLiftingDeviceSourceOfEnergy),
            water.gwsHorsePowerOfLiftingDevice.text.toString(),
            // 46-53: pump operation.
            pump.gwsDuringKharifSeason.text.toString(), pump.gwsDuringRabiSeason.text.toString(),
            pump.gwsParennialCrop.text.toString(), pump.gwsDuringOther.text.toString(),
            pump.gwsAvgHrsPumpingKharifSeason.text.toString(), pump.gwsAvgHrsPumpingRabiSeason.text.toString(),
            pump.gwsAvgHrsPumpingParennialCrop.text.toString(), pump.gwsAvgHrsPumpingOtherSeason.text.toString(),
            // 54-58: command.
            idOf(command.gwsWhetherCommandOfMajMed), command.gwsNameOfCommandArea.text.toString(), idOf(command.gwsReasonCommandArea),
            idOf(command.gwsWhetherSchemeMentForRechargeOfGroundWater), command.gwsCulturableCommandArea.text.toString(),
            // 59-73: irrigation details and the photo.
            irrigation.gwsIPCKharif.text.toString(), irrigation.gwsIPCRabi.text.toString(), irrigation.gwsIPCParennial.text.toString(),
            irrigation.gwsIPCOther.text.toString(), irrigation.gwsIPCTotal.text.toString(),
            irrigation.gwsIPUKharif.text.toString(), irrigation.gwsIPURabi.text.toString(), irrigation.gwsIPUParennial.text.toString(),
            irrigation.gwsIPUOther.text.toString(), irrigation.gwsIPUTotal.text.toString(),
            idOf(irrigation.gwsWhetherSchemeUnderUtilised), idOf(irrigation.gwsSchemeUnderUtilisedReason),
            idOf(irrigation.gwsWhetherWaterBodyCapturedPreviousCensus), imageBase64, idOf(irrigation.gwsWhetherDrinkingWaterPurpose),
            // 74-88: who checked and entered it, and the record's state.
            "", "", "", mSessionManager.name, mSessionManager.userType, mSessionManager.mobileNo, mSessionManager.id,
            basic.gwsDoe.text.toString(), mSessionManager.userId, "", "", "offline", "", saveDraft, geoLocationEnabled
        )
        // The insert and the update take the same 89 columns in the same order.
        if (update) db.updateGroundWaterSchedule(
            v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19],
            v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39],
            v[40], v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51], v[52], v[53], v[54], v[55], v[56], v[57], v[58], v[59],
            v[60], v[61], v[62], v[63], v[64], v[65], v[66], v[67], v[68], v[69], v[70], v[71], v[72], v[73], v[74], v[75], v[76], v[77], v[78], v[79],
            v[80], v[81], v[82], v[83], v[84], v[85], v[86], v[87], v[88]
        ) else db.saveGroundWaterSchedule(
            v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19],
            v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39],
            v[40], v[41], v[42], v[43], v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51], v[52], v[53], v[54], v[55], v[56], v[57], v[58], v[59],
            v[60], v[61], v[62], v[63], v[64], v[65], v[66], v[67], v[68], v[69], v[70], v[71], v[72], v[73], v[74], v[75], v[76], v[77], v[78], v[79],
            v[80], v[81], v[82], v[83], v[84], v[85], v[86], v[87], v[88]
        )
    }

    // ---- position ---------------------------------------------------------------------------

    /** Starts listening for the device's position; the fix arrives in onLocationChanged. */
    fun requestLocation() {
        // The flag is set first, so a connection that completes later still starts updates in
        // onConnected.
        locationWanted = true
        val client = googleApiClient
        // The first call builds and connects an auto-managed client, which GoogleApiClient then
        // connects and disconnects with the activity's start and stop. While it is still
        // connecting, onConnected takes over.
        if (client == null) {
            googleApiClient = GoogleApiClient.Builder(activity)
                .enableAutoManage(activity, 0, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()
            googleApiClient!!.connect()
        } else if (client.isConnected) {
            // An already connected client starts updates at once. startUpdates returns early if
            // updates are already running on this connection.
            startUpdates(client)
        }
    }

    private fun startUpdates(client: GoogleApiClient) {
        // Requests stay active once made, so a second request on the same connection is skipped.
        if (updatesStarted) return
        // Without fine location permission an alert is shown. updatesStarted stays false, so a
        // later requestLocation or reconnection tries again.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            activity.showPermissionAlert("Location Permission is Denied, Open Settings to Allow Permission")
            return
        }
        val locationRequest = LocationRequest()
        // Updates are asked for about every 10 s, accepted as often as every 3 s, at high
        // accuracy. Every fix goes on to onLocationChanged.
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 3000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        LocationServices.FusedLocationApi.requestLocationUpdates(client, locationRequest, this)
        updatesStarted = true
    }

    override fun onConnected(bundle: Bundle?) {
        // A fresh connection starts with updatesStarted false, so the request is made again for
        // it.
        updatesStarted = false
        if (locationWanted) googleApiClient?.let { startUpdates(it) }
    }

    override fun onConnectionSuspended(i: Int) {}

    override fun onConnectionFailed(connectionResult: ConnectionResult) {}

    override fun onLocationChanged(location: Location) {
        // Each fix overwrites the position on screen. onPosition runs only after the fields show
        // it, so the callback reads current values.
        showPosition(location.latitude, location.longitude, location.accuracy.toString())
        onPosition?.invoke()
    }

    private fun showPosition(latitude: Double, longitude: Double, accuracy: String) {
        mLatitude = latitude.toString()
        mLongitude = longitude.toString()
        mAccuracy = accuracy
        AppKonstant.debugLog("LAT::$mLatitude LNG::$mLongitude")
        // The split expects convertToDMS to return at least three "/"-separated parts: degree,
        // minute and second, in that order.
        val latDms = AppUtils.convertToDMS(latitude).split("/")
        val lngDms = AppUtils.convertToDMS(longitude).split("/")
        basic.gwsLatitude.text = "Latitude: $mLatitude"
        basic.gwsLatitudeDegree.text = latDms[0]
        basic.gwsLatitudeMinute.text = latDms[1]
        basic.gwsLatitudeSecond.text = latDms[2]
        basic.gwsLongitude.text = "Longitude: $mLongitude"
        basic.gwsLongitudeDegree.text = lngDms[0]
        basic.gwsLongitudeMinute.text = lngDms[1]
        basic.gwsLongitudeSecond.text = lngDms[2]
        // Stored positions pass "" and leave the accuracy label untouched. Live fixes write the
        // accuracy in meters.
        if (mAccuracy.isNotEmpty()) irrigation.accuracyInMeters.text = "Accuracy $mAccuracy meter"
    }

    // ---- photo ------------------------------------------------------------------------------

    /** Opens the camera preview where the photo will show, with the position on the overlay. */
    fun startCamera() {
        // The stored photo is hidden while the live preview root is shown in its place.
        irrigation.gwsWaterBodyImage.visibility = View.GONE
        irrigation.rootLay.visibility = View.VISIBLE
        irrigation.accuracyInMeters.visibility = View.VISIBLE
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        // The listener runs on the main thread once the provider is ready. Unbinding everything
        // first means reopening the camera does not leave earlier use cases bound.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            cameraProvider.unbindAll()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(irrigation.previewView.surfaceProvider) }
            // The capture takes the preview display's rotation, or 0 when the preview is not
            // attached to a display yet.
            imageCapture = ImageCapture.Builder().setTargetRotation(irrigation.previewView.display?.rotation ?: 0).build()
            // The overlay gets the current position, and 0.0 for any coordinate that has no fix
            // yet.
            irrigation.overlayView.updateLocation(mLatitude.toDoubleOrNull() ?: 0.0, mLongitude.toDoubleOrNull() ?: 0.0)
            try {
                cameraProvider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
            } catch (exc: IllegalArgumentException) {
                // A binding failure is only logged. The activity does not hear about it.
                Log.e("CameraX", "Camera binding failed: ${exc.message}")
            }
        }, ContextCompat.getMainExecutor(activity))
    }

    /** The file each capture is written to; a new photo replaces the one before. */
    fun photoFile(): File = File(activity.getExternalMediaDirs().firstOrNull(), "photo_with_location.jpg")

    /** Takes the photo into photoFile; the callback builds the overlay and the stored copy. */
    fun takePhoto(photoFile: File, callback: ImageCapture.OnImageSavedCallback) {
        // The preview is hidden before the capture, so the image view is ready for the result the
        // callback puts there.
        irrigation.rootLay.visibility = View.GONE
        irrigation.gwsWaterBodyImage.visibility = View.VISIBLE
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture?.takePicture(outputOptions, ContextCompat.getMainExecutor(activity), callback)
    }

    /** Draws the current position onto a copy of the photo. */
    fun combineBitmaps(capturedBitmap: Bitmap): Bitmap {
        // Drawing needs a mutable bitmap, so the photo is copied as ARGB_8888 and the original
        // stays untouched.
        val resultBitmap = capturedBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(resultBitmap)
        val paint = Paint()
        paint.color = Color.YELLOW
        // Text size and baseline scale with the system display density. At density 2, the text is
        // 40 px high and its baseline sits 80 px above the bottom edge.
        paint.textSize = 20 * Resources.getSystem().displayMetrics.density
        paint.isAntiAlias = true
        paint.isFakeBoldText = true
        paint.textAlign = Paint.Align.CENTER
        paint.setShadowLayer(4.0f, 2.0f, 2.0f, Color.BLACK)
        // The text is centered horizontally because textAlign is CENTER and x is half the width. A
        // black shadow offset by 2 px keeps the yellow text readable on light ground.
        canvas.drawText(
            "Lat: $mLatitude, Lng: $mLongitude", canvas.width / 2.0f,
            canvas.height - (40 * Resources.getSystem().displayMetrics.density), paint
        )
        return resultBitmap
    }

    /** Mirrors a front-camera photo back. */
    fun flipBitmapHorizontally(capturedBitmap: Bitmap?): Bitmap {
        val matrix = Matrix()
        // preScale(-1, 1) mirrors the image across its vertical axis, and createBitmap applies it
        // with filtering.
        matrix.preScale(-1f, 1f)
        return Bitmap.createBitmap(capturedBitmap!!, 0, 0, capturedBitmap.width, capturedBitmap.height, matrix, true)
    }

    /** The photo as a Base64 JPEG (quality 90), the form image_path keeps it in. */
    fun saveBitmapToFile(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        // Nothing is written to disk. The JPEG bytes at quality 90 are encoded with NO_WRAP into a
        // single line, which showPhoto's DEFAULT decoding accepts.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    companion object {
        /**
         * The section indices match the positions of the roots in sections, so BASIC is
         * sections[0] and IRRIGATION is sections[7]. check switches on the same values.
         */
        const val BASIC = 0
        const val SCHEME = 1
        const val COST = 2
        const val STATUS = 3
        const val WATER = 4
        const val PUMP = 5
        const val COMMAND = 6
        const val IRRIGATION = 7

        /**
         * This label fills position 0 of every list filled with withSelect, and its id there is
         * always "".
         */
        const val SELECT = "Select"
        /**
         * The schedule is kept as text because it is compared with master ids turned into strings.
         */
        private const val GWS_SCHEDULE = "2"
        private const val STATUS_IN_USE = "1"
        /**
         * The status values are strings because statusReasons compares them with master status ids
         * as text. onFieldChanges and check turn them into Int to compare with codes.
         */
        private const val STATUS_TEMPORARILY = "2"
        private const val STATUS_PERMANENTLY = "3"
        /**
         * These values are compared with codeOf, meaning the code before "-" in the chosen label,
         * never with the master id.
         */
        private const val SCHEME_DUGWELL = 1
        private const val DUGWELL_WITH_BORE = 2
        private const val TUBEWELL_SHALLOW = 1
        private const val TUBEWELL_MEDIUM = 2
        private const val TUBEWELL_DEEP = 3
        private const val OWNER_INDIVIDUAL = 5
        private const val DEVICE_MANUAL = 4
        private const val ENERGY_MANUAL = 4
        private const val YES = 1
    }
}
