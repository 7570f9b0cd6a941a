/*
 * Handles a finished CameraX capture for the ground water scheme screen: it reads the saved photo
 * file, rotates it, mirrors it when the activity uses the front camera, overlays it through the
 * activity's combineBitmaps and shows the result in the water body image view. The combined image
 * is then saved, resolved to a file path stored on the activity, reloaded, scaled and saved again,
 * and the string form of that last result is kept in mImageBase64. Capture errors are only logged.
 */
package `in`.gov.eldazo.ui.mi_census.gws

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.velocis.smile.helper.URIPathHelper
import `in`.gov.eldazo.databinding.ActivityGwsBinding
import `in`.gov.eldazo.utils.AppUtils
import java.io.File

class CapturePhotoWithOverlayCallback(
    private val photoFile: File,
    private val activity: GroundWaterSchemeActivity
) : ImageCapture.OnImageSavedCallback {

    @SuppressLint("MissingPermission")
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        Log.e("PhotoCapture", "Photo saved at: ${outputFileResults.savedUri}")

        val filePath = photoFile.absolutePath
        // Rotation reads the file at photoFile rather than the returned savedUri.
        val originalBitmap = AppUtils.rotateBitmapIfRequired(filePath)

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()

        // Conditionally flip the bitmap if the front camera is being used
        val finalBitmap = if (activity.isUsingFrontCamera) {
            activity.flipBitmapHorizontally(originalBitmap)
        } else {
            originalBitmap
        }

        // Process combined location and camera bitmaps
        if (finalBitmap != null) {
            Log.e("BitmapCapture", "Captured Bitmap size: ${finalBitmap.width}x${finalBitmap.height}")

            val combinedBitmap = activity.combineBitmaps(finalBitmap)
            val binding = activity.binding as ActivityGwsBinding

            binding.layoutGwsIrrigationDetails.gwsWaterBodyImage.setImageBitmap(combinedBitmap)
            // Save the combined bitmap to a file
            activity.saveBitmapToFile(combinedBitmap)
            val imgUri: Uri = URIPathHelper().getInvestigatorSignImageUri(activity, combinedBitmap!!)
            activity.waterBodyImgACurrentPhotoPath = URIPathHelper().getPath(activity, imgUri).toString()
            val imgPath = activity.waterBodyImgACurrentPhotoPath
            val bitmapImage = BitmapFactory.decodeFile(imgPath)
            // The fixed size ignores aspect ratio, so a 4000x3000 photo becomes 400x400; passing
            // true asks for filtered scaling.
            val inputBitmap = Bitmap.createScaledBitmap(bitmapImage,400,400,true)
            activity.mImageBase64 = activity.saveBitmapToFile(inputBitmap).toString()
            Log.e("WB_IMG_BASE_64",activity.mImageBase64)
        } else {
            Log.e("BitmapCapture", "Failed to capture bitmaps.")
        }
    }

    override fun onError(exception: ImageCaptureException) {
        Log.e("CameraX", "Photo capture failed: ${exception.message}", exception)
    }
}
