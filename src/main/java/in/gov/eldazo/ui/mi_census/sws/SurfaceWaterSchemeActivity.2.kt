package `in`.gov.eldazo.ui.mi_census.sws

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback

class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, SwsCallback {

    private val REQUEST_ID_MULTIPLE_PERMISSIONS: Int

    // Location
    private var mLatitude: String = ""
    private var mLongitude: String = ""

    /**
     * If the permission is already granted, the location is fetched at once. Otherwise only a
     * permission request is made and no location is fetched here.
     */
    private fun checkPermissions() {
        val internetPermissionAccessFineLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val listPermissionsNeeded = ArrayList<String>()
        if (internetPermissionAccessFineLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            getCurrentLocation()
        }
        // The list holds at most the single fine-location permission.
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toTypedArray(), REQUEST_ID_MULTIPLE_PERMISSIONS)
        }
    }

    /**
     * Resets the form after use. Text fields are emptied and every spinner returns to its first
     * item (index 0).
     */
    private fun clearData() {
        binding.layarSwsBasicDetails.swsIndividualFarmerName.setText("")
        binding.layarSwsBasicDetails.swsSrnoOfScheme.setText("")
        binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.setText("")
        binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.setText("")

        binding.layoutSwsCommand.swsCulturableCommandArea.setText("")

        binding.layoutSwsIrrigationDetails.swsIPCKharif.setText("")
        binding.layoutSwsIrrigationDetails.swsIPCRabi.setText("")
        binding.layoutSwsIrrigationDetails.swsIPCParennial.setText("")
        binding.layoutSwsIrrigationDetails.swsIPCOther.setText("")
        binding.layoutSwsIrrigationDetails.swsIPCTotal.setText("")

        binding.layoutSwsIrrigationDetails.swsIPUKharif.setText("")
        binding.layoutSwsIrrigationDetails.swsIPURabi.setText("")
        binding.layoutSwsIrrigationDetails.swsIPUParennial.setText("")
        binding.layoutSwsIrrigationDetails.swsIPUOther.setText("")
        binding.layoutSwsIrrigationDetails.swsIPUTotal.setText("")

        binding.layoutSwsCostDetails.swsCostOfConstruction.setText("")
        binding.layoutSwsCostDetails.swsCostOfMachinery.setText("")
        binding.layoutSwsCostDetails.swsCostOfMaintainenance.setText("")

        binding.layoutSwsPumpOperation.swsDuringKharifSeason.setText("")
        binding.layoutSwsPumpOperation.swsDuringRabiSeason.setText("")
        binding.layoutSwsPumpOperation.swsParennialCrop.setText("")
        binding.layoutSwsPumpOperation.swsDuringOther.setText("")

        binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.setText("")
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.setText("")
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.setText("")
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.setText("")

        binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.setText("")

        binding.layarSwsBasicDetails.swsTypeOfScheme.setSelection(0)
        binding.layarSwsBasicDetails.swsSurfaceFlowScheme.setSelection(0)
        binding.layarSwsBasicDetails.swsSurfaceLiftScheme.setSelection(0)
        binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.setSelection(0)
        binding.layarSwsBasicDetails.swsOwnerOfScheme.setSelection(0)

        binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.setSelection(0)
        binding.layoutSwsSchemeDetails.swsGenderOfOwner.setSelection(0)
        binding.layoutSwsSchemeDetails.swsYearOfCommission.setSelection(0)

        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.setSelection(0)

        binding.layoutSwsStatus.swsCurrentStatusOfScheme.setSelection(0)
        binding.layoutSwsStatus.swsReasonForTemprorarly.setSelection(0)
        binding.layoutSwsStatus.swsReasonForPermannently.setSelection(0)

        binding.layoutSwsWaterDistribution.swsWaterDistributionMethod.setSelection(0)
        binding.layoutSwsWaterDistribution.swsLiftingDeviceType.setSelection(0)
        binding.layoutSwsWaterDistribution.swsLiftingDeviceSourceOfEnergy.setSelection(0)

        binding.layoutSwsCommand.swsWhetherCommandOfMajMed.setSelection(0)
        binding.layoutSwsCommand.swsNameOfCommandAreaSpinner.setSelection(0)
        binding.layoutSwsCommand.swsReasonCommandArea.setSelection(0)
        binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(0)

        binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.setSelection(0)
    }

    /**
     * Draws the current coordinates onto a copy of the photo, so the bitmap passed in is left
     * untouched.
     */
    private fun combineBitmaps(capturedBitmap: Bitmap): Bitmap {
        // Canvas can only draw into a mutable bitmap, and captured bitmaps may be immutable, so a
        // mutable ARGB_8888 copy is made first.
        val resultBitmap = capturedBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(resultBitmap)
        val paint = Paint()
        paint.color = Color.YELLOW
        // Uses the system display density, so 20dp becomes 40px on a density-2.0 screen.
        paint.textSize = 20 * Resources.getSystem().displayMetrics.density // Convert dp to pixels
        paint.isAntiAlias = true
        paint.isFakeBoldText = true
        paint.textAlign = Paint.Align.CENTER
        paint.setShadowLayer(4.0f, 2.0f, 2.0f, Color.BLACK)
        // With CENTER alignment, x is the middle of the text, so the label sits centred
        // horizontally.
        val xPos: Float = canvas.width / 2.0f
        // This is the text baseline, 40dp above the bottom edge. For example, a 1000px-high image
        // at density 2.0 gives 1000 - 80 = 920.
        val yPos = canvas.height - (40 * Resources.getSystem().displayMetrics.density)
        canvas.drawText(
            "Lat: $mLatitude, Lng: $mLongitude",
            xPos,
            yPos,
            paint
        )
        return resultBitmap
    }

    /**
     * A null bitmap throws NullPointerException at the !! below.
     */
    private fun flipBitmapHorizontally(capturedBitmap: Bitmap?): Bitmap {
        val matrix = Matrix()
        // Scaling x by -1 mirrors the image left to right. createBitmap moves the result back into
        // the visible area, so the output keeps the source width and height.
        matrix.preScale(-1f, 1f)
        val flippedBitmap = Bitmap.createBitmap(capturedBitmap!!, 0, 0, capturedBitmap.width, capturedBitmap.height, matrix, true)
        return flippedBitmap
    }
}
