package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener

class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>(),
    LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    WbsCallback {

    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mWbScheduleViewModel: WaterBodyScheduleViewModel
    private lateinit var mScheduleAdapter: WsAdapter

    private var mRefStateId: String = ""
    private var mRefDistId: String = ""
    private var mRefBlockId: String = ""
    private var mRefVillageId: String = ""
    private var mRefTownId: String = ""
    private var mRefWardId: String = ""

    private var mStateLgd: String = ""
    private var mDistLgd: String = ""
    private var mBlockLgd: String = ""
    private var mTownLgd: String = ""
    private var mWardLgd: String = ""
    private var villageLgd: String = ""

    private var flagRuralUrbanType: Int = 0
    private lateinit var loadingDialog: AlertDialog

    /**
     * Reads the state and district spinners first; the rural or urban branch then reads its own
     * pair, chosen by flagRuralUrbanType, which is 1 for rural and 2 for urban. Any other flag
     * value resolves only state and district.
     */
    private fun createNewUniqueID() {
        var nGn = binding.layarWbInfoOne.wbsState.selectedItem.toString()
        var nDist = binding.layarWbInfoOne.wbsDistrict.selectedItem.toString()

        // Keeps the text before the first hyphen, so "123-Name" gives "123" and a label with no
        // hyphen stays whole. With no selection, selectedItem.toString() gives "null", which
        // matches no code.
        nGn = nGn.split("-")[0]
        nDist = nDist.split("-")[0]

        // STATE
        for (i in mMasterData.refState.indices) {
            if (nGn == mMasterData.refState[i].lgdCode) {
                mRefStateId = mMasterData.refState[i].id.toString()
                mStateLgd = mMasterData.refState[i].lgdCode.toString()
            }
        }
        CommonHelper.appendAndLog(StringBuilder("STATEID::"), mRefStateId, AppKonstant)

        // DISTRICT
        for (i in mMasterData.refDistrict.indices) {
            if (nDist == mMasterData.refDistrict[i].lgdCode) {
                mRefDistId = mMasterData.refDistrict[i].id.toString()
                mDistLgd = mMasterData.refDistrict[i].lgdCode.toString()
            }
        }
        CommonHelper.appendAndLog(StringBuilder("DISTTID::"), mRefDistId, AppKonstant)

        // 1 = rural (block/village), 2 = urban (town/ward)
        if (flagRuralUrbanType == 1) {

            var nBlo = binding.layarWbInfoOne.wbsBlockTehsil.selectedItem.toString()
            var nVll = binding.layarWbInfoOne.wbsVillage.selectedItem.toString()
            nBlo = nBlo.split("-")[0]
            nVll = nVll.split("-")[0]

            // BLOCK
            for (i in mMasterData.refBlockTehsil.indices) {
                if (nBlo == mMasterData.refBlockTehsil[i].lgdCode) {
                    mRefBlockId = mMasterData.refBlockTehsil[i].id.toString()
                    mBlockLgd = mMasterData.refBlockTehsil[i].lgdCode.toString()
                }
            }
            CommonHelper.appendAndLog(StringBuilder("BLOCKID::"), mRefBlockId, AppKonstant)

            // VILLAGE
            for (i in mMasterData.refVillage.indices) {
                if (nVll == mMasterData.refVillage[i].lgdCode) {
                    mRefVillageId = mMasterData.refVillage[i].id.toString()
                }
            }
            CommonHelper.appendAndLog(StringBuilder("VILLAGEID::"), mRefVillageId, AppKonstant)


        } else if (flagRuralUrbanType == 2) {
            var nTwn = binding.layarWbInfoOne.wbsTownMunicipality.selectedItem.toString()
            var nWrd = binding.layarWbInfoOne.wbsTownWardNo.selectedItem.toString()
            nTwn = nTwn.split("-")[0]
            nWrd = nWrd.split("-")[0]

            // TOWN MUNCIPALITY
            for (i in mMasterData.refTownMunicipality.indices) {
                if (nTwn == mMasterData.refTownMunicipality[i].lgdCode) {
                    mRefTownId = mMasterData.refTownMunicipality[i].id.toString()
                    mTownLgd = mMasterData.refTownMunicipality[i].lgdCode.toString()
                }
            }
            CommonHelper.appendAndLog(StringBuilder("TOWNID::"), mRefTownId, AppKonstant)

            // WARD
            for (i in mMasterData.refWard.indices) {
                if (nWrd == mMasterData.refWard[i].lgdCode) {
                    mRefWardId = mMasterData.refWard[i].id.toString()
                    mWardLgd = mMasterData.refWard[i].lgdCode.toString()
                }
            }
            CommonHelper.appendAndLog(StringBuilder("WARDID::"), mRefWardId, AppKonstant)
        }

        // Converts the Int flag to text, giving "1" or "2" for the UID's rural/urban part.
        binding.layarWbInfoOne.wbsUidRU.text = "" + flagRuralUrbanType
        binding.layarWbInfoOne.wbsUidState.text = mStateLgd
        binding.layarWbInfoOne.wbsUiDist.text = mDistLgd

        // The same flag decides whether the block or town codes fill the shared UID fields, so
        // both branches write the same two views.
        if (flagRuralUrbanType == 1) {
            binding.layarWbInfoOne.wbsUidTehsilBlockTown.text = mBlockLgd
            binding.layarWbInfoOne.wbsUidVillageWard.text = villageLgd
        } else if (flagRuralUrbanType == 2) {
            binding.layarWbInfoOne.wbsUidTehsilBlockTown.text = mTownLgd
            binding.layarWbInfoOne.wbsUidVillageWard.text = mWardLgd
        }
        // This method always sets the serial number part of the UID to "0".
        binding.layarWbInfoOne.wbsUidSlNoWaterBody.text = "0"
    }

    private fun dismissLoadingDialog() {
        // Checking isInitialized avoids an UninitializedPropertyAccessException when the dialog
        // was never created.
        if (this::loadingDialog.isInitialized) {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Passing null throws a NullPointerException at the !! operator. The result is a new bitmap,
     * and the input is not recycled here.
     */
    internal fun flipBitmapHorizontally(capturedBitmap: Bitmap?): Bitmap { // Create a matrix with no rotation
        val matrix = Matrix()
        // Apply horizontal flip (mirror effect)
        matrix.preScale(-1f, 1f)
        // Create a new Bitmap by applying the matrix to the original Bitmap
        return Bitmap.createBitmap(
            capturedBitmap!!,
            0,
            0,
            capturedBitmap.width,
            capturedBitmap.height,
            matrix,
            true
        )
    }
}
