/*
 * Lets the user photograph one census record's water body, with the current latitude and longitude
 * drawn onto the picture, and upload it. initUI takes a ScheduleData from the intent, asks for
 * permissions, sets up the view model and listeners, and fills the detail fields. Tapping for
 * location gets a fresh fix and only then starts a CameraX back-camera preview, which creates
 * imageCapture. Capturing saves a JPEG, stamps the coordinates on it and leaves a downscaled
 * Base64 copy in mImageBase64. Upload needs that string to be non-empty, and the result comes back
 * through view-model LiveData to showUploadResponse or showErrorMessage.
 */
package `in`.gov.eldazo.ui.water_body_census.additional_activtity

import android.Manifest
import android.app.AlertDialog
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource

import `in`.gov.ixdevio.CustomOverlayView
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityCaptureImageBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.ScheduleData
import `in`.gov.eldazo.model.UploadImageDataResponse
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.BuildPermission
import `in`.gov.eldazo.utils.IPermission
import `in`.gov.eldazo.view_model.MicensusViewModel

import com.velocis.smile.helper.URIPathHelper

import java.io.ByteArrayOutputStream
import java.io.File

class CaptureImageActivity : BaseActivity<ActivityCaptureImageBinding>() {
    private lateinit var mSessionManager: UserSessionManager
    lateinit var mViewModel: MicensusViewModel
    /**
     * Built when the activity is constructed and handed to the repository behind the view model
     * factory in initUI.
     */
    private val retrofitService = MicensusNetworkService.create()
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var iPermission: IPermission
    lateinit var cameraPermission: Array<String>

    /**
     * When true, onImageSaved mirrors the saved photo before stamping it, so a front-camera shot
     * is not shown reversed.
     */
    var isUsingFrontCamera: Boolean = false
    /**
     * Set in onImageSaved to the file path of the stamped full-size image, which is then decoded
     * again to build the upload copy.
     */
    lateinit var waterBodyImgACurrentPhotoPath: String

    private var mLatitude: String = ""
    private var mLongitude: String = ""
    private var mPhysicalAddress: String = ""
    private lateinit var mData: ScheduleData

    private val REQUEST_CHECK_SETTINGS_GPS = 0x1
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 0x2
    private val CAMERA_REQUEST = 100
    private var mylocation: Location? = null

    private var googleApiClient: GoogleApiClient? = null

    /**
     * Empty means nothing has been captured yet. onUploadClick refuses to upload in that state.
     */
    var mImageBase64: String = ""
    override fun getViewBinding(): ActivityCaptureImageBinding =
        ActivityCaptureImageBinding.inflate(layoutInflater)

    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        try {
            // mData is assigned only when the extra is a ScheduleData. setData and
            // requestUploadImage read it later without a check.
            val receivedData = intent.getSerializableExtra("ITEM_DATA")
            if (receivedData is ScheduleData) {
                mData = receivedData
                AppKonstant.debugLog("User Name: ${mData}, Age: ${mData.khasraNumber}")
            }
        } catch (e: Exception) {
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Camera and storage permissions are requested together, but checkCameraPermission tests
        // only CAMERA to decide whether to ask.
        cameraPermission = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        // The result comes back under request code CAMERA_REQUEST (100).
        if (!checkCameraPermission()) {
            requestCameraPermission()
        }

        iPermission = BuildPermission(this, this)
        iPermission.checkPermission()

        mViewModel = ViewModelProvider(
            this,
            MicensusFactoryModel(MicensusRepository(retrofitService))
        )[MicensusViewModel::class.java]
        // Both LiveData streams are observed with this activity as lifecycle owner, so callbacks
        // stop once it is destroyed.
        mViewModel.responseUploadedImageData.observe(this, CaptureImageObserver(this, 0))
        mViewModel.errorMessage.observe(this, CaptureImageObserver(this, 1))
        binding.onClickBack.setOnClickListener(CaptureImageClickListener(this, 2))
        binding.onClickSave.setOnClickListener(CaptureImageClickListener(this, 0))
        binding.OnClickCaptureImage.setOnClickListener(CaptureImageClickListener(this, 1))
        binding.captureButton.setOnClickListener(CaptureImageClickListener(this, 3))
        // Runs last, after the binding exists and mData has been read from the intent.
        setData()
    }

