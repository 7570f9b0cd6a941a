/*
 * Receives CameraX's saved-image callback for the water body edit screen and fills that activity's
 * photo fields from the captured file. The photo is decoded from photoFile and rotated, then
 * mirrored if the front camera is in use. It is merged by combineBitmaps, shown in the water body
 * image view and saved. URIPathHelper turns it into a file path stored in
 * waterBodyImgACurrentPhotoPath. That file is read back, scaled down and saved once more, and the
 * string of that result is put in mImageBase64.
 */
package `in`.gov.eldazo.ui.sync_edit_operation

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

import com.velocis.smile.helper.URIPathHelper

import `in`.gov.eldazo.utils.AppUtils

import java.io.File

class WaterBodyPhotoCaptureCallback(
    private val photoFile: File,
    private val activity: WaterBodyEditActivity
) : ImageCapture.OnImageSavedCallback {

    /**
     * Logs only; the image view and the activity's path and mImageBase64 fields are left
     * untouched.
     */
    override fun onError(exception: ImageCaptureException) {
        Log.e("CameraX", "Photo capture failed: ${exception.message}", exception)
    }

    @SuppressLint("MissingPermission")
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        Log.e("PhotoCapture", "Photo saved at: ${outputFileResults.savedUri}")
        // The photo is read from the photoFile passed to the constructor, not from savedUri, which
        // only appears in the log line above.
        val filePath = photoFile.absolutePath
        var captureBitmapImage = AppUtils.rotateBitmapIfRequired(filePath)


        val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()
        // Runs before the null check; a bitmap that could not be decoded stays null.
        if (activity.isUsingFrontCamera) {
            // Flip the bitmap to un-mirror it
            captureBitmapImage = captureBitmapImage?.let { activity.flipBitmapHorizontally(it) }
        }

        // Call combineBitmaps to get the final bitmap for display
        if (captureBitmapImage != null) {
            Log.e("BitmapCapture", "Captured Bitmap size: ${captureBitmapImage.width}x${captureBitmapImage.height}")


            val combinedBitmap = activity.combineBitmaps(captureBitmapImage)

            // Display the combined bitmap in the ImageView
            activity.binding.layarWbInfoFive.wbsWaterBodyImage.setImageBitmap(combinedBitmap)
            activity.saveBitmapToFile(combinedBitmap)
            val investigatorSignImageURI = URIPathHelper().getInvestigatorSignImageUri(activity, combinedBitmap!!)

            // Set before the decode below, which loads the image back from this path.
            activity.waterBodyImgACurrentPhotoPath = URIPathHelper().getPath(activity, investigatorSignImageURI).toString()
            // The target is a fixed 400x400 regardless of the source shape, so a 4000x3000 photo
            // loses its 4:3 ratio.
            val resizedBitmap = Bitmap.createScaledBitmap(
                BitmapFactory.decodeFile(activity.waterBodyImgACurrentPhotoPath), 400, 400, true
            )
            activity.mImageBase64 = activity.saveBitmapToFile(resizedBitmap).toString()
            Log.e("WB_IMG_BASE_64", activity.mImageBase64)
        } else {
            Log.e("BitmapCapture", "Failed to capture bitmaps.")
        }

    }

}
