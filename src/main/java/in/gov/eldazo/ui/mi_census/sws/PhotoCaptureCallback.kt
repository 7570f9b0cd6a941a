/*
 * Handles the CameraX saved-image callback by turning the file in photoFile into the water body
 * photo on the owner activity. It rotates the file's bitmap with AppUtils, mirrors it when the
 * owner uses the front camera, then passes it through owner.combineBitmaps. The combined result is
 * shown in the irrigation details image view and saved, and its URI path is stored in
 * waterBodyImgACurrentPhotoPath. That file is then decoded again and scaled to 400x400, and the
 * result of saving the scaled bitmap goes into mImageBase64. Capture and decode failures are only
 * logged.
 */
package `in`.gov.eldazo.ui.mi_census.sws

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

class PhotoCaptureCallback(
    private val photoFile: File,
    private val owner: SurfaceWaterSchemeActivity
) : ImageCapture.OnImageSavedCallback {

    /**
     * The failure is only logged, and the owner's image fields keep their previous values.
     */
    override fun onError(exception: ImageCaptureException) {
        Log.e("CameraX", "Photo capture failed: ${exception.message}", exception)
    }

    @SuppressLint("MissingPermission")
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        Log.e("PhotoCapture", "Photo saved at: ${outputFileResults.savedUri}")
        val filePath = photoFile.absolutePath
        // The bitmap is read from photoFile's path; savedUri is used only in the log line above.
        var capturedBitmap: Bitmap? = AppUtils.rotateBitmapIfRequired(filePath)
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()
        // The image is mirrored only when the owner reports that the front camera is in use.
        if (owner.isUsingFrontCamera) {
            capturedBitmap = owner.flipBitmapHorizontally(capturedBitmap)
        }

        // Check if capturedBitmap is valid
        if (capturedBitmap != null) {
            Log.e("BitmapCapture", "Captured Bitmap size: ${capturedBitmap.width}x${capturedBitmap.height}")
            val combinedBitmap =  owner.combineBitmaps(capturedBitmap)
            owner.binding.layoutSwsIrrigationDetails.swsWaterBodyImage.setImageBitmap(combinedBitmap)
            owner.saveBitmapToFile(combinedBitmap)
            val uriPathHelper = URIPathHelper()
            val imageUri = uriPathHelper.getInvestigatorSignImageUri(owner, combinedBitmap!!)
            owner.waterBodyImgACurrentPhotoPath = "${URIPathHelper().getPath(owner, imageUri)}"
            // On a decode failure the method returns here, with the image view and path already
            // updated but mImageBase64 unchanged.
            val mBitmap = BitmapFactory.decodeFile(owner.waterBodyImgACurrentPhotoPath) ?: run {
                Log.e("BitmapCapture", "Failed to decode saved image.")
                return
            }
            // The fixed size ignores aspect ratio, so a 1080x1920 image is stretched to a 400x400
            // square.
            val resized = Bitmap.createScaledBitmap(mBitmap, 400, 400, true)
            owner.mImageBase64 = "${ owner.saveBitmapToFile(resized)}"
            Log.e("WB_IMG_BASE_64", owner.mImageBase64)
        } else {
            Log.e("BitmapCapture", "Failed to capture bitmaps.")
        }


    }
}
