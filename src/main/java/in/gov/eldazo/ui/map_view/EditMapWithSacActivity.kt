/*
 * Shows the water bodies of one selected village or ward on a Google Map, using geometry stored as
 * an encrypted JSON setting, and lets the user pick one and hand its code back through settings.
 * initUI decrypts the master data that fills the range spinner and parses the geometry off the
 * main thread, while the map fragment loads in parallel. Whichever of the two finishes second
 * draws the polygons, centroids and points and wires up the spinner. Choosing a range clears the
 * map, redraws everything, draws a circle around the current location and adds unassigned water
 * bodies inside it. Tapping a point or centroid opens a bottom sheet whose button stores that
 * feature's code and finishes the activity.
 */
package `in`.gov.eldazo.ui.map_view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityEditMapWithSacBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.Cetroid
import `in`.gov.eldazo.model.GeoData
import `in`.gov.eldazo.model.LongLatData
import `in`.gov.eldazo.model.MiCensusLatLongModel
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.Points
import `in`.gov.eldazo.model.RefWaterBodyDistance
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.utils.MapTypeBottomSheetFragment
import `in`.gov.eldazo.view_model.MicensusViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class EditMapWithSacActivity : BaseActivity<ActivityEditMapWithSacBinding>(), OnMapReadyCallback {
    /**
     * Created in initUI, so onPause and onResume must not run before it; location updates start in
     * onMapReady and are stopped in onPause.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Assigned on the main thread when the parse coroutine resumes; onMapReady checks
     * isInitialized before drawing from it.
     */
    lateinit var mLatLongData: MiCensusLatLongModel
    private lateinit var locationCallback: LocationCallback
    private lateinit var locationRequest: LocationRequest
    private var mLatLng : ArrayList<LatLng>? = null
    private var mMap: GoogleMap? = null
    private var myCurrLocation: LatLng? = null
    private var mSessionManager: UserSessionManager? = null
    lateinit var mViewModel: MicensusViewModel
    private val retrofitService = MicensusNetworkService.create()
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private var refWaterBodyDistance: ArrayList<RefWaterBodyDistance>? = null
    /**
     * Circle radius in metres, taken from the spinner's kilometre value; 0.0 while the prompt
     * entry is selected.
     */
    var radiusInMeters = 0.0
    private var mLatLongAllData = ArrayList<LongLatData>()
    private var mSelectedPonitData = ArrayList<LongLatData>()
    private var mSelectedCentroidData = ArrayList<GeoData>()
    private var mMSelectedPointData = ArrayList<GeoData>()
    /**
     * These scratch lists are cleared inside their drawing loops, so after a redraw each holds at
     * most the last matching coordinate.
     */
    private var mCentroidData = ArrayList<LatLng>()
    private var mPointsData = ArrayList<LatLng>()
    private var mPointsNullData = ArrayList<LatLng>()
    private var mCentroidNullData = ArrayList<LatLng>()

    /**
     * Becomes "checked" when a point is confirmed from the bottom sheet and is then written to the
     * CHECK_TAG setting.
     */
    private var checked: String = ""
    private val mRangeMaster = ArrayList<String>()
    private var mPolygonData  = ArrayList<LatLng>()
    private var mMarkerData  = ArrayList<String>()
    /**
     * Used as both the normal and the fastest interval, so fused updates arrive at most once every
     * 5000 ms.
     */
    private val updateInterval: Long = 5000 // 5 seconds

    /**
     * Compared against each feature's refVillageId as text, so it must be the same decimal string
     * the server sends; it stays empty when the role is neither rural nor urban.
     */
    private var selectedVillageWardId: String = ""
    private var selectedVillageWardCode: String = ""
    private var roleType: String = ""
    /**
     * Set to "centroid" or "points" by the drawing methods just before they add a marker.
     */
    private var markerType: String = ""
    private var mCentroidLat: String = ""
    private var mCentroidLng: String = ""
    private var mPointsLat: String = ""
    private var mPointsLng: String = ""
    private var mmCentroidLat: String = ""
    private var mmCentroidLng: String = ""
    private var waterBodyStatus: String = ""
    private var statusId: String = ""

    override fun getViewBinding() = ActivityEditMapWithSacBinding.inflate(layoutInflater)

    /**
     * Draws the vector drawable at its intrinsic size onto an ARGB_8888 bitmap and wraps it as a
     * marker icon. The !! throws if the resource id cannot be resolved to a drawable.
     */
    private fun BitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Adds one centroid marker for every centroid whose refVillageId matches the selected village
     * or ward. If geoData or its centroid list is null, the safe calls skip the whole step.
     */
    fun getCentroidOnMap(){
        mLatLongData.geoData?.cetroid?.filter {
            selectedVillageWardId == it.refVillageId.toString()
        }?.forEach { mLatLongCentroidData ->
            mCentroidData.clear()
            // Coordinates are stored longitude first, as in GeoJSON, so index 1 is latitude and
            // index 0 is longitude.
            val latLng = LatLng(
                mLatLongCentroidData.coordinates[1],
                mLatLongCentroidData.coordinates[0]
            )
            val waterBodyType = mLatLongCentroidData.waterBodyType
            mCentroidData.add(latLng)
            // These locals shadow the fields of the same name. take(8) cuts the text rather than
            // rounding it, so 23.123456789 becomes "23.12345" and -72.123456 becomes "-72.1234".
            val mCentroidLat: String = latLng.latitude.toString().take(8)
            val mCentroidLng: String = latLng.longitude.toString().take(8)
            markerType = "centroid"

            mMap!!.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .title("Centroid  $waterBodyType")
                    .snippet("Latitude: $mCentroidLat , Longitude: $mCentroidLng")
                    .icon(
                        BitmapFromVector(
                            applicationContext,
                            R.drawable.ic_centroid
                        )
                    )
            )

            AppKonstant.debugLog("Centroid Data List::$mCentroidData")
        }
    }

    /**
     * Adds a marker for each point in the selected village or ward and rebuilds the shared LGD
     * code list as "Select" followed by those points' uniqueLgdCodeId values, in data order.
     * geoData must be non-null, or the !! throws.
     */
    fun getPointsOnMap(){
        // Reset on every redraw, so the list never carries codes from an earlier village or an
        // earlier spinner choice.
        mLgCodeData.clear()
        mLgCodeData.add("Select")
        if (mLatLongData.geoData!!.points.size > 0) {
            for (mLatLongPointData in mLatLongData.geoData!!.points) {
                // Cleared for every point, matching or not, so after the loop it holds at most the
                // last matching coordinate.
                mPointsData.clear()
                // Feature matches the selected refVillageId
                if (mLatLongPointData.refVillageId.toString() == selectedVillageWardId) {
                    val latLng = LatLng(
                        mLatLongPointData.coordinates[1],
                        mLatLongPointData.coordinates[0]
                    )
                    val waterBodyType = mLatLongPointData.waterBodyType
                    mPointsData.add(latLng)
                    mPointsLat = latLng.latitude.toString().take(8)
                    mPointsLng = latLng.longitude.toString().take(8)

                    // Added in the same order as the markers, one entry per matching point, after
                    // the "Select" entry at index 0.
                    mLgCodeData.add(mLatLongPointData.uniqueLgdCodeId.toString())

                    markerType = "points"
                    mMap!!.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .title("Points, $waterBodyType")
                            .snippet("Latitude: $mPointsLat , Longitude: $mPointsLng")
                            .icon(
                                BitmapFromVector(
                                    applicationContext,
                                    R.drawable.ic_sac_points
                                )
                            )
                    )

                    AppKonstant.debugLog("Points Data List::$mPointsData")
                    AppKonstant.debugLog("Lg Data List::$mLgCodeData")
                }
            }
        }
    }

    /**
     * Draws each polygon of the selected village or ward from its first ring, with a red 2 px
     * outline, the tag "alpha" and clicks enabled.
     */
    fun getPolygonOnMap(){

        mLatLongData.geoData?.polygon?.filter {
            selectedVillageWardId == it.refVillageId.toString()
        }?.forEach { mLatLongPolygonData ->
            // Feature matches the selected refVillageId
            mPolygonData.clear()
            // Only coordinates[0], the outer ring, is used; any further rings in the feature are
            // not drawn.
            for (coordinates in mLatLongPolygonData.coordinates[0]){
                val data = coordinates as java.util.ArrayList<Any>
                val longitude = (data[0] as Number).toDouble()
                val latitude = (data[1] as Number).toDouble()
                AppKonstant.debugLog("Polygon Data::$latitude, $longitude")
                mPolygonData.add(LatLng(latitude,longitude))
            }
            AppKonstant.debugLog("Polygon Data List::$mPolygonData")
            // Add Polygon on the map
            val polygon: com.google.android.gms.maps.model.Polygon = mMap!!.addPolygon(
                PolygonOptions()
                    .clickable(true)
                    .addAll(mPolygonData)
            )

            // Set a tag for the polygon (for identification)
            polygon.tag = "alpha"

            // Set stroke and fill colors
            polygon.strokeWidth = 2F
            polygon.strokeColor = Color.RED   // Outline color
            polygon.fillColor = 0x7F228B22  // Fill color
        }
    }

    /**
     * Works out which feature a tapped marker belongs to by comparing coordinates with every
     * point, then every centroid, across all villages, including ones with no refVillageId. A
     * point match opens the point sheet and a centroid match opens the centroid sheet. Any other
     * marker, such as the user's location, only gets its info window. If a point and a centroid
     * share a position, the point wins.
     */
    private fun handleMarkerClick(marker: Marker) {
        if (mLatLongData.geoData!!.points.size > 0) {
            for (mLatLongPointData in mLatLongData.geoData!!.points) {
                val latLngPoint = LatLng(
                    mLatLongPointData.coordinates[1],
                    mLatLongPointData.coordinates[0]
                )
                // Exact double equality works because markers were placed at LatLng values built
                // from these same coordinates, for example a point stored as [77.6, 12.5] and a
                // marker at 12.5, 77.6.
                if (marker.position.latitude == latLngPoint.latitude && marker.position.longitude == latLngPoint.longitude) {
                    val markerLatitude = marker.position.latitude
                    val markerLongitude = marker.position.longitude
                    // Find the feature corresponding to the clicked marker
                    val selectedFeature = mLatLongData.geoData!!.points.find {
                        val pointLatLng = LatLng(
                            it.coordinates[1],
                            it.coordinates[0]
                        )

                        val waterBodyType = it.waterBodyType
                        // These run inside find's predicate, so they are overwritten for every
                        // feature checked until the first match, and end up holding the
                        // coordinates of the matched feature.
                        mPointsLat = pointLatLng.latitude.toString().take(8)
                        mPointsLng = pointLatLng.longitude.toString().take(8)

                        pointLatLng.latitude == markerLatitude && pointLatLng.longitude == markerLongitude
                    }
                    // Handle the selected feature (e.g., display information)
                    selectedFeature?.let {

                        // Returning here keeps the centroid loop below from also handling the same
                        // tap.
                        showBottomSheet(selectedFeature)
                        return
                    }
                    // Reached only if find returns null, which cannot happen when the current
                    // element already matched.
                    break
                }
                // Runs once for every point that does not match the tap, so a marker with no
                // matching point has its info window shown repeatedly.
                showInfoWindow(marker)
            }
        }

        // Reached only when no point sheet was opened, either because nothing matched or because
        // the point list is empty.
        if (mLatLongData.geoData!!.cetroid.size > 0) {
            for (mLatLongCentroidData in mLatLongData.geoData!!.cetroid) {
                val latLngPoint = LatLng(
                    mLatLongCentroidData.coordinates[1],
                    mLatLongCentroidData.coordinates[0]
                )
                if (marker.position.latitude == latLngPoint.latitude && marker.position.longitude == latLngPoint.longitude) {
                    val markerLatitude = marker.position.latitude
                    val markerLongitude = marker.position.longitude
                    // Find the feature corresponding to the clicked marker
                    val selectedFeature = mLatLongData.geoData!!.cetroid.find {
                        val pointLatLng = LatLng(
                            it.coordinates[1],
                            it.coordinates[0]
                        )

                        val waterBodyType = it.waterBodyType
                        mPointsLat = pointLatLng.latitude.toString().take(8)
                        mPointsLng = pointLatLng.longitude.toString().take(8)

                        pointLatLng.latitude == markerLatitude && pointLatLng.longitude == markerLongitude
                    }
                    // Handle the selected feature (e.g., display information)
                    selectedFeature?.let {

                        showBottomCentroidSheet(selectedFeature)
                    }
                    // Returns after the first centroid match, whether or not a sheet was shown, so
                    // later centroids are not checked.
                    return
                }
                showInfoWindow(marker)
            }
        }


    }

    companion object {
        /**
         * Kept in the companion object, so it is shared by all instances and stays alive after
         * this activity finishes. getPointsOnMap rebuilds it on each redraw.
         */
        var mLgCodeData : ArrayList<String> = ArrayList()

        @JvmStatic
        fun onBackClicked(activity: EditMapWithSacActivity, view: View) = activity.finish()

        @JvmStatic
        fun onMapTypeClicked(activity: EditMapWithSacActivity, view: View) = activity.showMapTypeBottomSheet()

        @JvmStatic
        fun dismissMapLoading(activity: EditMapWithSacActivity) = activity.dismissProgressDialog()

        /**
         * Delegates to handleMarkerClick, which picks either a bottom sheet or the info window.
         */
        @JvmStatic
        fun onMarkerClicked(activity: EditMapWithSacActivity, marker: Marker): Boolean {
            activity.handleMarkerClick(marker)
            return true
        }

        @JvmStatic
        fun dismissPointSheet(dialog: BottomSheetDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun dismissCentroidSheet(dialog: BottomSheetDialog, view: View) = dialog.dismiss()
    }

    /**
     * Attaches the range spinner listener and the back and map-type buttons. It is called only
     * after both the map and the parsed geometry exist, so the listener can use mMap!! and
     * mLatLongData safely. myCurrLocation is always set by then, because onMapReady assigns it
     * first.
     */
    private fun onClickOperation() {
        binding.rangeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectItem = binding.rangeSpinner.selectedItem.toString()
                // Must stay identical to the prompt text added in setMasterData; any other text
                // falls through to the numeric branch and its toInt.
                if (selectItem == "Select range (km.) to show the water body within the selected area"){
                    radiusInMeters = 0.0
                    // Remove all previous markers, circles, polygons
                    mMap!!.clear()

                    // Dispatchers.Main posts this coroutine instead of running it inline, so the
                    // user marker, circle and unassigned markers below are added first and the
                    // re-parsed village geometry is drawn afterwards.
                    GlobalScope.launch(Dispatchers.Main) {
                        mLatLongData = withContext(Dispatchers.Default) {
                            parseLatLongData()
                        }
                        if (mLatLongData != null) {
                            getPolygonOnMap()
                            getCentroidOnMap()
                            getPointsOnMap()
                        }
                    }

                    // clear() also removed the user's marker, so it is added again at the latest
                    // position from the location callback.
                    mMap!!.addMarker(
                        MarkerOptions()
                            .position(myCurrLocation!!)
                            .title("My Current Location")
                            .icon(BitmapFromVector(applicationContext, R.drawable.ic_user_location))
                    )
                    mMap!!.moveCamera(CameraUpdateFactory.newLatLng(myCurrLocation!!))
                    mMap!!.animateCamera(CameraUpdateFactory.zoomTo(10.0f))
                    // Add circle with the specified radius
                    mMap!!.addCircle(
                        CircleOptions()
                            .center(myCurrLocation!!)
                            .radius(radiusInMeters)
                            .strokeColor(Color.RED)
                            .fillColor(Color.argb(50, 255, 0, 0))
                            .strokeWidth(5f)
                    )
                    // With a radius of 0.0, only unassigned features exactly at the current
                    // location pass the distance test.
                    showMarkersWithinRadius(myCurrLocation!!, radiusInMeters)
                }else {
                    // The entry is whole kilometres, so "5" gives 5 * 1000.0 = 5000.0 metres. Text
                    // such as "5.0" would throw in toInt.
                    radiusInMeters = selectItem.toInt() * 1000.0

                    // Removes every marker, circle and polygon before the village layers and the
                    // new circle are drawn again.
                    mMap!!.clear()

                    mMap!!.addMarker(
                        MarkerOptions()
                            .position(myCurrLocation!!)
                            .title("My Current Location")
                            .icon(BitmapFromVector(applicationContext, R.drawable.ic_user_location))
                    )
                    mMap!!.moveCamera(CameraUpdateFactory.newLatLng(myCurrLocation!!))
                    mMap!!.animateCamera(CameraUpdateFactory.zoomTo(10.0f))
                    //Draw the polygon
                    getPolygonOnMap()
                    getCentroidOnMap()
                    getPointsOnMap()

                    // Add circle with the specified radius
                    mMap!!.addCircle(
                        CircleOptions()
                            .center(myCurrLocation!!)
                            .radius(radiusInMeters)
                            .strokeColor(Color.RED)
                            .fillColor(Color.argb(50, 255, 0, 0))
                            .strokeWidth(5f)
                    )

                    // Adds only the features with no village id that lie within radiusInMeters of
                    // the current location.
                    showMarkersWithinRadius(myCurrLocation!!, radiusInMeters)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.onClickBack.setOnClickListener(EditMapClickListener(this, 0))

        binding.mapTypeButton.setOnClickListener(EditMapClickListener(this, 1))

    }

    /**
     * Reads the encrypted LAT_LONG_DATA setting, decrypts it and maps the JSON onto
     * MiCensusLatLongModel with Gson. It is called on Dispatchers.Default, and again each time the
     * spinner prompt is reselected.
     */
    fun parseLatLongData(): MiCensusLatLongModel {

        val mDecryptLatLng=EncriptionDecriptionUtils.decryptionOfData(getSetting("LAT_LONG_DATA","").toString())
        AppKonstant.debugLog("LAT LONG  DATA::$mDecryptLatLng")
        return Gson().fromJson(mDecryptLatLng, MiCensusLatLongModel::class.java) as MiCensusLatLongModel
    }

    /**
     * Fills the range spinner with the prompt at position 0, followed by each refDistance from the
     * master data in server order.
     */
    private fun setMasterData(){
        mRangeMaster.clear()
        mRangeMaster.add("Select range (km.) to show the water body within the selected area")
        for (refWaterData in mMasterData.refWaterBodyDistance){
            // onItemSelected turns this text back into a number with toInt, so each refDistance
            // must print as a whole number.
            mRangeMaster.add(refWaterData.refDistance.toString())
        }
        val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mRangeMaster)
        binding.rangeSpinner.adapter = arrayAdapter
    }

    /**
     * Shows a non-cancellable sheet for a centroid with its name, type, truncated coordinates and
     * village id. Its button writes EDIT_UNIQUE_LG_CODE_ID and closes the activity.
     */
    @SuppressLint("MissingInflatedId")
    private fun showBottomCentroidSheet(mMSelectedLatLngData: Cetroid) {

        val dialog = BottomSheetDialog(this@EditMapWithSacActivity)

        val view = layoutInflater.inflate(R.layout.map_cent_point_info_bottom_sheet, null)
        val nameOfWb = view.findViewById<TextView>(R.id.wbsNameOfWB)
        val typeOfWb = view.findViewById<TextView>(R.id.wbsTypeOfWB)
        val locationName = view.findViewById<TextView>(R.id.locType)
        val latitudeName = view.findViewById<TextView>(R.id.latitude)
        val longitudeName = view.findViewById<TextView>(R.id.longitude)
        val garbageStatus = view.findViewById<TextView>(R.id.wbsStatus)
        locationName.setText(mMSelectedLatLngData.waterBodyType.toString())
        // The name is shown only when it is non-null. A null name turns into the text "null"
        // and blanks the field.
        if (mMSelectedLatLngData.name.toString().equals("null")) {
            nameOfWb.setText("")
        }else{
            nameOfWb.setText(mMSelectedLatLngData.name.toString())
        }

        typeOfWb.setText(mMSelectedLatLngData.waterBodyType.toString())
        latitudeName.setText(mMSelectedLatLngData.coordinates[1].toString().take(8))
        longitudeName.setText(mMSelectedLatLngData.coordinates[0].toString().take(8))
        // The status text view shows the feature's refVillageId, which appears as "null" for
        // unassigned features.
        garbageStatus.setText(mMSelectedLatLngData.refVillageId.toString())
        // Records the selected feature's uniqueLgdCodeId; the point sheet does the same.
        statusId= mMSelectedLatLngData.uniqueLgdCodeId.toString()

        val cancleButton = view.findViewById<ImageView>(R.id.cancelBottomSheet)
        val openBottomSheetButton = view.findViewById<Button>(R.id.idBtnWB)
        cancleButton.setOnClickListener(BottomSheetClickListener(dialog, 1))
        // Finishing right after the write means whatever screen resumes next can read
        // EDIT_UNIQUE_LG_CODE_ID.
        openBottomSheetButton.setOnClickListener {
            setSetting("EDIT_UNIQUE_LG_CODE_ID", mMSelectedLatLngData.uniqueLgdCodeId.toString())
            finish()
        }
        dialog.setCancelable(false); // user pressbackbutton can not cancel the alertdialog.
        dialog.setContentView(view)
        dialog.show()
        AppKonstant.debugLog("bottomSheetCalled")

    }

    /**
     * Shows the same layout as the centroid sheet, but for a point. Its button stores
     * UNIQUE_LG_CODE_ID and sets CHECK_TAG before finishing, so the two kinds of selection can be
     * told apart by setting key.
     */
    @SuppressLint("MissingInflatedId")
    private fun showBottomSheet(mMSelectedLatLngData: Points) {

        val dialog = BottomSheetDialog(this@EditMapWithSacActivity)

        val view = layoutInflater.inflate(R.layout.map_cent_point_info_bottom_sheet, null)
        val nameOfWb = view.findViewById<TextView>(R.id.wbsNameOfWB)
        val typeOfWb = view.findViewById<TextView>(R.id.wbsTypeOfWB)
        val locationName = view.findViewById<TextView>(R.id.locType)
        val latitudeName = view.findViewById<TextView>(R.id.latitude)
        val longitudeName = view.findViewById<TextView>(R.id.longitude)
        val garbageStatus = view.findViewById<TextView>(R.id.wbsStatus)
        locationName.setText(mMSelectedLatLngData.waterBodyType.toString())
        if (mMSelectedLatLngData.name.toString().equals("null")) {
            nameOfWb.setText("")
        }else{
            nameOfWb.setText(mMSelectedLatLngData.name.toString())
        }

        typeOfWb.setText(mMSelectedLatLngData.waterBodyType.toString())
        latitudeName.setText(mMSelectedLatLngData.coordinates[1].toString().take(8))
        longitudeName.setText(mMSelectedLatLngData.coordinates[0].toString().take(8))
        garbageStatus.setText(mMSelectedLatLngData.refVillageId.toString())
        statusId= mMSelectedLatLngData.uniqueLgdCodeId.toString()

        val cancleButton = view.findViewById<ImageView>(R.id.cancelBottomSheet)
        val openBottomSheetButton = view.findViewById<Button>(R.id.idBtnWB)
        cancleButton.setOnClickListener(BottomSheetClickListener(dialog, 0))
        // Both settings are written before finish(), so they are in place when the next screen
        // resumes.
        openBottomSheetButton.setOnClickListener {
            checked = "checked"
            setSetting("UNIQUE_LG_CODE_ID", mMSelectedLatLngData.uniqueLgdCodeId.toString())
            setSetting("CHECK_TAG", checked.toString())

            finish()
        }
        dialog.setCancelable(false); // user pressbackbutton can not cancel the alertdialog.
        dialog.setContentView(view)
        dialog.show()
        AppKonstant.debugLog("bottomSheetCalled")

    }

    /**
     * Called for markers that do not open a bottom sheet, because the click listener consumes the
     * tap and the default info window is not shown.
     */
    private fun showInfoWindow(marker: Marker) {
        marker.showInfoWindow()
    }

    /**
     * The selected map type is applied straight to mMap, so this is only reachable once the map is
     * ready.
     */
    private fun showMapTypeBottomSheet() {
        val bottomSheet = MapTypeBottomSheetFragment()
        bottomSheet.setOnMapTypeSelectedListener { mapType ->
            mMap!!.setMapType(mapType)
        }
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    /**
     * Adds markers only for points and centroids whose refVillageId is null and whose great-circle
     * distance from center, in metres, is at most radius. Features that do belong to a village are
     * drawn separately by the get*OnMap methods.
     */
    private fun showMarkersWithinRadius(center: LatLng, radius: Double) {

        if (mLatLongData.geoData!!.points.size > 0) {
            for (mLatLongPointData in mLatLongData.geoData!!.points) {
                mPointsNullData.clear()
                // Location.distanceBetween writes the distance in metres into element 0 of this
                // array.
                var distance = FloatArray(1)
                // Unassigned features are the only ones added here, since village features are
                // already on the map.
                if (mLatLongPointData.refVillageId == null) {

                    val latLng = LatLng(mLatLongPointData.coordinates[1], mLatLongPointData.coordinates[0])
                    Location.distanceBetween(center.latitude, center.longitude, mLatLongPointData.coordinates[1], mLatLongPointData.coordinates[0], distance)
                    val waterBodyType = mLatLongPointData.waterBodyType
                    mPointsNullData.add(latLng)
                    mPointsLat = latLng.latitude.toString().take(8)
                    mPointsLng = latLng.longitude.toString().take(8)
                    markerType = "points"

                    // For example, a point 3200 m away appears for a 5000 m radius but not for a
                    // 2000 m radius.
                    if (distance[0] <= radius) {
                        // If the distance is less than or equal to the radius, add a marker for this point
                        mMap!!.addMarker(
                            MarkerOptions()
                                .position(latLng)
                                .title("Points of water body with no village ID, $waterBodyType")
                                .snippet("Latitude: $mPointsLat , Longitude: $mPointsLng")
                                .icon(
                                    BitmapFromVector(
                                        applicationContext,
                                        R.drawable.ic_without_vill_id
                                    )
                                )
                        )
                    }

                    AppKonstant.debugLog("Points Data List::$mPointsNullData")
                }
            }
        }
        if (mLatLongData.geoData!!.cetroid.size > 0) {
            for (mLatLongCentroidData in mLatLongData.geoData!!.cetroid) {
                mCentroidNullData.clear()
                var distance = FloatArray(1)
                if (mLatLongCentroidData.refVillageId == null) {

                    val latLng = LatLng(mLatLongCentroidData.coordinates[1], mLatLongCentroidData.coordinates[0])
                    Location.distanceBetween(center.latitude, center.longitude, mLatLongCentroidData.coordinates[1], mLatLongCentroidData.coordinates[0], distance)
                    // For centroids the marker title uses the feature's name, not its water body
                    // type.
                    val waterBodyType = mLatLongCentroidData.name
                    mCentroidNullData.add(latLng)
                    mCentroidLat = latLng.latitude.toString().take(8)
                    mCentroidLng = latLng.longitude.toString().take(8)
                    markerType = "points"

                    if (distance[0] <= radius) {
                        // If the distance is less than or equal to the radius, add a marker for this point
                        mMap!!.addMarker(
                            MarkerOptions()
                                .position(latLng)
                                .title("Centroid of water body with no village ID\u2019, $waterBodyType")
                                .snippet("Latitude: $mCentroidLat , Longitude: $mCentroidLng")
                                .icon(
                                    BitmapFromVector(
                                        applicationContext,
                                        R.drawable.ic_without_vill_id
                                    )
                                )
                        )
                    }

                    AppKonstant.debugLog("Centroid Data List::$mCentroidNullData, $waterBodyType, $mmCentroidLat ,$mmCentroidLng")
                }
            }
        }
    }

    /**
     * Sets up the screen in order: session, version label, loading dialog, location client,
     * role-based village or ward id, master data and spinner, asynchronous map load, location
     * request and callback, and finally the background parse of the geometry.
     */
    override fun initUI() {
        mSessionManager = UserSessionManager(this)

        binding.applicationVersion.text ="Version: ${getAppVersion(this)!!.versionName}"
        showProgressDialog("Loading map please wait...")

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Only rural users get the range spinner and a village code; urban users select by ward id
        // with the spinner hidden.
        if (intent.getStringExtra("ROLE_DESCRIPTION").toString() == "rural"){
            binding.rangeSpinner.visibility = View.VISIBLE
            selectedVillageWardId = intent.getStringExtra("SEL_VILLAGE_ID").toString()
            selectedVillageWardCode = intent.getStringExtra("SEL_VILLAGE_CODE").toString()
            roleType = "rural"
        }else if (intent.getStringExtra("ROLE_DESCRIPTION").toString() == "urban"){
            binding.rangeSpinner.visibility = View.GONE
            selectedVillageWardId = intent.getStringExtra("SEL_WARD_ID").toString()
            roleType = "urban"

        }
        mLatLng = ArrayList()

        // The master data is decrypted, turned into a JSONObject and back to text, then parsed by
        // Gson. Any exception is swallowed, leaving mMasterData unassigned.
        try {
            val intermediate = JSONObject(EncriptionDecriptionUtils.decryptionOfData(
                getSetting(
                    "MASTER_DATA",
                    ""
                )
            )).toString()
            mMasterData = Gson().fromJson(intermediate, MiCensusResponseMasterModel::class.java)
        } catch (e: Exception) {
        }

        // Runs outside the try, so it reads mMasterData even when parsing above failed.
        setMasterData()

        // The map arrives later through onMapReady; until then mMap is null.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Asks for high-accuracy fixes every updateInterval.
        locationRequest = LocationRequest.create().apply {
            interval = updateInterval
            fastestInterval = updateInterval
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Only stores the newest fix from each batch. Markers are not moved until the next
        // spinner-triggered redraw.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    myCurrLocation = LatLng(location.latitude, location.longitude)
                }
                AppKonstant.debugLog("Updated Lat Long $myCurrLocation")
            }
        }

        try {
            // The geometry is drawn here only if the map is already ready. Otherwise onMapReady
            // draws it once isInitialized is true. Both paths run on the main thread, so exactly
            // one of them draws and calls onClickOperation.
            GlobalScope.launch(Dispatchers.Main) {
                mLatLongData = withContext(Dispatchers.Default) {
                    parseLatLongData()
                }
                // Update UI on the main thread
                if (mLatLongData != null && mMap != null) {
                    getPolygonOnMap()
                    getCentroidOnMap()
                    getPointsOnMap()
                    onClickOperation()
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Stores the map, places the user marker from the Latitude and Longitude extras, starts
     * location updates, registers the marker click and map-loaded callbacks, and draws the
     * geometry if parsing has already finished.
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {

        mMap = googleMap

        val Lattitude= intent.getStringExtra("Latitude")
        val Longitude= intent.getStringExtra("Longitude")
        val mLatitude= Lattitude!!.toDouble()
        val mLongitude= Longitude!!.toDouble()
        myCurrLocation = LatLng(
            mLatitude, // Latitude from the intent
            mLongitude // Longitude from the intent
        )
        mMap!!.addMarker(
            MarkerOptions()
                .position(myCurrLocation!!)
                .title("My Current Location")
                .icon(BitmapFromVector(applicationContext, R.drawable.ic_user_location))
        )
        mMap!!.moveCamera(CameraUpdateFactory.newLatLng(myCurrLocation!!))
        // The first view uses zoom 5, wider than the zoom 10 used after a range is chosen.
        mMap!!.animateCamera(CameraUpdateFactory.zoomTo(5.0f))

        startLocationUpdates()
        // onMarkerClicked returns true, which consumes the click, so the map neither opens the
        // default info window nor moves the camera. showInfoWindow is therefore called explicitly
        // where a marker has no bottom sheet.
        mMap!!.setOnMarkerClickListener(EditMapCallbacks(this))
        mMap!!.setOnMapLoadedCallback(EditMapCallbacks(this))
        // Covers the case where the parse coroutine finished before the map and skipped drawing.
        if (::mLatLongData.isInitialized) {
            getPolygonOnMap()
            getCentroidOnMap()
            getPointsOnMap()
            onClickOperation()
        }

    }

    /**
     * Starts fused updates on the main looper if fine location is granted. Otherwise it only
     * requests the permission with request code 1, and updates begin in a later onResume once the
     * permission is held.
     */
    private fun startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request location permissions if not granted
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        } else {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
    }

    /**
     * Runs on every start, but ViewModelProvider returns the same MicensusViewModel instance for
     * this activity while it lives.
     */
    override fun onStart() {
        super.onStart()
        mViewModel =
            ViewModelProvider(this, MicensusFactoryModel(MicensusRepository(retrofitService)))[MicensusViewModel::class.java]

    }

    /**
     * Stops updates while the activity is not in the foreground; onResume starts them again.
     */
    override fun onPause() {
        super.onPause()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * The mMap check skips the first onResume before the map is ready, because onMapReady starts
     * updates itself.
     */
    override fun onResume() {
        super.onResume()
        if (mMap != null && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
    }

}
