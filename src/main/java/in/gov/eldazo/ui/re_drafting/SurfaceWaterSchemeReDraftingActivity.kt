package `in`.gov.eldazo.ui.re_drafting

import android.widget.ArrayAdapter
import androidx.camera.core.ImageCapture
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.JsonObject
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusSWScheduleMasterModel
import `in`.gov.eldazo.model.SurfaceSchemeValidation
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel

/**
 * Activity for re-drafting a surface water scheme entry. Its layout is the
 * ActivitySurfaceWaterSchemeReDraftingBinding supplied by getViewBinding.
 */
class SurfaceWaterSchemeReDraftingActivity :
    BaseActivity<ActivitySurfaceWaterSchemeReDraftingBinding>() {

    private lateinit var mSessionManager: UserSessionManager
    private val retrofitService: MicensusNetworkService = MicensusNetworkService.create()
    private var db: MiCensusDBHelper? = null

    lateinit var mViewModel: MicensusViewModel
    lateinit var cameraPermission: Array<String>
    var waterBodyImgACurrentPhotoPath: String? = null
    private var flagSWSSumit = 0
    private var imageCapture: ImageCapture? = null
    private var flagSurfaceScheme = 0
    private var flagDataMatched = 0
    private var flagDuplicateRecord = 0
    private val CAMERA_REQUEST = 100
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private var srNoSchemeFlag = 0

    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mSWSMasterData: MiCensusSWScheduleMasterModel

    private val mStateName: ArrayList<String> = ArrayList()
    private val mDisttName: ArrayList<String> = ArrayList()
    private val mBlockTehsilName: ArrayList<String> = ArrayList()
    private val mVillageName: ArrayList<String> = ArrayList()
    private val mSrNoScheme_Status: ArrayList<String> = ArrayList()
    private val mTypeOfSchemeName: ArrayList<String> = ArrayList()
    private val mTypeOfSurfaceFlowName: ArrayList<String> = ArrayList()
    private val mTypeOfSurfaceLiftName: ArrayList<String> = ArrayList()
    private val mWhetherSurfaceWaterSchemeInstall: ArrayList<String> = ArrayList()
    private val mWhetherCorrespondingWaterBody: ArrayList<String> = ArrayList()
    private val mSchemeOwnerName: ArrayList<String> = ArrayList()
    private val mSocialStatusOfOwnerName: ArrayList<String> = ArrayList()
    private val mGenderOfOwnerName: ArrayList<String> = ArrayList()
    private val mYearOfCommissioningName: ArrayList<String> = ArrayList()
    private val mFinanceSourceName: ArrayList<String> = ArrayList()
    private val mFinanceSourceNameSecond: ArrayList<String> = ArrayList()
    private val mSchemeStatusName: ArrayList<String> = ArrayList()
    private val mReasonForTemprorarlyName: ArrayList<String> = ArrayList()
    private val mReasonForPermanentName: ArrayList<String> = ArrayList()
    private val mWaterDistributionMethodName: ArrayList<String> = ArrayList()
    private val mLiftingDeviceTypeName: ArrayList<String> = ArrayList()
    private val mLiftingDeviceEnergySourceName: ArrayList<String> = ArrayList()
    private val mCommandAreaName: ArrayList<String> = ArrayList()
    private val mReasonCommandAreaName: ArrayList<String> = ArrayList()
    private val mWhetherCommandOfMajMedName: ArrayList<String> = ArrayList()
    private val mWhetherSchemeMentForRechargeOfGroundWaterName: ArrayList<String> = ArrayList()
    private val mWhetherSchemeUnderUtilisedName: ArrayList<String> = ArrayList()
    private val mSchemeUnderUtilisedReasonName: ArrayList<String> = ArrayList()
    private val mStatusFilledUpStorageSpace: ArrayList<String> = ArrayList()
    private val mFilledUpStorageYearWise: ArrayList<String> = ArrayList()
    private val mWhetherDrinkingWaterPurposeName: ArrayList<String> = ArrayList()
    private val mWhetherWaterBodyCapturedPreviousCensus: ArrayList<String> = ArrayList()
    private var mImageBase64: String = ""


    private var mSWSSerialNumber: ArrayList<HashMap<String, String>> = ArrayList()
    private var mSWSUniqueId: ArrayList<String> = ArrayList()
    private var mSWSCharacteristicsWaterBody: ArrayList<String> = ArrayList()

    private var schemeSrNo: String = ""
    private var slnosbsUniqueId: String = ""

    private var syncSurfaceCensusData: ArrayList<JsonObject> = ArrayList()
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

    private var refVillageSelectedCode: String = ""
    private var mRefStateCode: String = ""
    private var mRefDistCode: String = ""
    private var mRefBlockCode: String = ""
    private var mRefVillageCode: String = ""
    private lateinit var locationPermission: IPermission
    private lateinit var iPermission: IPermission

    private var mLatitude: String = ""
    private var mLongitude: String = ""
    private var latDecimal: String = ""
    private var lngDecimal: String = ""
    private var mPhysicalAddress: String = ""
    private lateinit var mData: SurfaceSchemeValidation

    private lateinit var adapterSchemeType: ArrayAdapter<String>
    private lateinit var adapterLiftingDeviceType: ArrayAdapter<String>
    private lateinit var adapterLiftingDeviceEnergySource: ArrayAdapter<String>
    private lateinit var adapterWhetherSurfaceWaterSchemeInstall: ArrayAdapter<String>
    private lateinit var adapterWhetherCorrespondingWaterBody: ArrayAdapter<String>
    private lateinit var adapterSchemeOwner: ArrayAdapter<String>
    private lateinit var adapterSocialStatusOfOwner: ArrayAdapter<String>
    private lateinit var adapterGenderOfOwner: ArrayAdapter<String>
    private lateinit var adapterYearOfCommissioning: ArrayAdapter<String>
    private lateinit var adapterFinanceSource: ArrayAdapter<String>
    private lateinit var adapterFinanceSourceSecond: ArrayAdapter<String>
    private lateinit var adapterSchemeStatus: ArrayAdapter<String>
    private lateinit var adapterReasonForPermanent: ArrayAdapter<String>
    private lateinit var adapterReasonForTemprory: ArrayAdapter<String>
    private lateinit var adapterWhetherCommandOfMajMed: ArrayAdapter<String>
    private lateinit var adapterCommandArea: ArrayAdapter<String>
    private lateinit var adapterReasonCommandArea: ArrayAdapter<String>
    private lateinit var adapterWhetherSchemeMentForRechargeOfGroundWater: ArrayAdapter<String>
    private lateinit var adapterWhetherSchemeUnderUtilised: ArrayAdapter<String>
    private lateinit var adapterSchemeUnderUtilisedReason: ArrayAdapter<String>
    private lateinit var adapterWaterDistributionMethod: ArrayAdapter<String>
    private lateinit var adapterStatusFilledUpStorageSpace: ArrayAdapter<String>
    private lateinit var adapterFilledUpStorageYearWise: ArrayAdapter<String>
    private lateinit var adapterWhetherDrinkingWaterPurpose: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>
    private lateinit var adapterSWSUnqID: ArrayAdapter<String>
    private lateinit var adapterCharacteristicsWaterBody: ArrayAdapter<String>
    private lateinit var adapterSurfaceFlow: ArrayAdapter<String>
    private lateinit var adapterSurfaceLift: ArrayAdapter<String>

    private lateinit var adapterVillage: ArrayAdapter<String>

    override fun getViewBinding(): ActivitySurfaceWaterSchemeReDraftingBinding =
        ActivitySurfaceWaterSchemeReDraftingBinding.inflate(layoutInflater)

    // Totals the pump operating days over the seasons, taking each later season
    // only while all the earlier ones are greater than zero.
    private fun calculateSumOfDaysPumpOperated(): Int {

        // Each branch condition parses the fields again starting from kharif. Because && stops at
        // the first field that is not above zero, only the fields up to and including that one are
        // parsed. Each of those must hold an integer after trimming, since toInt() throws on empty
        // or non-numeric text. The lambda it <= ' ' strips leading and trailing spaces and control
        // characters.
        if (binding.layoutSwsPumpOperation.swsDuringKharifSeason.getText().toString()
                .trim({ it <= ' ' })
                .toInt() > 0
            && binding.layoutSwsPumpOperation.swsDuringRabiSeason.getText().toString()
                .trim({ it <= ' ' }).toInt() > 0
            && binding.layoutSwsPumpOperation.swsParennialCrop.getText().toString()
                .trim({ it <= ' ' }).toInt() > 0
            && binding.layoutSwsPumpOperation.swsDuringOther.getText().toString()
                .trim({ it <= ' ' }).toInt() > 0
        ) {

            // The values are read again through CommonHelper here, not taken from the parse done
            // in the condition above.
            val kharifSeason =
                CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
            // Each addToInt call takes the previous partial result, so the chain runs kharif, then
            // rabi, then perennial, then other in that order.
            val swsDuringRabiSeason =
                CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsDuringRabiSeason, kharifSeason)
            val swsParennialCrop =
                CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsParennialCrop, swsDuringRabiSeason)

            return CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsDuringOther, swsParennialCrop)

        } else if (binding.layoutSwsPumpOperation.swsDuringKharifSeason.getText().toString()
                .trim({ it <= ' ' })
                .toInt() > 0
            && binding.layoutSwsPumpOperation.swsDuringRabiSeason.getText().toString()
                .trim({ it <= ' ' }).toInt() > 0
            && binding.layoutSwsPumpOperation.swsParennialCrop.getText().toString()
                .trim({ it <= ' ' }).toInt() > 0
        ) {

            val kharifSeason =
                CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
            val swsDuringRabiSeason =
                CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsDuringRabiSeason, kharifSeason)

            // Kharif, rabi and perennial are above zero but other is not, so other is left out of
            // the total.
            return CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsParennialCrop, swsDuringRabiSeason)
        } else if (binding.layoutSwsPumpOperation.swsDuringKharifSeason.getText().toString()
                .trim({ it <= ' ' })
                .toInt() > 0
            && binding.layoutSwsPumpOperation.swsDuringRabiSeason.getText().toString()
                .trim({ it <= ' ' }).toInt() > 0
        ) {
            val kharifSeason =
                CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)

            // Kharif and rabi are above zero but perennial is not, so perennial and other are both
            // left out, even if other is positive.
            return CommonHelper.addToInt(binding.layoutSwsPumpOperation.swsDuringRabiSeason, kharifSeason)

        } else if (binding.layoutSwsPumpOperation.swsDuringKharifSeason.getText().toString()
                .trim({ it <= ' ' })
                .toInt() > 0
        ) {
            // Only kharif is above zero here, so every later season is dropped even when it holds
            // a positive value. For kharif 10, rabi 0, perennial 30 and other 5, the result is
            // kharif's value alone, 10.
            return CommonHelper.getIntValue(binding.layoutSwsPumpOperation.swsDuringKharifSeason)
        } else {
            // Reached when kharif is zero or negative, so 0 is returned whatever the other seasons
            // hold.
            return 0
        }

    }

}
