package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.ArrayAdapter
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.ixdevio.CustomOverlayView
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusWaterBodyScheduleData
import `in`.gov.eldazo.utils.AppKonstant
import java.io.File
import java.io.FileOutputStream

class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, WbsCallback {

    private lateinit var adapterWaterBodyType: ArrayAdapter<String>
    private lateinit var adapterWhetherLocatedDTribal: ArrayAdapter<String>
    private lateinit var adapterOwnership: ArrayAdapter<String>
    private lateinit var adapterWaterBodyTypeByNature: ArrayAdapter<String>

    /**
     * A value of 1 selects the block/village UID fields and 2 selects the town/ward fields in
     * bindData.
     */
    private var flagRuralUrbanType=0

    private var imageCapture: ImageCapture? = null
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private var srNoSchemeFlag=0
    private var schemeSrNo:String=""

    private var mRefWaterBodyTypeId: String = ""
    private var mRefWhetherLocatedDTribalId: String = ""
    private var mRefOwnershipId: String = ""
    private var mRefWaterBodyTypeByNatureId: String = ""

    private var mLatitude: String = ""
    private var mLongitude: String = ""

    /**
     * This request code is passed to requestPermissions, and the permission result carries it
     * back.
     */
    private val REQUEST_ID_MULTIPLE_PERMISSIONS: Int = 0


    private fun bindData(miCensusWaterBodyScheduleData: MiCensusWaterBodyScheduleData) {
        // Any exception, such as a spinner with no selected item, stops the binding at that point
        // and leaves the later fields as they were.
        try {
            binding.layarWbInfoOne.addNewWBS.isEnabled=false
            binding.layarWbInfoOne.wbsUidRU.setText("" + flagRuralUrbanType)
            // The code is the text before the first hyphen of the spinner label, so "12-Name"
            // gives "12". A label with no hyphen is used whole.
            binding.layarWbInfoOne.wbsUidState.setText("${binding.layarWbInfoOne.wbsState.selectedItem.toString().split("-")[0]}")
            binding.layarWbInfoOne.wbsUiDist.setText("${binding.layarWbInfoOne.wbsDistrict.selectedItem.toString().split("-")[0]}")
            // A value of 1 takes the block/tehsil and village spinners, and 2 takes the town and
            // ward spinners. Any other value leaves both UID fields unchanged.
            when(flagRuralUrbanType){
                1->{
                    binding.layarWbInfoOne.wbsUidTehsilBlockTown.setText("${binding.layarWbInfoOne.wbsBlockTehsil.selectedItem.toString().split("-")[0]}")
                    binding.layarWbInfoOne.wbsUidVillageWard.setText("${binding.layarWbInfoOne.wbsVillage.selectedItem.toString().split("-")[0]}")
                }
                2->{
                    binding.layarWbInfoOne.wbsUidTehsilBlockTown.setText("${binding.layarWbInfoOne.wbsTownMunicipality.selectedItem.toString().split("-")[0]}")
                    binding.layarWbInfoOne.wbsUidVillageWard.setText("${binding.layarWbInfoOne.wbsTownWardNo.selectedItem.toString().split("-")[0]}")
                }
            }
            AppKonstant.debugLog("siNoOfWaterBodyWithinVillageTown.toString()"+miCensusWaterBodyScheduleData.siNoOfWaterBodyWithinVillageTown)

            // Pad the serial number to three digits
            when(schemeSrNo.length){
                // For example, "7" becomes "007" and "42" becomes "042".
                1->{
                    binding.layarWbInfoOne.wbsUidSlNoWaterBody.setText("00"+schemeSrNo)
                }
                2->{
                    binding.layarWbInfoOne.wbsUidSlNoWaterBody.setText("0"+schemeSrNo)
                }
                else->{
                    // Three or more characters, or an empty string, are shown unchanged.
                    binding.layarWbInfoOne.wbsUidSlNoWaterBody.setText(schemeSrNo)
                }
            }


            // The spinner label is rebuilt as code-name, so it must match the adapter's entry
            // exactly for getPosition to find it. The stored id is set only on a match. Otherwise
            // it keeps its earlier value.
            for (i in mMasterData.refWaterBodyType){
                if (miCensusWaterBodyScheduleData.refWaterBodyTypeId==i.id.toString()){
                    mRefWaterBodyTypeId=miCensusWaterBodyScheduleData.refWaterBodyTypeId.toString()
                    binding.layarWbInfoOne.wbsWaterBodyType.setSelection(
                        adapterWaterBodyType.getPosition(
                        i.waterBodyTypeCode+"-"+i.waterBodyType))
                }
            }

            binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.setText(miCensusWaterBodyScheduleData.khasraNumber)

            for (i in mMasterData.refWaterBodyLocation){
                if (miCensusWaterBodyScheduleData.refWaterBodyLocationId.toString()==i.id.toString()){
                    mRefWhetherLocatedDTribalId=miCensusWaterBodyScheduleData.refWaterBodyLocationId.toString()
                    binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.setSelection(
                        adapterWhetherLocatedDTribal.getPosition(
                        i.waterBodyLocationCode+"-"+i.waterBodyLocation))
                }
            }

            for (i in mMasterData.refWaterBodyOwnership){
                if (miCensusWaterBodyScheduleData.refWaterBodyOwnershipId.toString()==i.id.toString()){
                    mRefOwnershipId=miCensusWaterBodyScheduleData.refWaterBodyOwnershipId.toString()
                    binding.layarWbInfoTwo.wbsOwnership.setSelection(
                        adapterOwnership.getPosition(
                        i.ownerCode+"-"+i.owner))
                }
            }

            binding.layarWbInfoTwo.wbsCCAofWaterBody.setText(miCensusWaterBodyScheduleData.ccaWaterBody)
            binding.layarWbInfoTwo.wbsIPCofWaterBody.setText(miCensusWaterBodyScheduleData.ipcWaterBody)


            for (i in mMasterData.refWaterBodyNature){
                if (miCensusWaterBodyScheduleData.refWaterBodyNatureId.toString()==i.id.toString()){
                    mRefWaterBodyTypeByNatureId=miCensusWaterBodyScheduleData.refWaterBodyNatureId.toString()
                    binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.setSelection(
                        adapterWaterBodyTypeByNature.getPosition(
                        i.waterBodyNatureCode+"-"+i.waterBodyNature))
                }
            }

            binding.layarWbInfoThree.wbsYrrOfConstruction.setText(miCensusWaterBodyScheduleData.construcionYear)
            binding.layarWbInfoThree.wbsOriginalCost.setText(miCensusWaterBodyScheduleData.constructionCost)


            binding.layarWbInfoTwo.wbsCCAofWaterBody.setText(miCensusWaterBodyScheduleData.ccaWaterBody)
            binding.layarWbInfoTwo.wbsIPCofWaterBody.setText(miCensusWaterBodyScheduleData.ipcWaterBody)
        } catch (e: Exception) {}
    }

