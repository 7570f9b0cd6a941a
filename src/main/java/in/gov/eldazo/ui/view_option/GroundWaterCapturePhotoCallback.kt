/*
 * Handles the outcome of a CameraX photo capture for the ground-water scheme screen. Once the file
 * is saved, it is decoded with rotation correction, mirrored when the activity reports the front
 * camera, merged through the activity's combineBitmaps and shown in the water-body image view. The
 * merged image is then written out, its resolved path is kept on the activity, and a 400x400 copy
 * is passed to saveBitmapToFile, whose result is stored in mImageBase64. Capture failures are only
 * logged.
 */
package `in`.gov.eldazo.ui.view_option

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

import com.velocis.smile.helper.URIPathHelper

import `in`.gov.eldazo.utils.AppUtils

import java.io.File

class GroundWaterCapturePhotoCallback(private val photoFile: File, private val activity : GroundWaterSchemeViewActivity) :
    ImageCapture.OnImageSavedCallback {

    @SuppressLint("MissingPermission")
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        Log.e("PhotoCapture", "Photo saved at: ${outputFileResults.savedUri}")
        // Decodes from photoFile's path rather than from the Uri in outputFileResults, with
        // rotation correction applied.
        var capturedBitmap = AppUtils.rotateBitmapIfRequired(photoFile.absolutePath)

        val currentCameraLens = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()

        // Mirroring runs before the null check, so flipBitmapHorizontally gets whatever the
        // rotation step returned.
        if (activity.isUsingFrontCamera) {
            capturedBitmap = activity.flipBitmapHorizontally(capturedBitmap)
        }

        if (capturedBitmap != null ) {
            Log.e("BitmapCapture", "Captured Bitmap size: ${capturedBitmap.width}x${capturedBitmap.height}")
            val combinedBitmap = activity.combineBitmaps(capturedBitmap)
            activity.binding.layoutGwsIrrigationDetails.gwsWaterBodyImage.setImageBitmap(combinedBitmap)

            activity.saveBitmapToFile(combinedBitmap)
            val fileThumb: Uri =
                URIPathHelper().getInvestigatorSignImageUri(activity, combinedBitmap!!)

            // Resolves the Uri from getInvestigatorSignImageUri to a file path, and the next lines
            // decode that path again for the smaller copy.
            activity.waterBodyImgACurrentPhotoPath = "${URIPathHelper().getPath(activity, fileThumb)}"
            val path = activity.waterBodyImgACurrentPhotoPath
            val bitmap = BitmapFactory.decodeFile(path)
            // Scales to exactly 400x400 with no aspect ratio kept, so a 4000x3000 capture shrinks
            // by 10 horizontally and 7.5 vertically.
            val resizedBitmap = Bitmap.createScaledBitmap(bitmap, 400, 400, true)
            activity.mImageBase64 = "${activity.saveBitmapToFile(resizedBitmap)}"
            Log.e("WB_IMG_BASE_64", activity.mImageBase64)
        } else {
            Log.e("BitmapCapture", "Failed to capture bitmaps.")
        }
    }

    override fun onError(exception: ImageCaptureException) {
        Log.e("CameraX", "Photo capture failed: ${exception.message}", exception)
    }
}
