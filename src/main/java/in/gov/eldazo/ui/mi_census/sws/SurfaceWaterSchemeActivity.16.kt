package `in`.gov.eldazo.ui.mi_census.sws

import android.view.View
import androidx.activity.result.b_2
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppUtils

class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(),
    LocationListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, SwsCallback {

    /**
     * This is dereferenced with !! at save time. It must be non-null before the save branch runs,
     * or the click throws NullPointerException.
     */
    private var db: MiCensusDBHelper? = null

    /**
     * This is public, unlike the rest of the state. The listener passes it unchanged into the
     * saved record.
     */
    var mImageBase64: String = ""

    /**
     * The selected ids are kept as strings and copied verbatim into the saved record. A field
     * whose selection never assigned it is saved with its initial value.
     */
    private var slnosbsUniqueId = ""
    private var swsCharacteristicsWaterBodyId = ""
    private var mRefStateId = ""
    private var mRefDistId = ""
    private var mRefBlockId = ""
    private var mRefVillageId = ""
    private var mRefSWSObjId = ""
    private var mRefTypeOfSchemeId = ""
    private var mRefTypeOfSurfaceFlowId = ""
    private var mRefTypeOfSurfaceLiftId = ""
    private var mRefSurfaceWaterSchemeInstallId = ""
    private var mRefwhetherTheCorrespondingWaterBodyId = ""
    private var mRefSchemeOwnerId = ""
    private var mSocialStatusOfOwnerId = ""
    private var mGenderOfOwnerId = ""
    private var mYearOfCommissioningId = ""
    private var mRefFinanceSourceId = ""
    private var mRefFinanceSourceIdSecond = ""
    private var mRefSchemeStatusId = ""
    private var mRefResonForTemprorarlyId = ""
    private var mRefResonForPermanentId = ""
    private var mRefmWaterDistributionMethodId = ""
    private var mRefLiftingDeviceTypeId = ""
    private var mRefLiftingDeviceEnergySourceId = ""
    private var mRefWhetherCommandOfMajMedId = ""
    private var mRefCommandAreaId = ""
    private var mRefReasonCommandAreaId = ""
    private var mRefWhetherSchemeMentForRechargeOfGroundWaterId = ""
    private var mRefWhetherSchemeUnderUtilisedId = ""
    private var mRefSchemeUnderUtilisedReasonId = ""
    private var mRefmFilledUpStorageYearWise = ""
    private var mRefmStatusFilledUpStorageSpace = ""
    private var mRefmWhetherDrinkingWaterPurposeId = ""
    private var mRefmWhetherWaterBodyCapturedPreviousCensusId = ""
    /**
     * Both forms of each coordinate are saved, in the order latDecimal, mLatitude, lngDecimal,
     * mLongitude. The two members of a pair are not checked against each other here.
     */
    private var mLatitude = ""
    private var mLongitude = ""
    private var latDecimal = ""
    private var lngDecimal = ""

    /**
     * These are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException. saveDraft is set at the start of every click.
     * randomTempId, villageLgd, isGeoCodeAvailable and geoLocationEnabled must already be assigned
     * when the save branch runs.
     */
    private lateinit var randomTempId: String
    private lateinit var saveDraft: String
    private lateinit var villageLgd: String
    private lateinit var isGeoCodeAvailable: String
    private lateinit var geoLocationEnabled: String
    /**
     * This supplies name, userType, mobileNo, id and userId to every saved record.
     */
    private lateinit var mSessionManager: UserSessionManager

    // Validates the pump operation fields, then switches to the command tab and saves the scheme as a draft.
    private var onClickListener = View.OnClickListener { v ->
                saveDraft = "Draft"
                // This runs on every click, before any check. Whatever it updates happens even
                // when a validation message stops the save.
                calculateSumOfDaysPumpOperated()

                // The branches below form one else-if chain. The first branch whose condition
                // holds shows its message and skips the rest, so the order decides which problem
                // is reported when several apply. The record is saved only in the final else.
                // Spinner codes are read from the selected item text before the first "-": "3-..."
                // gives 3. An item without a leading integer makes toInt() throw
                // NumberFormatException. Each && chain stops at its first false term, so a code is
                // parsed only when the terms before it hold.
                if (b_2.e(binding.layoutSwsPumpOperation.swsDuringKharifSeason) == 0 && !CommonHelper.isSpinnerSelection(
                        binding.layoutSwsWaterDistribution.swsLiftingDeviceType,
                        "Select"
                    ) && binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString()
                        .split("-")[0].toInt() != 4 &&
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3
                ) {
                    // This is shown when the Kharif field makes b_2.e(...) return 0 and all of the
                    // following hold. isSpinnerSelection(..., "Select") is false for the lifting
                    // device, the scheme type code is not 1, the lifting device code is not 4, and
                    // the status code is not 3. The Rabi, perennial and other fields get the same
                    // check further down.
                    CommonHelper.validationString(this, R.string.enter_pump_operated_during_kharif_season, "getString(...)")
                }
                else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason) < 0
                ) {
                    // The 0 to 366 day bound is checked by two pairs of branches. One pair is
                    // gated on scheme type code not 1, the other on status code not 3, so the
                    // bound applies when either holds. For example, 367 days with scheme type 2 is
                    // stopped here. With scheme type 1 and status 2 it passes this pair and is
                    // stopped by the status-gated pair below.
                    CommonHelper.validationString(this, R.string.pump_operated_during_kharif_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366, "getString(...)")
                }
                else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 366
                ) {
                    CommonHelper.validationString(this, R.string.pump_operated_during_kharif_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366, "getString(...)")
                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason) < 0
                ) {
                    // This is the status-gated copy of the pair above. An out-of-range value
                    // reaches it only when the scheme type code is 1.
                    CommonHelper.validationString(this, R.string.pump_operated_during_kharif_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366, "getString(...)")
                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 366
                ) {
                    CommonHelper.validationString(this, R.string.pump_operated_during_kharif_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366, "getString(...)")
                }
                else if (b_2.e(binding.layoutSwsPumpOperation.swsDuringRabiSeason) == 0 &&
                    !CommonHelper.isSpinnerSelection(
                        binding.layoutSwsWaterDistribution.swsLiftingDeviceType,
                        "Select"
                    )
                    && !CommonHelper.isSpinnerSelection(
                        binding.layarSwsBasicDetails.swsTypeOfScheme, "Select"
                    )
                    && binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString()
                        .split("-")[0].toInt() != 4 &&
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3
                ) {
                    // Only this Rabi "enter" check also requires isSpinnerSelection on
                    // swsTypeOfScheme to be false before the scheme type code is parsed. The
                    // Kharif, perennial and other versions parse that code directly.
                    CommonHelper.validationString(this, R.string.enter_pump_operated_during_rabi_season, "getString(...)")
                }
                else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason) < 0
                ) {
                    // Rabi uses the same 0 to 366 bound as Kharif, again split between a
                    // scheme-type pair and a status pair.
                    CommonHelper.validationString(this, R.string.pump_operated_during_rabi_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366, "getString(...)")
                }
                else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 366
                ) {
                    CommonHelper.validationString(this, R.string.pump_operated_during_rabi_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366, "getString(...)")
                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason) < 0
                ) {
                    CommonHelper.validationString(this, R.string.pump_operated_during_rabi_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366, "getString(...)")
                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 366
                ) {
                    CommonHelper.validationString(this, R.string.pump_operated_during_rabi_season_value_must_greater_than_or_equal_to_0_and_must_be_less_than_or_equal_to_366, "getString(...)")
                }
                else if (b_2.e(binding.layoutSwsPumpOperation.swsParennialCrop) == 0 &&
                    !CommonHelper.isSpinnerSelection(
                        binding.layoutSwsWaterDistribution.swsLiftingDeviceType,
                        "Select"
                    ) &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString()
                        .split("-")[0].toInt() != 4 &&
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3
                ) {

                    // From the perennial field on, messages are literal strings shown through
                    // showValidationAlertInfo. The earlier checks pass string resources to
                    // validationString instead.
                    showValidationAlertInfo("Enter PUMP OPERATED- During Perennial season")

                }
                else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsParennialCrop) < 0
                ) {
                    showValidationAlertInfo("PUMP OPERATED- During Parennial season value must greater than or equal to 0 and must be less than or equal to 366")

                }
                else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsParennialCrop) > 366
                ) {
                    showValidationAlertInfo("PUMP OPERATED- During Parennial season value must greater than or equal to 0 and must be less than or equal to 366")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsParennialCrop) < 0
                ) {
                    showValidationAlertInfo("PUMP OPERATED- During Parennial season value must greater than or equal to 0 and must be less than or equal to 366")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsParennialCrop) > 366
                ) {
                    showValidationAlertInfo("PUMP OPERATED- During Parennial season value must greater than or equal to 0 and must be less than or equal to 366")

                }
                else if (b_2.e(binding.layoutSwsPumpOperation.swsDuringOther) == 0 &&
                    !CommonHelper.isSpinnerSelection(
                        binding.layoutSwsWaterDistribution.swsLiftingDeviceType,
                        "Select"
                    )
                    && binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsWaterDistribution.swsLiftingDeviceType.selectedItem.toString()
                        .split("-")[0].toInt() != 4 &&
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3
                ) {
                    showValidationAlertInfo("Enter PUMP OPERATED- During other season")

                }
                else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringOther) < 0
                ) {
                    showValidationAlertInfo("PUMP OPERATED- During Other season value must greater than or equal to 0 and must be less than or equal to 366")

                }
                else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringOther) > 366
                ) {
                    showValidationAlertInfo("PUMP OPERATED- During Other season value must greater than or equal to 0 and must be less than or equal to 366")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringOther) < 0
                ) {
                    showValidationAlertInfo("PUMP OPERATED- During Other season value must greater than or equal to 0 and must be less than or equal to 366")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringOther) > 366
                ) {
                    showValidationAlertInfo("PUMP OPERATED- During Other season value must greater than or equal to 0 and must be less than or equal to 366")

                }
                else if (b_2.e(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) == 0 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3
                ) {
                    // Hours become required once a season has a positive day count from
                    // getIntValue. For example, Kharif 90 days with scheme type 2 and status 1,
                    // where the hours field makes b_2.e(...) return 0, stops here. The same rule
                    // is repeated for Rabi, perennial and other.
                    showValidationAlertInfo("Enter AVG HOURS PUMPING- During kharif season")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason)
                        .toInt() <= 0
                ) {
                    // Status codes 1 and 2 each get their own copy of the hour checks. For status
                    // 1 the hours are truncated with toInt() before the <= 0 test, so 0.5 becomes
                    // 0 and is rejected. The status 2 branch below compares the Float itself, so
                    // 0.5 passes there.
                    showValidationAlertInfo("AVG HOURS PUMPING - During kharif season value must greater than 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) <= 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During kharif season value must greater than 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
                        .toInt() == 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) > 0
                ) {
                    // This catches hours entered against a day count that truncates to 0, for
                    // example days "0" with hours 3. The hours here are compared as a Float, so
                    // 0.5 hours is also rejected.
                    showValidationAlertInfo("AVG HOURS PUMPING - During kharif season value must be equal to 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringKharifSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
                        .toInt() == 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) > 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During kharif season value must be equal to 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) <= 24)
                ) {
                    // For status 1 and 2, hours per day are capped at 24, so 24 passes and 24.5 is
                    // rejected.
                    showValidationAlertInfo("average hours of pumping per day must be less than or equal to 24.")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) <= 24)
                ) {
                    showValidationAlertInfo("average hours of pumping per day must be less than or equal to 24.")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.selectedItem.toString()
                        .split("-")[0].toInt() != 5 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) == 0
                ) {
                    // This check applies to status 2 only and does not depend on the day count.
                    // Hours must be filled in unless the energy source code is 5. The energy
                    // source item text is parsed here, so it must start with an integer whenever
                    // this term is reached. No Rabi, perennial or other version of this check
                    // appears in the chain.
                    showValidationAlertInfo("Enter AVG HOURS PUMPING- During kharif season")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) >= 0)
                ) {
                    // Negative hours, such as -2, are rejected here for status 1 and 2.
                    showValidationAlertInfo("AVG HOURS PUMPING - During kharif season value must greater than or equal to 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason) >= 0)
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During kharif season value must greater than or equal to 0 ")

                }
                else if (b_2.e(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) == 0 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3
                ) {
                    // Rabi repeats the Kharif hour sequence: hours are required, must be greater
                    // than 0, must equal 0 when the day count truncates to 0, must be at most 24,
                    // and must not be negative.
                    showValidationAlertInfo("Enter AVG HOURS PUMPING- During Rabi season")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason)
                        .toInt() <= 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During rabi season value must greater than 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason)
                        .toInt() <= 0
                ) {
                    // Unlike the Kharif status 2 branch, this one truncates with toInt(). So 0.5
                    // hours is rejected for both status codes in the Rabi season.
                    showValidationAlertInfo("AVG HOURS PUMPING - During rabi season value must greater than 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason)
                        .toInt() == 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason)
                        .toInt() > 0
                ) {
                    // Here the hours are truncated before the > 0 test as well. So 0.5 hours
                    // alongside a zero day count passes, while the Kharif version of this check
                    // rejects it.
                    showValidationAlertInfo("AVG HOURS PUMPING - During rabi season value must be equal to 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringRabiSeason) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringRabiSeason)
                        .toInt() == 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason)
                        .toInt() > 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During rabi season value must be equal to 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) <= 24)
                ) {
                    showValidationAlertInfo("average hours of pumping per day must be less than or equal to 24.")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) <= 24)
                ) {
                    showValidationAlertInfo("average hours of pumping per day must be less than or equal to 24.")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) >= 0)
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During Rabi season value must greater than or equal to 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason) >= 0)
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During Rabi season value must greater than or equal to 0 ")

                }
                else if (b_2.e(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) == 0 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3
                ) {
                    // Perennial follows the same sequence as Rabi. Both status 1 and 2 use toInt()
                    // truncation in the "greater than 0" and "equal to 0" checks.
                    showValidationAlertInfo("Enter AVG HOURS PUMPING- During Perennial crop")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop)
                        .toInt() <= 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During Perennial season value must be greater than 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop)
                        .toInt() <= 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During Perennial season value must be greater than 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsParennialCrop)
                        .toInt() == 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop)
                        .toInt() > 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During Perennial season value must be equal 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsParennialCrop) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsParennialCrop)
                        .toInt() == 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop)
                        .toInt() > 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During Perennial season value must be equal 0 ")
                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) <= 24)
                ) {
                    showValidationAlertInfo("average hours of pumping per day must be less than or equal to 24.")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) <= 24)
                ) {
                    showValidationAlertInfo("average hours of pumping per day must be less than or equal to 24.")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) >= 0)
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - Perennial crop value must greater than or equal to 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop) >= 0)
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - Perennial crop value must greater than or equal to 0 ")

                }
                else if (b_2.e(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) == 0 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 3
                ) {
                    // The other season uses the same sequence and truncation as perennial. Its
                    // branches are the last checks before the save.
                    showValidationAlertInfo("Enter AVG HOURS PUMPING- During other season")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason)
                        .toInt() <= 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During other season value must be greater than 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason)
                        .toInt() <= 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During other season value must be greater than 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringOther).toInt() == 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason)
                        .toInt() > 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During other season value must be equal to 0 ")

                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsDuringOther) > 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsDuringOther).toInt() == 0 &&
                    CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason)
                        .toInt() > 0
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During other season value must be equal to 0 ")
                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) <= 24)
                ) {
                    showValidationAlertInfo("average hours of pumping per day must be less than or equal to 24.")
                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) <= 24)
                ) {
                    showValidationAlertInfo("average hours of pumping per day must be less than or equal to 24.")
                } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 1 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) >= 0)
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During other season value must greater than or equal to 0 ")
                }
                else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() == 2 &&
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                        .split("-")[0].toInt() != 1 &&
                    b_2.e(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) > 0 &&
                    !(CommonHelper.getFloatValue(binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason) >= 0)
                ) {
                    showValidationAlertInfo("AVG HOURS PUMPING - During other season value must greater than or equal to 0 ")
                } else {
                    // Each call colours the given tab and hands back the binding for the next tab
                    val swsTabSchemaDetails = CommonHelper.applyColorSurfaceWater(
                        resources,
                        R.color.white,
                        binding.swsTabBasicDetails,
                        this
                    ).swsTabSchemaDetails
                    val swsTabCostDetails = CommonHelper.applyColorSurfaceWater(
                        resources,
                        R.color.white,
                        swsTabSchemaDetails,
                        this
                    ).swsTabCostDetails
                    val swsTabStatus = CommonHelper.applyColorSurfaceWater(
                        resources,
                        R.color.white,
                        swsTabCostDetails,
                        this
                    ).swsTabStatus
                    val swsTabWaterDistribution = CommonHelper.applyColorSurfaceWater(
                        resources,
                        R.color.white,
                        swsTabStatus,
                        this
                    ).swsTabWaterDistribution
                    val swsTabPumpOperation = CommonHelper.applyColorSurfaceWater(
                        resources,
                        R.color.white,
                        swsTabWaterDistribution,
                        this
                    ).swsTabPumpOperation
                    val swsTabCommand = CommonHelper.applyColorSurfaceWater(
                        resources,
                        R.color.white,
                        swsTabPumpOperation,
                        this
                    ).swsTabCommand
                    // The selected colour goes to swsTabCommand, matching layoutSwsCommand being
                    // the only section left visible below. Every other tab is set to white.
                    val swsTabIrrigationDetails = CommonHelper.applyColorSurfaceWater(
                        resources,
                        R.color.color_selected_tab,
                        swsTabCommand,
                        this
                    ).swsTabIrrigationDetails
                    // The result of the final call is used only to reach layarSwsBasicDetails and
                    // hide it. The other sections are hidden through binding directly below.
                    CommonHelper.applyColorSurfaceWater(
                        resources,
                        R.color.white,
                        swsTabIrrigationDetails,
                        this
                    )
                        .layarSwsBasicDetails.root.visibility = View.GONE
                    // After this block exactly one section is visible: command. A new section
                    // needs its own GONE line here, or two sections will show at once.
                    binding.layoutSwsSchemeDetails.root.visibility = View.GONE
                    binding.layoutSwsCostDetails.root.visibility = View.GONE
                    binding.layoutSwsStatus.root.visibility = View.GONE
                    binding.layoutSwsWaterDistribution.root.visibility = View.GONE
                    binding.layoutSwsPumpOperation.root.visibility = View.GONE
                    binding.layoutSwsCommand.root.visibility = View.VISIBLE
                    binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
                    // post queues the runnable on the view's message queue, so it runs after this
                    // listener returns rather than during it. The value 3 is passed through
                    // unchanged.
                    binding.mScrollView.post(
                        SurfaceWaterRunnable(
                            this@SurfaceWaterSchemeActivity,
                            3
                        )
                    )

                    // The record key is "SWS-" followed by randomTempId, so a randomTempId of "A1"
                    // gives "SWS-A1".
                    val mBeneficiaryId = "SWS-" + randomTempId
                    // Saving comes after the tab switch, so if this call throws, the screen has
                    // already moved to the command section. The arguments are positional and
                    // almost all String, so a swapped pair still compiles; keep them in the
                    // parameter order of updateSurfaceWaterSchedule. Text fields are passed
                    // exactly as entered, without trimming or parsing. saveDraft is always "Draft"
                    // on this path because the listener assigns it at the start of every click.
                    db!!.updateSurfaceWaterSchedule(
                        mBeneficiaryId, mRefSWSObjId,
                        mRefStateId,
                        mRefDistId,
                        mRefBlockId,
                        mRefVillageId,
                        villageLgd,
                        isGeoCodeAvailable,
                        AppUtils.getEnumurationDate(),
                        null,
                        null,
                        binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
                        mRefTypeOfSchemeId,
                        mRefTypeOfSurfaceFlowId,
                        mRefTypeOfSurfaceLiftId,
                        mRefSurfaceWaterSchemeInstallId,
                        mRefwhetherTheCorrespondingWaterBodyId,
                        swsCharacteristicsWaterBodyId,
                        mRefSchemeOwnerId,
                        binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
                        binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(),
                        latDecimal,
                        mLatitude,
                        lngDecimal,
                        mLongitude,
                        binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(),
                        mSocialStatusOfOwnerId,
                        mGenderOfOwnerId,
                        mYearOfCommissioningId,
                        binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
                        binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(),
                        binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
                        mRefFinanceSourceId,
                        mRefFinanceSourceIdSecond,
                        binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
                        binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
                        mRefSchemeStatusId,
                        binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
                        mRefResonForTemprorarlyId,
                        mRefResonForPermanentId,
                        mRefmWaterDistributionMethodId,
                        mRefLiftingDeviceTypeId,
                        mRefLiftingDeviceEnergySourceId,
                        binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
                        binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(),
                        binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),
                        binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),
                        binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(),
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(),
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
                        mRefWhetherCommandOfMajMedId,
                        mRefCommandAreaId,
                        mRefReasonCommandAreaId,
                        mRefWhetherSchemeMentForRechargeOfGroundWaterId,
                        binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
                        mRefWhetherSchemeUnderUtilisedId,
                        mRefSchemeUnderUtilisedReasonId,
                        binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
                        mRefmFilledUpStorageYearWise,
                        mRefmStatusFilledUpStorageSpace,
                        slnosbsUniqueId,
                        binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
                        binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
                        mRefmWhetherDrinkingWaterPurposeId,
                        mRefmWhetherWaterBodyCapturedPreviousCensusId,
                        mImageBase64, "", "", "",
                        mSessionManager.name,
                        mSessionManager.userType,
                        mSessionManager.mobileNo,
                        mSessionManager.id,
                        binding.layarSwsBasicDetails.swsDoe.text.toString(),
                        mSessionManager.userId, "", "", "", "offline", "",
                        saveDraft, geoLocationEnabled
                    )
                }
            }

}