    private fun captureBitmap(view: CustomOverlayView): Bitmap {
        // The bitmap matches the view's current size, so the view must already be laid out. A zero
        // width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun capturePhotoWithOverlay() {
        // Every capture uses the same file name, so a new photo replaces the previous one.
        val photoFile = File(externalMediaDirs.firstOrNull(), "photo_with_location.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // If imageCapture is null, no picture is taken and neither callback runs. Both callbacks
        // run on the main executor, so the decode and re-encode run on the main thread.
        imageCapture?.takePicture(outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // The decode has to finish before the FileOutputStream below is opened, because
                // opening that stream empties the file.
                val originalBitmap = BitmapFactory.decodeFile(photoFile.path)
                val combinedBitmap = combineBitmaps(originalBitmap)
                // The stamped JPEG replaces the camera's original in the same file, at quality
                // 100.
                FileOutputStream(photoFile).use { out ->
                    combinedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                AppKonstant.toast("Location Saved")
            }

            override fun onError(exception: ImageCaptureException) {
                AppKonstant.toast("Location not Saved ${exception.message}")
            }
        })
    }


    /**
     * Returns true only when the CAMERA permission is granted.
     */
    private fun checkCameraPermission(): Boolean? {
        return ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }


    private fun checkPermissions() {
        val permissionAccessFineLocation = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )

        val listPermissionsNeeded = ArrayList<String>()

