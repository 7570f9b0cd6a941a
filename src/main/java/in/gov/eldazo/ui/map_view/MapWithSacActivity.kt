/*
 * Shows a Google Map of one village or ward with its water-body polygons, centroids and points,
 * lets the user show extra markers inside a distance circle around their position, and opens a
 * detail sheet when a marker is tapped. initUI reads the role and area id from the intent, fills
 * the range spinner from decrypted master data, asks for the map asynchronously and parses the
 * decrypted coordinate data on a background dispatcher. Drawing needs both the parsed mLatLongData
 * and a ready mMap, so whichever of onMapReady and the parse coroutine finishes second calls the
 * three draw methods and then onClickOperation. The draw methods, the marker-click handler and the
 * radius filter all read mLatLongData and the selected id, and they overwrite shared scratch
 * fields such as mPointsLat. GPS updates only refresh myCurrLocation, which the range spinner
 * later uses as the circle centre.
 */
package `in`.gov.eldazo.ui.map_view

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
import `in`.gov.eldazo.databinding.ActivityMapWithSacBinding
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Implements OnMapReadyCallback so initUI can pass the activity itself to getMapAsync.
 */
class MapWithSacActivity : BaseActivity<ActivityMapWithSacBinding>(),
    OnMapReadyCallback {
    /**
     * Every call inflates a new binding.
     */
    override fun getViewBinding(): ActivityMapWithSacBinding =
        ActivityMapWithSacBinding.inflate(
            layoutInflater
        )

    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    lateinit var mViewModel: MicensusViewModel
    private lateinit var mLatLng: ArrayList<LatLng>
    /**
     * Circle radius for the range filter, in metres: 0.0 for the prompt entry, otherwise the
     * chosen kilometre value times 1000.
     */
    var radiusInMeters = 0.0
    /**
     * Parsed coordinate data, assigned on the main thread after parseLatLongData returns and
     * replaced when the range spinner goes back to its prompt entry. The draw and click methods
     * dereference geoData with !!, so they need it set.
     */
    private lateinit var mLatLongData: MiCensusLatLongModel
    private lateinit var mSessionManager: UserSessionManager
    private lateinit var refWaterBodyDistance: ArrayList<RefWaterBodyDistance>
    /**
     * Stays unset when decryption or parsing fails, which setMasterData checks with isInitialized.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private val retrofitService =
        MicensusNetworkService.create()
    private var mLatLongAllData: ArrayList<LongLatData> = ArrayList()
    private var mSelectedPonitData: ArrayList<LongLatData> = ArrayList()
    private var mSelectedCentroidData: ArrayList<GeoData> = ArrayList()
    private var mMSelectedPointData: ArrayList<GeoData> = ArrayList()
    /**
     * getCentroidOnMap clears this for each item, so it holds only the latest centroid drawn and
     * serves the log line.
     */
    private var mCentroidData: ArrayList<LatLng> = ArrayList()
    /**
     * Cleared per item in getPointsOnMap, so it holds only the latest point drawn.
     */
    private var mPointsData: ArrayList<LatLng> = ArrayList()
    private var mPointsNullData: ArrayList<LatLng> = ArrayList()
    private var mCentroidNullData: ArrayList<LatLng> = ArrayList()
    /**
     * Spinner entries: the prompt text at index 0, then one distance per master entry.
     */
    private val mRangeMaster = ArrayList<String>()
    private var mPolygonData: ArrayList<LatLng> = ArrayList()
    private var mMarkerData: ArrayList<String> = ArrayList()
    private val updateInterval: Long = 5000 // 5 seconds

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Starts from the Latitude and Longitude intent extras in onMapReady and is then overwritten
     * by each GPS update; the range spinner uses whatever value it holds when an entry is chosen.
     */
    private var myCurrLocation: LatLng? = null
    private var mMap: GoogleMap? = null
    /**
     * Village id for rural users, ward id for urban users; every draw filter compares it with
     * refVillageId.toString().
     */
    private var selectedVillageWardId: String = ""
    private var selectedVillageWardCode: String = ""
    private var roleType: String = ""

    private var markerType: String = ""
    private var mCentroidLat: String = ""
    private var mCentroidLng: String = ""
    /**
     * Scratch text of the latest point's coordinates cut to eight characters, used as marker
     * snippet text; several methods overwrite it.
     */
    private var mPointsLat: String = ""
    private var mPointsLng: String = ""

    private var mmCentroidLat: String = ""
    private var mmCentroidLng: String = ""
    private var waterBodyStatus: String = ""

    /**
     * Set to the uniqueLgdCodeId of the entry shown in the latest detail sheet.
     */
    private var statusId: String = ""

    /**
     * Reparse launched when the range spinner returns to its prompt; onDestroy cancels it.
     */
    private var mReparseJob: Job? = null


    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {

        mMap = googleMap


        val lat = intent.getStringExtra("Latitude")
        val lng = intent.getStringExtra("Longitude")

        myCurrLocation = LatLng(lat!!.toDouble(), lng!!.toDouble())
        // The user marker starts at the intent position, not at a live fix.
        mMap!!.addMarker(
            MarkerOptions()
                .position(myCurrLocation!!)
                .title("My Current Location")
                .icon(
                    BitmapFromVector(
                        applicationContext,
                        R.drawable.ic_user_location
                    )
                )
        )
        // Centres on the starting position and then zooms out to level 5; the range spinner later
        // zooms to 10.
        mMap!!.moveCamera(CameraUpdateFactory.newLatLng(myCurrLocation!!))

        mMap!!.animateCamera(
            CameraUpdateFactory.zoomTo(5f)
        )


        // Asks for permission if it is missing; otherwise GPS updates start refreshing
        // myCurrLocation.
        startLocationUpdates()


        // onMarkerClick returns true, which consumes the click, so the map neither recentres nor
        // opens the info window by itself; handleMarkerClick decides both.
        mMap!!.setOnMarkerClickListener(MapWithSacCallbacks(this))

        mMap!!.setOnMapLoadedCallback(MapWithSacCallbacks(this))

        // Draws the data here when parsing finished before the map was ready.
        if (::mLatLongData.isInitialized) {
            getPolygonOnMap()
            getCentroidOnMap()
            getPointsOnMap()
            onClickOperation()
        }


    }

    /*==============================================================================
   ===== OnPause Lifecycle ======
   ==============================================================================
    */
    override fun onPause() {
        super.onPause()
        // Stops GPS updates while the activity is hidden; onResume starts them again.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onResume() {
        super.onResume()
        // Restarts GPS updates once the map is ready and permission is held.
        if (mMap != null && ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startLocationUpdates()
        }
    }

    override fun onDestroy() {
        // Cancels a pending reparse from the range spinner so it does not draw after the activity
        // is gone.
        mReparseJob?.cancel()
        super.onDestroy()
    }
    /*==============================================================================
    ===== Initialize MVVM structure getting instance of network service and MVVM clasees ======
    ==============================================================================*/

    override fun onStart() {
        super.onStart()
        // ViewModelProvider hands back the same MicensusViewModel for this activity on later
        // starts, so the factory's new repository is used only on the first start.
        mViewModel = ViewModelProvider(
            this,
            MicensusFactoryModel(MicensusRepository(retrofitService))
        )
            .get(
                MicensusViewModel::class.java
            )
    }

    /*==============================================================================
    ===== Initialize Application  UI  ======
    ==============================================================================*/
    @Override
    override fun initUI() {

        mSessionManager = UserSessionManager(this)

        val mPackageInfo = getAppVersion(this)
        binding.applicationVersion.text = "Version: " + mPackageInfo!!.versionName


        // dismissMapProgress in the companion dismisses this dialog.
        showProgressDialog("Loading map please wait...")
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // getStringExtra(...).toString() turns a missing extra into the text null, so a missing
        // role matches neither branch and a missing id is stored as null text, which equals
        // refVillageId.toString() for entries whose id is null.
        if (intent.getStringExtra("ROLE_DESCRIPTION").toString() == "rural"){
            // The range filter is shown only for rural users; the urban branch keeps no village
            // code.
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


        // If decryption or parsing fails, the exception is dropped and mMasterData stays unset.
        // setMasterData below then lists only the prompt entry.
        try {
            val decryptString = EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", ""))
            // The JSONObject step rejects text that is not a JSON object before Gson maps it to
            // the model.
            val jsonObject = JSONObject(decryptString)
            mMasterData = Gson().fromJson(
                jsonObject.toString(),
                MiCensusResponseMasterModel::class.java
            )
        }catch (e: Exception){

        }


        setMasterData()

        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        locationRequest = LocationRequest.create()


        locationRequest.interval = updateInterval
        // Setting the fastest interval equal to the normal one keeps updates from arriving more
        // often than every updateInterval milliseconds.
        locationRequest.fastestInterval = updateInterval
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY


        // Only the last location of each batch survives; the user marker is not moved here, so a
        // new position shows on the map only when the range spinner redraws it.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Called when new location data is available
                for (location in locationResult.locations) {
                    // Update the map with the new user's location
                    myCurrLocation = LatLng(location.latitude, location.longitude)
                }
                AppKonstant.debugLog("Updated Lat Long $myCurrLocation")
            }
        }

        try {
            // Parsing runs on Default and drawing on Main, because GoogleMap objects must be
            // touched on the main thread. If onMapReady has not yet set mMap, it draws instead.
            GlobalScope.launch(Dispatchers.Main) {

                // A parse failure logs and ends the coroutine, leaving mLatLongData unset, so
                // nothing is drawn and onClickOperation never attaches the spinner and button
                // listeners.
                mLatLongData = try {
                    withContext(Dispatchers.Default) {
                        parseLatLongData()
                    }
                } catch (e: Exception) {
                    AppKonstant.debugLog("LAT LONG DATA parse failed::$e")
                    return@launch
                }


                // This check and the one in onMapReady both run on the main thread, so exactly one
                // of them draws the data.
                if (mLatLongData != null && mMap != null) {
                    getPolygonOnMap()
                    getCentroidOnMap()
                    getPointsOnMap()

                    onClickOperation()
                }


            }


        }catch (e: Exception){

        }


    }




    /**
     * Attaches the spinner and button listeners; it runs only after the first draw, so the
     * controls do nothing until data and map are both ready.
     */
    private fun onClickOperation() {


        binding.rangeSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                // The selected text picks the mode: the prompt entry resets the filter, and any
                // other entry is read as a whole number of kilometres.
                val range = binding.rangeSpinner.selectedItem.toString()
                if (range == "Select range (km.) to show the water body within the selected area") {
                    radiusInMeters = 0.0
                    // Clearing also removes the polygons and area markers, so the reparse below
                    // draws them again.
                    mMap!!.clear()

                    // Launching on Dispatchers.Main posts the coroutine and the parse runs on
                    // Default, so the user marker and circle below are added first and the area
                    // shapes only after parsing ends.
                    mReparseJob = GlobalScope.launch(Dispatchers.Main) {

                        mLatLongData = withContext(Dispatchers.Default) {
                            parseLatLongData()
                        }


                            if (mLatLongData != null) {
                                getPolygonOnMap()
                                getCentroidOnMap()
                                getPointsOnMap()
                            }




                    }


                    mMap!!.addMarker(
                        MarkerOptions()
                            .position(myCurrLocation!!)
                            .title("My Current Location")
                            .icon(
                                BitmapFromVector(
                                    applicationContext,
                                    R.drawable.ic_user_location
                                )
                            )
                    )

                     mMap!!.moveCamera(CameraUpdateFactory.newLatLng(myCurrLocation!!))
                     mMap!!.animateCamera(CameraUpdateFactory.zoomTo(10f))
                    // With radius 0.0 this circle covers no area.
                    mMap!!.addCircle(CircleOptions()
                        .center(myCurrLocation!!)
                        .radius(radiusInMeters)
                        .strokeColor(Color.RED)
                        .fillColor(Color.argb(50, 255, 0, 0))
                        .strokeWidth(5f))

                    // Runs on the mLatLongData held before the reparse; with radius 0.0 only an
                    // unassigned entry at exactly this position would be added.
                    showMarkersWithinRadius(myCurrLocation!!, radiusInMeters)


                } else {
                    // Example: entry 5 gives 5 * 1000.0 = 5000.0 metres. Text that is not a whole
                    // number, such as 2.5, makes toInt throw.
                    radiusInMeters = range.toInt() * 1000.toDouble()

                    // Unlike the prompt branch, this one reuses the current mLatLongData without
                    // reparsing.
                    mMap!!.clear() // Clear existing markers

                    // Add a marker for the current location
                    mMap!!.addMarker(
                        MarkerOptions()
                            .position(myCurrLocation!!)
                            .title("My Current Location")
                            .icon(
                                BitmapFromVector(
                                    applicationContext,
                                    R.drawable.ic_user_location
                                )
                            )
                    )

                    // Move camera to the current location
                    mMap!!.moveCamera(CameraUpdateFactory.newLatLng(myCurrLocation!!))
                    mMap!!.animateCamera(
                        CameraUpdateFactory.zoomTo(
                            10f
                        )
                    )


                    // Redraws the selected area's shapes, because clear removed them.
                    getPolygonOnMap()
                    getCentroidOnMap()
                    getPointsOnMap()
                    mMap!!.addCircle(
                        CircleOptions()
                            .center(myCurrLocation!!)
                            .radius(radiusInMeters)
                            .strokeColor(Color.RED)
                            .fillColor(Color.argb(50, 255, 0, 0))
                            .strokeWidth(5f))



                    // Adds only the entries without a village id that lie within radiusInMeters of
                    // the current location.
                    showMarkersWithinRadius(myCurrLocation!!, radiusInMeters)


                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                // Nothing Selected
            }
        }


        // Both buttons use the same listener class and are told apart by the second argument.
        binding.onClickBack.setOnClickListener(MapWithSacClickListener(this, 0))



        binding.mapTypeButton.setOnClickListener(MapWithSacClickListener(this, 1))


    }


    /**
     * Called on Dispatchers.Default from both parse coroutines; it only reads the stored setting
     * and returns a new model, leaving the assignment to the caller on the main thread. Decryption
     * and JSON errors propagate to the caller.
     */
    internal fun parseLatLongData(): MiCensusLatLongModel {
        val decodedData: String = EncriptionDecriptionUtils.decryptionOfData(getSetting("LAT_LONG_DATA", "").toString())
        AppKonstant.debugLog("LAT LONG  DATA::$decodedData")
        return Gson().fromJson(
            decodedData,
            MiCensusLatLongModel::class.java
        )

    }


    /**
     * Draws one clickable polygon per polygon entry whose refVillageId matches the selected id,
     * built from the first ring of its coordinates; further rings are not read.
     */
    internal fun getPolygonOnMap() {

                var mPolygon = mLatLongData.geoData!!.polygon
                val singleList = mPolygon.filter {
                    selectedVillageWardId == it.refVillageId.toString()
                }
                singleList.forEach { item ->


                    mPolygonData.clear()
                    // Coordinates are stored as [longitude, latitude]
                    item.coordinates[0].forEach {
                        val lat = it[0];
                        val long = it[1];
                        // Example: the pair [78.5, 17.4] becomes LatLng(17.4, 78.5).
                        mPolygonData.add(LatLng(long, lat))
                        AppKonstant.debugLog("Polygon Data::$long, $lat")
                    }
                    AppKonstant.debugLog("Polygon Data List::$mPolygonData")


                    val mPolygon =
                        mMap!!.addPolygon(
                            PolygonOptions()
                                .clickable(true)
                                .addAll(mPolygonData)
                        )
                    mPolygon.tag = "alpha"
                    mPolygon.strokeWidth = 2.0f
                    // -0x10000 is 0xFFFF0000, opaque red; the fill 0x7F228B22 is green at alpha
                    // 127 of 255, about half transparent.
                    mPolygon.strokeColor = -0x10000
                    mPolygon.fillColor = 0x7F228B22





                }

    }
    /**
     * Static entry points called by the listener and callback objects built in this class, plus
     * the code list; because mLgCodeData lives here, every instance shares it and it outlives the
     * activity.
     */
    companion object {
        /**
         * Rebuilt by getPointsOnMap: the entry Select first, then the uniqueLgdCodeId of each
         * drawn point.
         */
        var mLgCodeData: ArrayList<String> = ArrayList()

        @JvmStatic
        fun onBackClick(activity: MapWithSacActivity, view: View) = activity.finish()

        @JvmStatic
        fun onMapTypeClick(activity: MapWithSacActivity, view: View) = activity.showMapTypeBottomSheet()

        @JvmStatic
        fun dismissMapProgress(activity: MapWithSacActivity) = activity.dismissProgressDialog()

        @JvmStatic
        fun onMarkerClick(activity: MapWithSacActivity, marker: Marker): Boolean {
            activity.handleMarkerClick(marker)
            return true
        }

        @JvmStatic
        fun dismissCentroidSheet(dialog: BottomSheetDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun dismissPointSheet(dialog: BottomSheetDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun runSheetTask(dialog: BottomSheetDialog) = dialog.show()

        @JvmStatic
        fun runSheetFollowUpTask(dialog: BottomSheetDialog) = dialog.show()
    }


    /**
     * Adds one marker per centroid whose refVillageId matches the selected id, reading coordinates
     * as [longitude, latitude]. The snippet shows each value cut to eight characters, for example
     * 17.385044 becomes 17.38504 and -12.3456789 becomes -12.3456.
     */
    internal fun getCentroidOnMap() {

                val list =
                    mLatLongData.geoData!!.cetroid.filter {
                        selectedVillageWardId ==  it.refVillageId.toString()
                    }
        list.forEach { item ->



            mCentroidData.clear()

            val mVillageCentroidData = LatLng(item.coordinates[1], item.coordinates[0])

            mCentroidData.add(mVillageCentroidData)

            mCentroidLat = mVillageCentroidData.latitude.toString()
            val centroidLat = mCentroidLat.take(8)
            mCentroidLng = mVillageCentroidData.longitude.toString()
            val centroidLng = mCentroidLng.take(8)
            markerType = "centroid"


            mMap!!.addMarker(
                MarkerOptions()
                    .position(mVillageCentroidData)
                    .title("Centroid ${item.waterBodyType}")
                    .icon(
                        BitmapFromVector(
                            applicationContext,
                            R.drawable.ic_centroid
                        )
                    )
                    .snippet("Latitude: $centroidLat, Longitude: $centroidLng")
            )




            AppKonstant.debugLog("Centroid Data List::$mCentroidData")


        }

    }


    internal fun getPointsOnMap() {

        // Starting again from Select means a second call does not pile up codes from the first.
        mLgCodeData.clear()
        mLgCodeData.add("Select")



            // Unlike the other draw methods, a null geoData or points list draws nothing instead
            // of throwing.
            mLatLongData.let {
                val list =
                    it.geoData?.points?.filter {
                        selectedVillageWardId ==  it.refVillageId.toString()
                    }
                if (list != null) {
                    list.forEach { item ->

                        mPointsData.clear()

                        val mPointsCentroidData = LatLng(item.coordinates[1], item.coordinates[0])
                        val mPointWaterType = item.waterBodyType


                        mPointsData.add(mPointsCentroidData)

                        mPointsLat = mPointsCentroidData.latitude.toString()
                        mPointsLat = mPointsLat.take(8)
                        mPointsLng = mPointsCentroidData.longitude.toString()
                        mPointsLng = mPointsLng.take(8)

                        // Codes are added in drawing order, so index i+1 of mLgCodeData belongs to
                        // the i-th drawn point.
                        mLgCodeData.add(item.uniqueLgdCodeId.toString())


                        markerType = "points"


                        mMap!!.addMarker(
                            MarkerOptions()
                                .position(mPointsCentroidData)
                                .title("Points, $mPointWaterType")
                                .icon(
                                    BitmapFromVector(
                                        applicationContext,
                                        R.drawable.ic_sac_points
                                    )
                                )
                                .snippet("Latitude: $mPointsLat, Longitude: $mPointsLng")
                        )


                        AppKonstant.debugLog("Points Data List::$mPointsData")

                        AppKonstant.debugLog("Lg Data List::$mLgCodeData")
                    }
                }

            }

    }



 /**
  * Fills the shared info sheet layout from a centroid; its action button stores the centroid's
  * uniqueLgdCodeId under UNIQUE_LG_CODE_ID and closes the activity.
  */
 @SuppressLint("MissingInflatedId")
 private fun showBottomCentroidSheet(mMSelectedLatLngData: Cetroid) {
        val bottomSheetDialog = BottomSheetDialog(this)
        val bottomSheetView: View =
            layoutInflater.inflate(R.layout.map_cent_point_info_bottom_sheet, null)

        val mWBName = bottomSheetView.findViewById<TextView>(R.id.wbsNameOfWB)
        val mWBSearch = bottomSheetView.findViewById<TextView>(R.id.wbsTypeOfWB)
        val mLocationTyle = bottomSheetView.findViewById<TextView>(R.id.locType)
        val mWbType = bottomSheetView.findViewById<TextView>(R.id.latitude)
        val mWbCode = bottomSheetView.findViewById<TextView>(R.id.longitude)
        val mWbStatus = bottomSheetView.findViewById<TextView>(R.id.wbsStatus)


        val mBtnCancel = bottomSheetView.findViewById<ImageView>(R.id.cancelBottomSheet)
        val mBtnDelete = bottomSheetView.findViewById<Button>(R.id.idBtnWB)

        mLocationTyle.text = mMSelectedLatLngData.waterBodyType.toString()

     // The name is shown only when it is non-null; a null name gives the string "null" and
     // shows nothing.
     if (mMSelectedLatLngData.name.toString() == "null"){
         mWBName.text = ""
     }else{
         mWBName.text = mMSelectedLatLngData.name.toString()
     }
        mWBSearch.text = mMSelectedLatLngData.waterBodyType.toString()
        // The views with ids latitude and longitude receive coordinates[1] and coordinates[0],
        // each cut to eight characters.
        mWbType.text = mMSelectedLatLngData.coordinates[1].toString().take(8)
        mWbCode.text = mMSelectedLatLngData.coordinates[0].toString().take(8)
        // The status view shows the village id; a null id is shown as the text null.
        mWbStatus.text = mMSelectedLatLngData.refVillageId.toString()

        statusId = mMSelectedLatLngData.uniqueLgdCodeId.toString()



        mBtnCancel.setOnClickListener(BottomSheetClickListener(bottomSheetDialog, 3))

        mBtnDelete.setOnClickListener {

            // The choice leaves this screen only through the stored setting; no result intent is
            // set here.
            setSetting("UNIQUE_LG_CODE_ID", mMSelectedLatLngData.uniqueLgdCodeId.toString())
            finish()

      }
        // Not cancelable, so tapping outside or pressing back leaves it open; the close icon or
        // the action button ends it.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setContentView(bottomSheetView)

        // Show the Bottom Sheet Dialog on the main thread
        runOnUiThread(BottomSheetRunnable(bottomSheetDialog, 0))
        AppKonstant.debugLog("bottomSheetCalled")
    }



    /**
     * Same sheet as the centroid version, filled the same way from a Points entry, with the same
     * setting written by its action button.
     */
    @SuppressLint("MissingInflatedId")
    private fun showBottomSheet(mMSelectedLatLngData: Points) {
        val bottomSheetDialog = BottomSheetDialog(this)
        val bottomSheetView: View =
            layoutInflater.inflate(R.layout.map_cent_point_info_bottom_sheet, null)



        val mWBName = bottomSheetView.findViewById<TextView>(R.id.wbsNameOfWB)
        val mWBSearch = bottomSheetView.findViewById<TextView>(R.id.wbsTypeOfWB)
        val mLocationTyle = bottomSheetView.findViewById<TextView>(R.id.locType)
        val mWbType = bottomSheetView.findViewById<TextView>(R.id.latitude)
        val mWbCode = bottomSheetView.findViewById<TextView>(R.id.longitude)
        val mWbStatus = bottomSheetView.findViewById<TextView>(R.id.wbsStatus)


        val mBtnCancel = bottomSheetView.findViewById<ImageView>(R.id.cancelBottomSheet)
        val mBtnDelete = bottomSheetView.findViewById<Button>(R.id.idBtnWB)

        mLocationTyle.text = mMSelectedLatLngData.waterBodyType.toString()
        // Same rule as the centroid sheet: a null name is shown as empty.
        if (mMSelectedLatLngData.name.toString() == "null"){
            mWBName.text = ""
        }else{
            mWBName.text = mMSelectedLatLngData.name.toString()
        }
        mWBSearch.text = mMSelectedLatLngData.waterBodyType.toString()
        mWbType.text = mMSelectedLatLngData.coordinates[1].toString().take(8)
        mWbCode.text = mMSelectedLatLngData.coordinates[0].toString().take(8)
        mWbStatus.text = mMSelectedLatLngData.refVillageId.toString()

        statusId = mMSelectedLatLngData.uniqueLgdCodeId.toString()



        mBtnCancel.setOnClickListener(BottomSheetClickListener(bottomSheetDialog, 4))

        mBtnDelete.setOnClickListener {

            setSetting("UNIQUE_LG_CODE_ID", mMSelectedLatLngData.uniqueLgdCodeId.toString())
            finish()

        }
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setContentView(bottomSheetView)

        // Show the Bottom Sheet Dialog on the main thread
        runOnUiThread(BottomSheetRunnable(bottomSheetDialog, 1))
        AppKonstant.debugLog("bottomSheetCalled")
    }



    private fun showInfoWindow(marker: Marker) {
        marker.showInfoWindow()
    }


    /**
     * Finds the tapped entry by comparing the marker position with each entry's coordinates for
     * exact equality, which holds because the markers were placed from those same values. Points
     * are searched first and a match opens the point sheet and returns; otherwise each
     * non-matching point calls showInfoWindow and the centroids are searched the same way. The
     * user marker matches nothing, so only its info window opens; with both lists empty a tap does
     * nothing.
     */
    private fun handleMarkerClick(marker: Marker) {


        if (mLatLongData.geoData!!.points.size > 0){

            for (point in mLatLongData.geoData!!.points) {
                val mPointSingleLatLng = LatLng(point.coordinates[1], point.coordinates[0])

                if (marker.position.latitude == mPointSingleLatLng.latitude && marker.position.longitude == mPointSingleLatLng.longitude){
                    val clickedMarkerLat = marker.position.latitude
                    val clickedMarkerLng = marker.position.longitude

                    // This inner loop repeats the search and stops at the first entry with the
                    // same position, so two entries at one position always open the first.
                    for (selectedPoint in mLatLongData.geoData!!.points) {
                        val selectedLatLng = LatLng(selectedPoint.coordinates[1], selectedPoint.coordinates[0])
                        val mPointsWaterType = selectedPoint.waterBodyType
                        // These assignments overwrite the shared snippet text for every entry
                        // passed over; the sheet does not use them.
                        mPointsLat = selectedLatLng.latitude.toString()
                        mPointsLat = mPointsLat.take(8)
                        mPointsLng = selectedLatLng.longitude.toString()
                        mPointsLng = mPointsLng.take(8)
                        if (selectedLatLng.latitude == clickedMarkerLat && selectedLatLng.longitude == clickedMarkerLng){
                            showBottomSheet(selectedPoint)
                            return
                        }
                    }

                    break

                } else{
                    showInfoWindow(marker)



                }

            }
        }


        if (mLatLongData.geoData!!.cetroid.size > 0){

            for (centroid in mLatLongData.geoData!!.cetroid) {

                val mCentroidSingleLatLng = LatLng(centroid.coordinates[1], centroid.coordinates[0])

                if (marker.position.latitude == mCentroidSingleLatLng.latitude && marker.position.longitude == mCentroidSingleLatLng.longitude){

                    val clickedMarkerLat = marker.position.latitude
                    val clickedMarkerLng = marker.position.longitude

                    for (selectedCentroid in mLatLongData.geoData!!.cetroid) {
                        val lat = selectedCentroid.coordinates[1]
                        val lng = selectedCentroid.coordinates[0]
                        val mCentroidWaterType = selectedCentroid.waterBodyType
                        mPointsLat = LatLng(lat, lng).latitude.toString()
                        mPointsLat = mPointsLat.take(8)
                        mPointsLng = LatLng(lat, lng).longitude.toString()
                        mPointsLng = mPointsLng.take(8)
                        if (LatLng(lat, lng).latitude == clickedMarkerLat && LatLng(lat, lng).longitude == clickedMarkerLng){
                            showBottomCentroidSheet(selectedCentroid)
                            return
                        }
                    }

                    return

                }
                else{
                    showInfoWindow(marker)
                }

            }
        }
    }



    /**
     * The prompt string must match the text onItemSelected compares against exactly, or the prompt
     * would be read as a distance and fail toInt. Example: a master entry with refDistance 5 adds
     * the entry 5.
     */
    private fun setMasterData() {
        mRangeMaster.clear()
        mRangeMaster.add("Select range (km.) to show the water body within the selected area")


        if (::mMasterData.isInitialized) mMasterData.refWaterBodyDistance.forEach {
            mRangeMaster.add("${it.refDistance}")
        }
        val mRangeAdapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mRangeMaster)
        binding.rangeSpinner.adapter = mRangeAdapter



    }




    private fun showMapTypeBottomSheet() {
        val bottomSheetFragment = MapTypeBottomSheetFragment()

        // The chosen type is applied directly to mMap, which must already be set.
        bottomSheetFragment.setOnMapTypeSelectedListener { mapType: Int ->
            mMap!!.mapType = mapType
        }

        bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
    }




    private fun startLocationUpdates() {

        // Without permission it only asks, with request code 1, and returns; updates start on a
        // later call, such as from onResume once permission is held and the map is ready.
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
            return
        }
        // Callbacks run on the main looper, so myCurrLocation is written on the main thread like
        // the rest of the map state.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )

    }



    /**
     * Adds markers for points and centroids whose refVillageId is null, whatever the selected
     * area, when they lie within radius metres of center. Example: with radius 5000.0, an entry
     * 3200 m away is drawn and one 5200 m away is not.
     */
    private fun showMarkersWithinRadius(center: LatLng, radius: Double) {


        if (mLatLongData.geoData!!.points.size > 0){
            mLatLongData.geoData!!.points.forEach{
                mPointsNullData.clear()
                val results = FloatArray(1)


                if (it.refVillageId == null){
                    val mPointsCentroidData = LatLng(it.coordinates[1], it.coordinates[0])

                    // distanceBetween writes the distance in metres into results[0].
                    Location.distanceBetween(center.latitude, center.longitude, it.coordinates[1], it.coordinates[0], results)


                    val mPointWaterType = it.waterBodyType

                    mPointsNullData.add(mPointsCentroidData)

                    mPointsLat = mPointsCentroidData.latitude.toString()
                    mPointsLat = mPointsLat.take(8)
                    mPointsLng = mPointsCentroidData.longitude.toString()
                    mPointsLng = mPointsLng.take(8)


                    markerType = "points"


                    // The bound is inclusive: an entry exactly at the radius is drawn.
                    if (results[0] <= radius) {

                        mMap!!.addMarker(
                            MarkerOptions()
                                .position(mPointsCentroidData)
                                .title("Points of water body with no village ID, $mPointWaterType")
                                .icon(
                                    BitmapFromVector(
                                        applicationContext,
                                        R.drawable.ic_without_vill_id
                                    )
                                )
                                .snippet("Latitude: $mPointsLat , Longitude: $mPointsLng")
                        )


                    }




                    AppKonstant.debugLog("Points Data List::$mPointsNullData")



                }

            }

        }



        if (mLatLongData.geoData!!.cetroid.size > 0){
            mLatLongData.geoData!!.cetroid.forEach{

                mCentroidNullData.clear()
                val results = FloatArray(1)

                if (it.refVillageId == null){
                    val mVillageCentroidData = LatLng(it.coordinates[1], it.coordinates[0])

                    Location.distanceBetween(center.latitude, center.longitude, it.coordinates[1], it.coordinates[0], results)

                    // Centroid markers here put the entry's name in the title, where the point
                    // markers use the water body type.
                    val mPointWaterType = it.name

                    mCentroidNullData.add(mVillageCentroidData)

                    mCentroidLat = mVillageCentroidData.latitude.toString()
                    mCentroidLat = mCentroidLat.take(8)
                    mCentroidLng = mVillageCentroidData.longitude.toString()
                    mCentroidLng = mCentroidLng.take(8)
                    markerType = "points"


                    if (results[0] <= radius) {

                        mMap!!.addMarker(
                            MarkerOptions()
                                .position(mVillageCentroidData)
                                .title("Centroid of water body with no village ID’, $mPointWaterType")
                                .icon(
                                    BitmapFromVector(
                                        applicationContext,
                                        R.drawable.ic_without_vill_id
                                    )
                                )
                                .snippet("Latitude: $mCentroidLat , Longitude: $mCentroidLng")
                        )
                    }



                        AppKonstant.debugLog(
                            "Centroid Data List::$mCentroidNullData, $mPointWaterType, $mmCentroidLat" +
                                    " ,$mmCentroidLng"
                        )

                }


            }
        }






    }




    /**
     * Rasterises a vector drawable at its intrinsic size into an ARGB_8888 bitmap for a marker
     * icon; every marker drawn calls it and gets a new bitmap.
     */
    private fun BitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)

        // below line is use to set bounds to our vector drawable.
        vectorDrawable!!.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )

        // below line is use to create a bitmap for our
        // drawable which we have added.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas)

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

}