    /**
     * Renders the overlay view into a new ARGB_8888 bitmap of the same size. The view must already
     * be laid out, because a zero width or height makes createBitmap throw
     * IllegalArgumentException.
     */
    private fun captureBitmap(overlay: CustomOverlayView): Bitmap {
        val bitmap =
            Bitmap.createBitmap(overlay.width, overlay.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        overlay.draw(canvas)
        return bitmap
    }

    /**
     * Uses a fixed file name in the first external media directory, so each capture overwrites the
     * previous photo.
     */
    private fun capturePhotoWithOverlay() {
        // Get the directory where the photo will be saved
        val photoFile = File(
            externalMediaDirs.firstOrNull(),
            "photo_with_location.jpg"
        )

        // Save captured photo to file
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // imageCapture stays null until startCamera has bound the camera. A capture before a
        // location fix therefore does nothing.
        imageCapture?.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    Log.e("CameraX", "Photo capture failed: ${exception.message}", exception)
                }

                @SuppressLint("MissingPermission")
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    Log.e("PhotoCapture", "Photo saved at: ${outputFileResults.savedUri}")
                    // Load the saved photo, rotated upright
                    var capturedBitmap: Bitmap? = AppUtils.rotateBitmapIfRequired(photoFile.absolutePath)
                    val cameraSelector: CameraSelector =
                        CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                            .build()
                    if (isUsingFrontCamera) {
                        capturedBitmap = flipBitmapHorizontally(capturedBitmap)
                    }
                    if (capturedBitmap != null) {
                        Log.e("BitmapCapture", "Captured Bitmap size: ${capturedBitmap.width}x${capturedBitmap.height}")
                        // Stamps the coordinates onto a mutable copy. The unscaled result is what
                        // the user sees in WaterBodyImage.
                        val combinedBitmap = combineBitmaps(capturedBitmap)
                        binding.WaterBodyImage.setImageBitmap(combinedBitmap)
                        saveBitmapToFile(combinedBitmap)
                        // The stamped bitmap is written out through URIPathHelper, and its URI is
                        // resolved to a file path for decoding below.
                        val path = URIPathHelper().getInvestigatorSignImageUri(
                            this@CaptureImageActivity,
                            combinedBitmap
                        )
                        waterBodyImgACurrentPhotoPath =
                            URIPathHelper().getPath(this@CaptureImageActivity, path).toString()
                        val compressedImgBit =
                            BitmapFactory.decodeFile(waterBodyImgACurrentPhotoPath)
                        // Scales to exactly 400x400 whatever the aspect ratio, so a 4000x3000
                        // photo is squeezed horizontally. The result is JPEG-encoded at quality 90
                        // and Base64-encoded for upload.
                        val mBitmap =
                            Bitmap.createScaledBitmap(compressedImgBit, 400, 400, true)
                        mImageBase64 = saveBitmapToFile(mBitmap)
                        Log.e("WB_IMG_BASE_64", mImageBase64)
                    } else {
                        Log.e("BitmapCapture", "Failed to capture bitmaps.")
                    }
                }

            }
        )
    }

    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Copies into a mutable ARGB_8888 bitmap because decoded bitmaps may be immutable and cannot
     * back a Canvas. Text size and offset use the system display density, not the photo size. At
     * density 2.0 the text is 40 px tall, centred horizontally, with its baseline 80 px above the
     * bottom edge.
     */
    fun combineBitmaps(capturedBitmap: Bitmap): Bitmap {
        val mutableBitmap = capturedBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(mutableBitmap)
        val textPaint = Paint()
        textPaint.color = Color.YELLOW
        textPaint.textSize = (20 * Resources.getSystem().displayMetrics.density)
        textPaint.isAntiAlias = true
        textPaint.isFakeBoldText = true
        textPaint.textAlign = Paint.Align.CENTER
        // A black shadow offset by 2 px keeps the yellow text readable on light backgrounds.
        textPaint.setShadowLayer(4f, 2f, 2f, Color.BLACK)
        val latitude = "Lat: $mLatitude"
        val longitude = "Lng: $mLongitude"
        val locationText = "$latitude, $longitude"
        canvas.drawText(
            locationText,
            canvas.width / 2f,
            canvas.height - 40 * Resources.getSystem().displayMetrics.density,
            textPaint
        )
        return mutableBitmap
    }

    /**
     * preScale(-1, 1) mirrors around the vertical axis, and createBitmap with the matrix places
     * the result at the origin with the same size. The input must be non-null because of the !!
     * below.
     */
    fun flipBitmapHorizontally(capturedBitmap: Bitmap?): Bitmap {
        val matrix = Matrix()
        matrix.preScale(-1f, 1f)
        val mutableBitmap = Bitmap.createBitmap(
            capturedBitmap!!,
            0,
            0,
            capturedBitmap.width,
            capturedBitmap.height,
            matrix,
            true
        )
        return mutableBitmap
    }

    @SuppressLint("MissingPermission")
    private fun getCurrentLocations() {
        // Returns silently when neither fine nor coarse location is granted. No prompt is shown
        // here, so the preview will not start.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // getCurrentLocation requests a fresh fix and may still be null when location is off. In
        // that case nothing is set and the camera never starts.
        val task = fusedLocationClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            CancellationTokenSource().token
        )
        // The DMS conversions only feed debug logs. startCamera is the one step here with an
        // effect beyond the two fields.
        task.addOnSuccessListener { location: Location? ->
            location?.let {
                mLatitude = it.latitude.toString()
                mLongitude = it.longitude.toString()
                AppKonstant.debugLog("LAT::$mLatitude")
                AppKonstant.debugLog("LNG::$mLongitude")

                AppKonstant.debugLog(
                    "LAT_GWS_DMS::" + AppUtils.convertToDMS(
                        mLatitude.toDouble()
                    )
                )
                AppKonstant.debugLog(
                    "LNG_GWS_DMS::" + AppUtils.convertToDMS(
                        mLongitude.toDouble()
                    )
                )
                startCamera()
            }
        }
    }

    /**
     * Starts the fix and switches to the preview layout at once. The preview stays empty until
     * startCamera binds the camera.
     */
    private fun onLocationClick(view: View) {
        getCurrentLocations()
        binding.WaterBodyImage.setVisibility(View.GONE)
        binding.rootLay.setVisibility(View.VISIBLE)
    }

    /**
     * Leaves without uploading anything that was captured.
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Validates that a capture has produced the Base64 payload before contacting the server.
     */
    private fun onUploadClick(view: View) {
        if (mImageBase64 == "") {
            showValidationAlertInfo("Capture water bodies image")
        } else {
            requestUploadImage()
        }
    }

    /**
     * Swaps the preview for the image view before capture. Because capture is asynchronous, the
     * image appears only when onImageSaved sets it.
     */
    private fun onCaptureClick(view: View) {
        binding.rootLay.setVisibility(View.GONE)
        binding.WaterBodyImage.setVisibility(View.VISIBLE)
        capturePhotoWithOverlay()
    }

    /**
     * Closes the progress dialog opened by requestUploadImage and shows the server message. OK is
     * the only way out, since touching outside is disabled, and it also finishes the activity. Any
     * exception while building the dialog is swallowed.
     */
    private fun showUploadResponse(modelData: UploadImageDataResponse) {
        try {
            dismissProgressDialog()
            val builder = AlertDialog.Builder(this)
            val confirmDialog = builder.create()
            val dialogView = layoutInflater.inflate(R.layout.alert_information, null)
            val alertTitle = dialogView.findViewById<TextView>(R.id.alertMessage)
            val okAlertButton = dialogView.findViewById<AppCompatTextView>(R.id.txt_okay)
            alertTitle.text = modelData.message.toString()
            confirmDialog.setView(dialogView)
            okAlertButton.setOnClickListener {
                confirmDialog.dismiss()
                this.finish()
            }
            confirmDialog.setCanceledOnTouchOutside(false)
            confirmDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            confirmDialog.show()
        } catch (_: Exception) {
        }
    }

    /**
     * A null message throws at !!, and the catch swallows it, so the progress dialog closes with
     * no alert.
     */
    private fun showErrorMessage(message: String?) {
        try {
            dismissProgressDialog()
            showValidationAlertInfo(message!!)
        } catch (_: Exception) {
        }
    }

    /**
     * Activity.requestPermissions exists only from API 23, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestCameraPermission() {
        requestPermissions(cameraPermission, CAMERA_REQUEST)
    }

    /**
     * Without a network, checkNetwork returns false and nothing happens here: no progress dialog
     * and no request. The record id and schedule name must be non-null for the !! casts.
     */
    private fun requestUploadImage() {
        if (this.checkNetwork(this)) {
            showProgressDialog("Please wait")
            mViewModel.requestUploadImage(
                mSessionManager.getUserToken(),
                mData.id!!,
                mData.scheduleName!!,
                mImageBase64
            )
        }
    }

    /**
     * Writes no file. It compresses to JPEG at quality 90 in memory and returns the bytes as
     * Base64 with NO_WRAP, so the string has no line breaks.
     */
    fun saveBitmapToFile(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        binding.tvKhasraNumber.text = mData.khasraNumber
        binding.tvSerialNumber.text = mData.serialNumber
        binding.tvId.text = mData.id
        binding.tvVillageWardName.text = mData.villageWardName
        binding.tvLgdCode.text = mData.lgdCode
        binding.tvScheduleName.text = mData.scheduleName
    }

    /**
     * The provider future completes on the main executor, so the binding and view access below run
     * on the UI thread.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            // Unbind all previously bound use cases
            cameraProvider.unbindAll()

            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.previewView.surfaceProvider)
            }

            // Target rotation comes from the preview's display, so saved photos carry the current
            // screen orientation.
            imageCapture = ImageCapture.Builder()
                .setTargetRotation(binding.previewView.display.rotation)
                .build()

            // Ensure overlay is updated with current location
            binding.overlayView.updateLocation(mLatitude.toDouble(), mLongitude.toDouble())
            try {
                // Bind the camera with preview and image capture
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                // Binding to this activity's lifecycle starts and stops the camera with it. An
                // IllegalArgumentException, for example when the selector matches no camera, is
                // only logged, and imageCapture then stays unbound.
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )
            }catch (e: IllegalArgumentException) {
                Log.e("CameraX", "Camera binding failed: ${e.message}")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Assigned by startCamera and read by capturePhotoWithOverlay through a null-safe call.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Adds nothing beyond the superclass.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Static forwarders that let code outside the class reach the private handlers, with the
     * activity passed explicitly.
     */
    companion object {
        @JvmStatic fun onUploadClick(activity: CaptureImageActivity, view: View) = activity.onUploadClick(view)
        @JvmStatic fun onLocationClick(activity: CaptureImageActivity, view: View) = activity.onLocationClick(view)
        @JvmStatic fun onBackClick(activity: CaptureImageActivity, view: View) = activity.onBackClick(view)
        @JvmStatic fun onCaptureClick(activity: CaptureImageActivity, view: View) = activity.onCaptureClick(view)
        @JvmStatic fun showUploadResponse(activity: CaptureImageActivity, modelData: UploadImageDataResponse) = activity.showUploadResponse(modelData)
        @JvmStatic fun showErrorMessage(activity: CaptureImageActivity, message: String?) = activity.showErrorMessage(message)
    }
}