        // Only fine location is requested here. When it is already granted, getCurrentLocation
        // runs at once. Otherwise the location is fetched only after the permission result comes
        // back.
        if (permissionAccessFineLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.ACCESS_FINE_LOCATION)
            if (listPermissionsNeeded.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    this@WaterBodyScheduleActivity,
                    listPermissionsNeeded.toTypedArray(),
                    REQUEST_ID_MULTIPLE_PERMISSIONS
                )
            }
        } else {
            getCurrentLocation()
        }
    }


    private fun clearData(){
        // Resetting the flag together with the fields lets the next record start from the cleared
        // form state.
        srNoSchemeFlag=0
        binding.layarWbInfoOne.wbsUidRU.setText("")
        binding.layarWbInfoOne.wbsUidState.setText("")
        binding.layarWbInfoOne.wbsUiDist.setText("")
        binding.layarWbInfoOne.wbsUidTehsilBlockTown.setText("")
        binding.layarWbInfoOne.wbsUidVillageWard.setText("")
        binding.layarWbInfoOne.wbsUidSlNoWaterBody.setText("")
        binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.setText("")
        // Selection 0 moves each spinner back to its first entry.
        binding.layarWbInfoOne.wbsBasin.setSelection(0)
        binding.layarWbInfoOne.wbsSubbasin.setSelection(0)
        binding.layarWbInfoOne.wbsWaterBodyType.setSelection(0)
        binding.layarWbInfoOne.wbsNaturOfStorage.setText("")
        binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.setText("")
        binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
        binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
        binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.setSelection(0)
        binding.layarWbInfoTwo.wbsOwnership.setSelection(0)
        // Water body use
        binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.setSelection(0)
        binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
        binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
        binding.layarWbInfoTwo.wbsNotInUseReason.setSelection(0)
        binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.setSelection(0)
        binding.layarWbInfoTwo.wbsManMadeWaterBodyType.setSelection(0)
        // Repair Details
        binding.layarWbInfoThree.wbsYrrOfConstruction.setText("")
        binding.layarWbInfoThree.wbsOriginalCost.setText("")
        binding.layarWbInfoThree.wbsYrrOfRenovation.setText("")
        binding.layarWbInfoThree.wbsCostOfLastRepair.setText("")
        binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.setSelection(0)
        binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.setText("")
        binding.layarWbInfoThree.wbsYrrOfInclusion.setText("")
        binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.setText("")
        binding.layarWbInfoThree.wbsEstimatedCost.setText("")
        binding.layarWbInfoThree.wbsTargetOfPotentialRevival.setText("")
        binding.layarWbInfoThree.wbsIrrigationPotentialRevived.setText("")
        // Physical Details
        binding.layarWbInfoFour.wbsMaxDepthWaterBody.setText("")
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText("")
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText("")
        binding.layarWbInfoFour.wbsFilledUpStorage.setSelection(0)
        binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.setSelection(0)
        binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.setSelection(0)
        // Benifitts of Water Body
        binding.layarWbInfoFive.wbsBenifitedTownCities.setText("")
        binding.layarWbInfoFive.wbsBenifitedVillage.setText("")
        binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.setText("")
        binding.layarWbInfoFive.wbsWhetherWUAisFormed.setSelection(0)
        binding.layarWbInfoFive.wbsExtentOfAreaWUA.setSelection(0)
        binding.layarWbInfoFive.wbsNoOfWUAFormed.setText("")
        binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.setSelection(0)
        binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.setSelection(0)
        binding.layarWbInfoFive.wbsExtentOfEncroachment.setSelection(0)
        binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.setText("")
        binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.setSelection(0)
        binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.setText("")
    }

    private fun combineBitmaps(originalBitmap: Bitmap): Bitmap {
        // The copy makes the bitmap mutable. Bitmaps from BitmapFactory are immutable by default,
        // and a Canvas cannot draw on an immutable bitmap.
        val resultBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(resultBitmap)
        val paint = Paint().apply {
            color = Color.YELLOW
            // The text size is 20 dp in pixels, taken from the system display density. At density
            // 2.0 this is 40 px.
            textSize = 20 * Resources.getSystem().displayMetrics.density
            isAntiAlias = true
            isFakeBoldText = true
            textAlign = Paint.Align.CENTER
            setShadowLayer(4f, 2f, 2f, Color.BLACK)
        }
        val text = "Lat: $mLatitude, Lng: $mLongitude"
        // With Align.CENTER, x is the centre of the text. The y value is the baseline, 40 dp above
        // the bottom edge. For a 3000 px tall image at density 2.0, that is 3000 - 80 = 2920.
        canvas.drawText(text, canvas.width / 2f, canvas.height - 40 * Resources.getSystem().displayMetrics.density, paint)
        return resultBitmap
    }

}
