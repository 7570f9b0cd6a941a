/*
 * Shows water-body records, points, centroids and boundary polygons for one village or ward on a
 * map, and lets the user open a record and either resume it or change its status. initUI reads the
 * role and area from the intent and loads serial numbers from the local database. It decrypts the
 * stored master data to fill the range spinner, asks for the map, and decodes the stored lat-long
 * data on a background dispatcher before drawing. onMapReady sets mMap and myCurrLocation, which
 * every drawing method reads, and later location results overwrite myCurrLocation. Picking a range
 * clears and redraws the map, then adds items without a village id that lie inside the circle. A
 * successful status change restarts the activity with its original intent.
 */
package `in`.gov.eldazo.ui.map_view

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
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
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityMapBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.LongLatData
import `in`.gov.eldazo.model.MiCensusLatLongModel
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.ResChangeStatusModel
import `in`.gov.eldazo.model.RefWaterBodyDistance
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.ui.account.AccountResultObserver
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.utils.MapTypeBottomSheetFragment
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Receives the map in onMapReady because it passes itself to getMapAsync. The companion object
 * holds the entry points that the listener and callback classes call with this activity.
 */
class MapActivity : BaseActivity<ActivityMapBinding>(), OnMapReadyCallback {

    /**
     * Set only when the stored master data decrypts and parses. initUI checks isInitialized before
     * setMasterData reads it.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Null until onMapReady. Calls made with ?. do nothing before then, while the spinner handler
     * and the map-type sheet use !! and so need a ready map.
     */
    private var mMap: GoogleMap? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    /**
     * Assigned in initUI before the parse coroutine starts, because getLatLong clears it first. It
     * holds one position for each record that has both decimal coordinates.
     */
    private lateinit var mLatLng: ArrayList<LatLng>
    /**
     * Set first from the intent extras in onMapReady, then replaced by each location result. The
     * spinner handler and getLatLong dereference it with !!.
     */
    private var myCurrLocation: LatLng? = null
    /**
     * In milliseconds; used as both the normal and the fastest update interval.
     */
    private val updateInterval: Long = 5000
    lateinit var mLatLongData: MiCensusLatLongModel
    private var db: MiCensusDBHelper? = null
    /**
     * Records that have both decimal coordinates, rebuilt by each getLatLong. handleMarkerClick
     * scans it to decide whether a tapped marker is a record.
     */
    private var mLatLongAllData = ArrayList<LongLatData>()
    /**
     * One entry for each drawn position, from any village. handleMarkerClick searches it to pick
     * the record shown in the bottom sheet.
     */
    private var mSelectedPonitData = ArrayList<LongLatData>()
    /**
     * Cleared before each matching centroid is added, so after getCentroidOnMap it holds only the
     * last one.
     */
    private var mCentroidData = ArrayList<LatLng>()
    private var mPointsData = ArrayList<LatLng>()
    /**
     * Cleared for each point with a null village id, so it never holds more than one position.
     */
    private var mPointsNullData = ArrayList<LatLng>()
    private var mCentroidNullData = ArrayList<LatLng>()
    /**
     * "Select" followed by the serial numbers already in the local database for this village or
     * ward. onPendingRecordClick treats a serial number found here as a draft.
     */
    private var mSerialNumberWaterBodyList = ArrayList<String>()
    /**
     * The prompt text sits at index 0 and the distances follow it. The spinner handler compares
     * the selection against this same literal, so the two strings must stay identical.
     */
    private val mRangeMaster = arrayListOf<String>()
    /**
     * The selected range in kilometres times 1000, or 0.0 when the prompt is selected.
     */
    var radiusInMeters: Double = 0.0
    private lateinit var refWaterBodyDistance: ArrayList<RefWaterBodyDistance>
    private lateinit var mSessionManager: UserSessionManager

    /**
     * Holds the village id for the rural role or the ward id for the urban role. Each drawing
     * method compares it with refVillageId.toString(), so only items of this area are drawn.
     */
    private var selectedVillageWardId: String = ""
    private var selectedVillageWardCode: String = ""
    private var roleType: String = ""
    private var markerType: String = ""
    private var mCentroidLat: String = ""
    private var mCentroidLng: String = ""
    private var mPointsLat: String = ""
    private var mPointsLng: String = ""
    private var mmCentroidLat: String = ""
    private var mmCentroidLng: String = ""
    private var mPolygonData = ArrayList<LatLng>()
    private var waterBodyStatus: String = ""
    /**
     * Written by showBottomSheet from the record's id and sent by requestChangeStatus. The status
     * popup therefore acts on the record whose sheet was opened last.
     */
    private var statusId: String = ""

    private var mMarkerData = ArrayList<String>()

    /**
     * Created when the activity is constructed and handed to the repository each time onStart
     * builds the view model.
     */
    private val retrofitService = MicensusNetworkService.create()
    /**
     * Built in onStart. onResume observes it, and the lifecycle calls onStart before onResume.
     */
    lateinit var mViewModel: MicensusViewModel

    override fun getViewBinding(): ActivityMapBinding {
        return ActivityMapBinding.inflate(layoutInflater)
    }

    /**
     * Markers need a BitmapDescriptor, so the drawable is painted at its intrinsic size onto an
     * ARGB_8888 bitmap. Bitmap.createBitmap throws for a width or height of zero or less, so the
     * resource must have a positive intrinsic size.
     */
    private fun BitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        // A drawable draws into its bounds, so without this setBounds call nothing would be
        // painted onto the bitmap.
        vectorDrawable!!.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Adds one centroid marker for each geoData.cetroid entry whose refVillageId string equals
     * selectedVillageWardId. The snippet shows each coordinate cut to eight characters, so
     * 23.25987654 shows as "23.25987" and -23.2598765 as "-23.2598". Markers appear only if mMap
     * is already set.
     */
    fun getCentroidOnMap() {
        mLatLongData.geoData?.let { data ->
            data.cetroid?.let { flist ->
                val filterList = flist.filter { it.refVillageId.toString() == selectedVillageWardId }
                filterList.forEach {
                    mCentroidData.clear()
                    // coordinates are stored as [longitude, latitude]
                    val m = LatLng(it.coordinates[1], it.coordinates[0])
                    mCentroidData.add(m)
                    // take(8) counts characters rather than decimal places, so the minus sign and
                    // the integer digits count toward the eight.
                    mCentroidLat = m.latitude.toString().take(8)
                    mCentroidLng = m.longitude.toString().take(8)
                    markerType = "centroid"
                    mMap?.addMarker(
                        MarkerOptions().position(m)
                            .title("Centroid  ${it.waterBodyType}")
                            .snippet(
                                "Latitude: ${mCentroidLat} , " +
                                        "Longitude: ${mCentroidLng}"
                            )
                            .icon(BitmapFromVector(applicationContext, R.drawable.ic_centroid))
                    )
                    AppKonstant.debugLog("Centroid Data List::${mCentroidData}")
                }
            }
        }
    }

    /**
     * Rebuilds the record lists and draws the records of the selected area. For each position,
     * find returns the first record with equal coordinates, so two records at one spot both
     * resolve to the first. That record goes into mSelectedPonitData whatever its village. Type
     * "2wbc" gets the points icon. Type "1wbc" gets the not-found icon when the status is "Does
     * not exist" and the first-census icon otherwise. Any other type gets the default marker. The
     * title starts with "id,locType", which handleMarkerClick does not parse.
     */
    @SuppressLint("PotentialBehaviorOverride")
    fun getLatLong() {
        AppKonstant.debugLog("LAT LONG POLYGON::${mLatLongData.polygonData}")
        mLatLongAllData.clear()
        mLatLng.clear()
        mSelectedPonitData.clear()
        // A record missing either decimal is skipped entirely, so it is neither drawn nor
        // clickable as a record.
        mLatLongData.longLatData.filter { it.latitudeDecimal != null && it.longitudeDecimal != null }
            .forEach {
            mLatLongAllData.add(it)
            val latitude = it.latitudeDecimal!!.toDouble()
            val longitude = it.longitudeDecimal!!.toDouble()
            val m = LatLng(latitude, longitude)
            mLatLng.add(m)
        }
        // The camera calls after the marker use ?., so while mMap is null Kotlin skips them,
        // including the myCurrLocation!! argument. With no positions at all, the camera does not
        // move.
        mLatLng.forEach {
            AppKonstant.debugLog("LAT LONG MARKER::${it}")
            val point: LongLatData? = mLatLongAllData.find { o -> o.latitudeDecimal?.toDouble() == it.latitude && o.longitudeDecimal?.toDouble() == it.longitude }
            if (point != null) {
                mSelectedPonitData.add(point)
                val markerTitle = "${point.id},${point.locType}"
                val locType = point.locType ?: ""
                val waterBodyStatus = point.waterBodyStatus ?: ""
                // on below line we are adding marker to that position.
                val refVillageId = point.refVillageId.toString()
                // The record is still kept in mSelectedPonitData when this check fails; only its
                // marker is skipped.
                if (selectedVillageWardId == refVillageId) {
                    if (locType == "2wbc") {
                        mMap?.addMarker(
                            MarkerOptions().position(it).title("$markerTitle, Water Body Found in SAC")
                                .icon(BitmapFromVector(applicationContext, R.drawable.ic_points))
                        )
                    } else if (locType == "1wbc") {
                        val bitmapDscriptor = if (waterBodyStatus == "Does not exist") {
                            BitmapFromVector(
                                applicationContext,
                                R.drawable.ic_wbp_in_1stcensus_notfound
                            )
                        } else {
                            BitmapFromVector(applicationContext, R.drawable.ic_1stwbc)
                        }
                        mMap?.addMarker(
                            MarkerOptions().position(it).title("$markerTitle, Water Body Found in SAC")
                                .icon(bitmapDscriptor)
                        )
                        Log.e("lat1wbcLat", "${it.latitude}")
                        Log.e("lat1wbcLong", "${it.longitude}")
                    } else {
                        mMap?.addMarker(MarkerOptions().position(it).title(markerTitle))
                    }
                }
            }
            // below line is use to move our camera to the specific location.
            mMap?.moveCamera(CameraUpdateFactory.newLatLng(myCurrLocation!!))

            // below line is use to zoom our camera on map.
            mMap?.animateCamera(CameraUpdateFactory.zoomTo(10.0f))
        }
    }


    /**
     * Resets the companion list mLgCodeData to "Select" followed by the uniqueLgdCodeId of each
     * point drawn for the area, then adds a marker for each such point. Because mLgCodeData lives
     * in the companion object, it outlives this activity instance.
     */
    fun getPointsOnMap() {
        mLgCodeData.clear()
        mLgCodeData.add("Select")
        mPointsData.clear()
        mLatLongData.geoData?.let { data ->
            data.points?.let { flist ->
                val filterList = flist.filter { it.refVillageId.toString() == selectedVillageWardId }
                filterList.forEach {
                    // coordinates are stored as [longitude, latitude]
                    val m = LatLng(it.coordinates[1], it.coordinates[0])
                    val waterBodyType = it.waterBodyType
                    mPointsData.add(m)
                    mPointsLat = m.latitude.toString().take(8)
                    mPointsLng = m.longitude.toString().take(8)
                    mLgCodeData.add(it.uniqueLgdCodeId.toString())
                    markerType = "points"
                    mMap?.addMarker(
                        MarkerOptions().position(m)
                            .title("Points, $waterBodyType").snippet(
                                "Latitude: ${mPointsLat} , " +
                                        "Longitude: ${mPointsLng}"
                            )
                            .icon(BitmapFromVector(applicationContext, R.drawable.ic_sac_points))
                    )
                    AppKonstant.debugLog("Points Data List::${mPointsData}")
                    AppKonstant.debugLog("Lg Data List::${mLgCodeData}")
                }
            }
        }
    }

    /**
     * Draws each polygon of the area from its first ring. A coordinate pair [x, y] becomes
     * LatLng(y, x), so [77.2, 28.6] becomes LatLng(28.6, 77.2). Any further rings are not drawn.
     * Each polygon is made clickable and tagged "alpha", with a red stroke of width 2.
     */
    fun getPolygonOnMap() {
        mLatLongData.geoData?.let { data ->
            data.polygon?.let { flist ->
                val filterList =
                    flist.filter {
                        // Required because coordinates[0] below would throw on an empty list.
                        it.coordinates.isNotEmpty() &&
                        it.refVillageId.toString() == selectedVillageWardId
                    }
                filterList.forEach {
                    val list: List<List<Double>> = it.coordinates[0]
                    val mList = list.map { xy ->
                        val x = xy[0]
                        val y = xy[1]
                        AppKonstant.debugLog("Polygon Data::$y, $x")
                        LatLng(y, x)
                    }
                    AppKonstant.debugLog("Polygon Data List::${mList}")
                    val polygon = mMap?.addPolygon(
                        PolygonOptions()
                            .clickable(true)
                            .addAll(mList)
                    )
                    // apply on a null result is skipped, so while mMap is unset no styling runs.
                    polygon?.apply {
                        tag = "alpha"
                        strokeWidth = 2f
                        strokeColor = Color.RED
                        fillColor = 0x7F228B22
                    }

                }
            }
        }
    }


    /**
     * Called only after the lat-long data has parsed in initUI, so the spinner handler can use
     * mLatLongData. It wires the range spinner and the back and map-type buttons.
     */
    private fun onClickOperation() {
        binding.rangeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Any item other than the prompt is parsed as whole kilometres, so "5" gives
                // 5000.0 metres. A value such as "2.5" makes toInt throw NumberFormatException.
                if (binding.rangeSpinner.selectedItem.toString()!="Select range (km.) to show the water body within the selected area") {
                    radiusInMeters = binding.rangeSpinner.selectedItem.toString().toInt() * 1000.0
                    // clear removes every marker, polygon and circle, so the user marker, the area
                    // data, the circle and the radius markers are all redrawn, in that order.
                    mMap!!.clear()
                    val marker = MarkerOptions()
                        .position(myCurrLocation!!)
                        .title("My Current Location")
                        .icon(BitmapFromVector(applicationContext, R.drawable.ic_user_location))
                    mMap!!.addMarker(marker)
                    mMap!!.moveCamera(CameraUpdateFactory.newLatLng(myCurrLocation!!))
                    mMap!!.animateCamera(CameraUpdateFactory.zoomTo(10.0f))
                    getLatLong()
                    getPolygonOnMap()
                    getCentroidOnMap()
                    getPointsOnMap()
                    mMap!!.addCircle(
                        CircleOptions()
                            .center(myCurrLocation!!)
                            .radius(radiusInMeters)
                            .strokeColor(Color.RED)
                            .fillColor(Color.argb(50, 255, 0, 0))
                            .strokeWidth(5f)
                    )
                    // Adds only the points and centroids that have no village id; the area's own
                    // items were drawn above without any distance check.
                    showMarkersWithinRadius(myCurrLocation!!, radiusInMeters)
                } else {
                    // Choosing the prompt sets the radius to zero. The data is parsed again on the
                    // Default dispatcher and redrawn on Main. The marker, circle and radius check
                    // below run at once, before that coroutine finishes, and use the mLatLongData
                    // already loaded.
                    radiusInMeters = 0.0
                    mMap!!.clear()
                    GlobalScope.launch(Dispatchers.Main) {
                        mLatLongData = withContext(Dispatchers.Default) {
                            parseLatLongData()
                        }

                        if (mLatLongData != null) {
                            getLatLong()
                            getPolygonOnMap()
                            getCentroidOnMap()
                            getPointsOnMap()
                        }
                    }
                    val marker = MarkerOptions()
                        .position(myCurrLocation!!)
                        .title("My Current Location")
                        .icon(BitmapFromVector(applicationContext, R.drawable.ic_user_location))
                    mMap!!.addMarker(marker)
                    mMap!!.moveCamera(CameraUpdateFactory.newLatLng(myCurrLocation!!))
                    mMap!!.animateCamera(CameraUpdateFactory.zoomTo(10.0f))
                    mMap!!.addCircle(
                        CircleOptions()
                            .center(myCurrLocation!!)
                            .radius(radiusInMeters)
                            .strokeColor(Color.RED)
                            .fillColor(Color.argb(50, 255, 0, 0))
                            .strokeWidth(5f)
                    )
                    // With a radius of 0.0, only items at a distance of exactly 0.0 metres pass
                    // the <= test.
                    showMarkersWithinRadius(myCurrLocation!!, radiusInMeters)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding.onClickBack.setOnClickListener(MapClickListener(this, 0))

        // Show the bottom sheet when the map type button is clicked
        binding.mapTypeButton.setOnClickListener(MapClickListener(this, 1))

    }

    /**
     * Tries each record in mLatLongAllData until one has coordinates exactly equal to the marker
     * position, then sets statusIiiP to "1wbcAND2wbc"; a mismatch sets "other" and the scan
     * continues. When mLatLongAllData is empty or no record has both decimals, statusIiiP stays ""
     * and the tap does nothing. onMarkerClick returns true, which stops the map's default
     * behaviour, so the info window has to be opened here.
     */
    private fun handleMarkerClick(marker: Marker) {
        var statusIiiP = ""
        for (item in mLatLongAllData) {
            if (item.latitudeDecimal != null && item.longitudeDecimal != null) {
                if (marker.position.latitude == item.latitudeDecimal!!.toDouble() && marker.position.longitude == item.longitudeDecimal!!.toDouble()) {
                    statusIiiP = "1wbcAND2wbc"
                    break
                } else {
                    statusIiiP = "other"
                }
            }
        }
        if (statusIiiP == "1wbcAND2wbc") {
            val latitude = marker.position.latitude
            val longitude = marker.position.longitude
            mSelectedPonitData.forEach {
                // The !! cannot fail here, because every record in mSelectedPonitData came from
                // mLatLongAllData, which keeps only records with both decimals.
                if (it.latitudeDecimal!!.toDouble() == latitude && it.longitudeDecimal!!.toDouble() == longitude) {
                    showBottomSheet(it)
                    // Returns at the first matching record, so with duplicate coordinates the
                    // earliest record's sheet opens.
                    return
                }
            }
        } else if (statusIiiP == "other") {
            showInfoWindow(marker)
        }
    }

    /**
     * Decrypts the LAT_LONG_DATA setting, which defaults to an empty string. The text is first
     * parsed as a JSONObject, so anything that is not a JSON object throws JSONException before
     * Gson maps the re-serialised text to MiCensusLatLongModel. Callers run it on
     * Dispatchers.Default.
     */
    fun parseLatLongData(): MiCensusLatLongModel {
        val dataJson: String =
            EncriptionDecriptionUtils.decryptionOfData(getSetting("LAT_LONG_DATA", "").toString())
        val gson = Gson()
        AppKonstant.debugLog("LAT LONG  DATA::$dataJson")
        val obj: JSONObject = JSONObject(dataJson)
        val jsonString = obj.toString()

        return gson.fromJson(jsonString, MiCensusLatLongModel::class.java)
    }

    /**
     * For each point and each centroid whose refVillageId is null, measures its distance from
     * center and adds a marker when the distance is at most radius metres. With radius 5000.0, an
     * item 4200.5 m away is drawn and one 5100 m away is not. geoData must be non-null.
     */
    private fun showMarkersWithinRadius(center: LatLng, radius: Double) {
        if (mLatLongData.geoData!!.points.size > 0) {
            for (data in mLatLongData.geoData!!.points) {
                // Cleared for every item, so the list holds only the current one.
                mPointsNullData.clear()
                // Location.distanceBetween writes the distance in metres into result[0].
                val result = FloatArray(1)
                if (data.refVillageId == null) {
                    val latLng = LatLng(data.coordinates[1], data.coordinates[0])

                    Location.distanceBetween(
                        center.latitude, center.longitude,
                        data.coordinates[1], data.coordinates[0], result
                    )

                    val waterBodyType = data.waterBodyType
                    mPointsNullData.add(latLng)
                    mPointsLat = latLng.latitude.toString().take(8)
                    mPointsLng = latLng.longitude.toString().take(8)
                    markerType = "points"
                    if (result[0] <= radius) {
                        mMap!!.addMarker(
                            MarkerOptions()
                                .position(latLng)
                                .title("Points of water body with no village ID, $waterBodyType")
                                .snippet(
                                    "Latitude: $mPointsLat , " +
                                            "Longitude: $mPointsLng"
                                )
                                .icon(BitmapFromVector(applicationContext, R.drawable.ic_without_vill_id))
                        )
                    }
                    AppKonstant.debugLog("Points Data List::$mPointsNullData")

                }
            }
        }
        // Centroids follow the same rule as the points above, but their title uses data.name
        // instead of waterBodyType.
        if (mLatLongData.geoData!!.cetroid.size > 0) {
            for (data in mLatLongData.geoData!!.cetroid) {
                mCentroidNullData.clear()
                val result = FloatArray(1)
                if (data.refVillageId == null) {

                    val latLng = LatLng(data.coordinates[1], data.coordinates[0])

                    Location.distanceBetween(
                        center.latitude, center.longitude, data.coordinates[1],
                        data.coordinates[0], result
                    )

                    val waterBodyType = data.name
                    mCentroidNullData.add(latLng)
                    mCentroidLat = latLng.latitude.toString().take(8)
                    mCentroidLng = latLng.longitude.toString().take(8)
                    markerType = "points"
                    if (result[0] <= radius) {
                        mMap!!.addMarker(
                            MarkerOptions()
                                .position(latLng)
                                .title("Centroid of water body with no village ID’, $waterBodyType")
                                .snippet(
                                    "Latitude: $mCentroidLat , " +
                                            "Longitude: $mCentroidLng"
                                )
                                .icon(BitmapFromVector(applicationContext, R.drawable.ic_without_vill_id))
                        )
                    }
                    AppKonstant.debugLog("Centroid Data List::$mCentroidNullData, $waterBodyType, $mmCentroidLat ,$mmCentroidLng")

                }
            }
        }
    }

    /**
     * Builds the status dialog from layout_marker. Yes goes through DialogActionClickListener with
     * the spinner and this dialog, and No only dismisses it. Touching outside does not close the
     * dialog, and the window background is made transparent so only the inflated layout's own look
     * shows.
     */
    private fun showStatusChangePopup() {
        val alertDialog = AlertDialog.Builder(this).create()
        val promptsView: View = layoutInflater
            .inflate(R.layout.layout_marker, null)

        val statusSpinner: Spinner = promptsView.findViewById(R.id.statusSpinner)

        val mNoButton: AppCompatTextView = promptsView.findViewById(R.id.txt_no)
        promptsView.findViewById<AppCompatTextView>(R.id.txt_yes)
            .setOnClickListener(DialogActionClickListener(statusSpinner, this, alertDialog, 0))
        alertDialog.setView(promptsView)
        mNoButton.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertDialog.show()

    }

    /**
     * Sends the status chosen in the popup for the record held in statusId, using the session
     * token and role. The progress dialog shown here is dismissed by onStatusChanged. Without a
     * network, only an alert is shown and nothing is sent.
     */
    private fun requestChangeStatus(changeStatus: String, roleType: String) {
        Log.d("change_Status", changeStatus+","+statusId)
        if (checkNetwork(this)) {
            val message = getString(R.string.txt_please_wait)
            showProgressDialog(message)
            mViewModel.requestChangeStatus(mSessionManager.getUserToken(), statusId, changeStatus, roleType)
        } else {
            val message = getString(R.string.txt_please_check_internet_connection)
            showValidationAlertInfo(message)
        }
    }


    /**
     * writeText replaces any earlier crash_report.txt in the app's files directory. A write
     * failure is logged and not rethrown.
     */
    private fun saveCrashReportLocally(crashDetails: String) {
        try {
            val crashFile = File(filesDir, "crash_report.txt")
            crashFile.writeText(crashDetails)
            Log.d("CrashHandler", "Crash report saved successfully: ${crashFile.absolutePath}")
        } catch (e: Exception) {
            Log.e("CrashHandler", "Failed to save crash report", e)
        }
    }


    /**
     * Without the fine-location permission, this asks for it with request code 1 and returns
     * without starting updates. Otherwise results arrive on the main looper, so the callback
     * updates myCurrLocation on the same thread as the map handlers.
     */
    private fun startLocationUpdates() {
        // on below line we are checking permission.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
            return
        }
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Fills the range spinner with the prompt followed by each refDistance as a string. It needs
     * mMasterData to be initialized, which initUI checks first.
     */
    private fun setMasterData() {

        mRangeMaster.clear()
        mRangeMaster.add("Select range (km.) to show the water body within the selected area")
        for (data in mMasterData.refWaterBodyDistance) {
            mRangeMaster.add(data.refDistance.toString())
        }
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mRangeMaster)
        binding.rangeSpinner.adapter = adapter
    }

    /**
     * Fills the bottom sheet from the tapped record and sets statusId for a later status change.
     * The remark and enter buttons pass the record to LongLatClickListener with codes 0 and 1, and
     * the close image goes to BottomSheetClickListener. Because the sheet is not cancelable, back
     * presses and outside taps do not dismiss it.
     */
    @SuppressLint("MissingInflatedId")
    private fun showBottomSheet(mSelectedLatLngData: LongLatData) {
        // on below line we are creating a new bottom sheet dialog.
        val dialog = BottomSheetDialog(this)
        // on below line we are inflating a layout file which we have created.
        val view = layoutInflater.inflate(R.layout.map_info_bottom_sheet_dialog, null)

        val wbsSrNo = view.findViewById<TextView>(R.id.wbsSrNo)
        val latitude = view.findViewById<TextView>(R.id.latitude)
        val longitude = view.findViewById<TextView>(R.id.longitude)
        val wbsStatus = view.findViewById<TextView>(R.id.wbsStatus)
        val wbsNameOfWB = view.findViewById<TextView>(R.id.wbsNameOfWB)
        val wbsTypeOfWB = view.findViewById<TextView>(R.id.wbsTypeOfWB)
        val locType = view.findViewById<TextView>(R.id.locType)
        locType.text = mSelectedLatLngData.locType.toString()
        wbsSrNo.text = mSelectedLatLngData.sno.toString()
        // toString of a null wbName gives "null", so a missing name shows as blank; a name that is
        // literally "null" also shows as blank.
        if (mSelectedLatLngData.wbName.toString() == "null") {
            wbsNameOfWB.text = ""
        } else {
            wbsNameOfWB.text = mSelectedLatLngData.wbName.toString()
        }
        wbsTypeOfWB.text = mSelectedLatLngData.wbType.toString()
        latitude.text = mSelectedLatLngData.latitudeDecimal.toString()
        longitude.text = mSelectedLatLngData.longitudeDecimal.toString()
        wbsStatus.text = mSelectedLatLngData.status.toString()
        // Set on every opened sheet, so a later status request targets this record.
        statusId = mSelectedLatLngData.id.toString()
        val closeButton = view.findViewById<ImageView>(R.id.cancelBottomSheet)
        val enterWBButton = view.findViewById<Button>(R.id.idBtnEnterWB)
        val remarkButton = view.findViewById<Button>(R.id.idBtnRemark)
        AppKonstant.debugLog("mSerialNumberWaterBodyList${mSerialNumberWaterBodyList}")
        remarkButton.setOnClickListener(LongLatClickListener(mSelectedLatLngData, this, 0))
        closeButton.setOnClickListener(BottomSheetClickListener(dialog, 2))
        enterWBButton.setOnClickListener(LongLatClickListener(mSelectedLatLngData, this, 1))


        // on below line we are setting
        // content view to our view.
        dialog.setCancelable(false)
        dialog.setContentView(view)

        // on below line we are calling
        // a show method to display a dialog.
        dialog.show()
        AppKonstant.debugLog("bottomSheetCalled")
    }

    /**
     * Shows the title and snippet that the drawing methods set. It must be called here because
     * onMarkerClick consumes the tap.
     */
    private fun showInfoWindow(marker: Marker) {
        // Show the info window for the clicked marker
        marker.showInfoWindow()
    }

    // Function to show the Map Type Bottom Sheet
    private fun showMapTypeBottomSheet() {
        // The chosen type is applied to mMap with !!, so the map must be ready before a type is
        // chosen.
        val bottomSheetFragment = MapTypeBottomSheetFragment()

        // Set the listener to handle map type selection
        bottomSheetFragment.setOnMapTypeSelectedListener { mapType ->
            mMap!!.mapType = mapType
        }

        bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
    }


    /**
     * Sets up the session, version text and a progress dialog, which dismissMapProgress can close.
     * It then reads the area from the intent, loads master data, asks for the map, builds the
     * location request and callback, and starts parsing the lat-long data. Drawing happens when
     * parsing ends; items appear only if onMapReady has already set mMap, and otherwise later
     * redraws come from the range spinner.
     */
    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        binding.applicationVersion.text = "Version: ${getAppVersion(this)!!.versionName}"
        showProgressDialog("Loading map please wait...")
        db = MiCensusDBHelper(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // on below line we are getting data from intent
        if (intent.getStringExtra("ROLE_DESCRIPTION").toString() == "rural") {
            binding.rangeSpinner.visibility = View.VISIBLE
            selectedVillageWardId = intent.getStringExtra("SEL_VILLAGE_ID").toString()
            selectedVillageWardCode = intent.getStringExtra("SEL_VILLAGE_CODE").toString()
            roleType = "rural"
            mSerialNumberWaterBodyList.clear()
            mSerialNumberWaterBodyList.add("Select")
            // The rural role reads serial numbers by village id and also keeps the village code.
            // The urban role reads them by ward id and leaves the code empty.
            db!!.getSerialNumberWBByVillageId(selectedVillageWardId).forEach {
                mSerialNumberWaterBodyList.add(it.serialNumberWBS)
            }
        } else if (intent.getStringExtra("ROLE_DESCRIPTION").toString() == "urban") {
            binding.rangeSpinner.visibility = View.VISIBLE
            selectedVillageWardId = intent.getStringExtra("SEL_WARD_ID").toString()
            roleType = "urban"
            mSerialNumberWaterBodyList.clear()
            mSerialNumberWaterBodyList.add("Select")
            db!!.getSerialNumberWBByWardId(selectedVillageWardId).forEach {
                mSerialNumberWaterBodyList.add(it.serialNumberWBS)
            }
        }
        mLatLng = ArrayList()
        // A decrypt or parse failure is only logged, which leaves mMasterData uninitialized and
        // the range spinner without an adapter.
        try {

            val masterJson = EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", ""))
            val masterObject: JSONObject = JSONObject(masterJson)
            val gson = Gson()
            val jsonString = masterObject.toString()
            mMasterData = gson.fromJson(jsonString, MiCensusResponseMasterModel::class.java)
        } catch (e: Exception) {
            Log.e("MapActivity", "Failed to read master data", e)
        }
        if (::mMasterData.isInitialized) {
            setMasterData()
        }

        // on below line we are initializing
        // our map with get map async.
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(
            this
        )

        // Set up LocationRequest
        locationRequest = LocationRequest.create().apply {
            interval = updateInterval
            fastestInterval = updateInterval
            priority = Priority.PRIORITY_HIGH_ACCURACY
        }

        // When a batch holds several locations, the loop keeps the last one.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    myCurrLocation = LatLng(location.latitude, location.longitude)
                }
                AppKonstant.debugLog("Updated Lat Long ${myCurrLocation.toString()}")

            }
        }
        try {
            // Parsing runs on the Default dispatcher and drawing runs back on Main. A parse
            // failure logs and returns, so onClickOperation never runs and the spinner and the
            // back and map-type buttons get no listeners.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    mLatLongData = withContext(Dispatchers.Default) {
                        parseLatLongData()
                    }
                } catch (e: Exception) {
                    Log.e("MapActivity", "Failed to read lat-long data", e)
                    return@launch
                }

                if (mLatLongData!=null){
                    getLatLong()
                    getPolygonOnMap()
                    getCentroidOnMap()
                    getPointsOnMap()
                    onClickOperation()
                }
            }
        } catch (_: Exception) {
        }

    }

    /**
     * Requires the "Latitude" and "Longitude" intent extras as numeric strings; a missing or
     * non-numeric extra throws. It places the user marker at zoom 5, where the redraws use zoom
     * 10, starts location updates and installs MapCallbacks for marker taps and map loading.
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val latitude = intent.getStringExtra("Latitude")
        val longitude = intent.getStringExtra("Longitude")
        val latitudeS = latitude!!.toDouble() // latitude
        val longitudeS = longitude!!.toDouble() // longitude
        myCurrLocation = LatLng(latitudeS, longitudeS)
        val marker = MarkerOptions()
            .position(myCurrLocation!!)
            .title("My Current Location")
            .icon(BitmapFromVector(applicationContext, R.drawable.ic_user_location))
        mMap!!.addMarker(marker)
        mMap!!.moveCamera(CameraUpdateFactory.newLatLng(myCurrLocation!!))
        mMap!!.animateCamera(CameraUpdateFactory.zoomTo(5.0f))
        // This may only trigger the permission request, in which case no updates start from here.
        startLocationUpdates()

        mMap!!.setOnMarkerClickListener(MapCallbacks(this))

        mMap!!.setOnMapLoadedCallback(MapCallbacks(this))


    }


    /**
     * Stops updates so the callback does not run in the background; onResume starts them again.
     */
    override fun onPause() {
        super.onPause()
        // Remove location updates when the activity is in the background
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }


    /**
     * The hasObservers guard adds the AccountResultObserver only once, although onResume runs on
     * every return to the activity. Updates restart only after the map exists and the permission
     * is granted. Before the first onMapReady, that method starts them itself.
     */
    override fun onResume() {
        super.onResume()
        if (!mViewModel.responseChangeStatus.hasObservers()) {
            mViewModel.responseChangeStatus.observe(this@MapActivity, AccountResultObserver(this, 2))
        }
        // Location updates removed in onPause start again once the map is ready.
        if (mMap != null && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startLocationUpdates()
        }
    }

    /**
     * ViewModelProvider returns the same view model for this activity on later onStart calls, so
     * only the first call builds it through the factory.
     */
    override fun onStart() {
        super.onStart()
        mViewModel = ViewModelProvider(
            this,
            MicensusFactoryModel(MicensusRepository(retrofitService))
        ).get(
            MicensusViewModel::class.java
        )
    }


    companion object {
        /**
         * Shared by every instance and rebuilt by getPointsOnMap.
         */
        var mLgCodeData = arrayListOf<String>()

        @JvmStatic
        fun finishActivity(activity: MapActivity, view: View) = activity.finish()

        @JvmStatic
        fun onMapTypeClick(activity: MapActivity, view: View) = activity.showMapTypeBottomSheet()

        @JvmStatic
        fun dismissMapProgress(activity: MapActivity) = activity.dismissProgressDialog()

        /**
         * Returning true tells the map the tap was handled, so its default info window and camera
         * move do not run.
         */
        @JvmStatic
        fun onMarkerClick(activity: MapActivity, marker: Marker): Boolean {
            activity.handleMarkerClick(marker)
            return true
        }

        @JvmStatic
        fun dismissBottomSheet(dialog: BottomSheetDialog, view: View) = dialog.dismiss()

        /** DialogButtonListener 7: "No" on the status-change popup. */
        @JvmStatic
        fun onDialogButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()

        /** The remark button of a record's bottom sheet. */
        @JvmStatic
        fun onSubmitRecordClick(mSelectedLatLngData: LongLatData, activity: MapActivity, view: View) {
            // Only the exact lowercase status "pending" opens the popup; a null status becomes
            // "null" and gets the already-submitted alert.
            if (mSelectedLatLngData.status.toString() == "pending") {
                activity.showStatusChangePopup()
            } else {
                activity.showValidationAlertInfo("Duplicate record not allowed, you have already submitted the record")
            }
        }

        /** The enter-water-body button of a record's bottom sheet. */
        @JvmStatic
        fun onPendingRecordClick(mSelectedLatLngData: LongLatData, activity: MapActivity, view: View) {
            if (mSelectedLatLngData.status.toString() == "pending") {
                // A pending record whose serial number is already in the local list is treated as
                // a draft. Otherwise its serial number is stored under SERIAL_NO and the activity
                // closes.
                if (!activity.mSerialNumberWaterBodyList.contains(mSelectedLatLngData.sno.toString())) {
                    activity.setSetting("SERIAL_NO", mSelectedLatLngData.sno.toString())
                    activity.finish()
                } else {
                    activity.showValidationAlertInfo("Duplicate record not allowed, your record is in draft")
                }
            } else {
                activity.showValidationAlertInfo("Duplicate record not allowed, you have already submitted the record")
            }
        }

        /** The yes button of the status popup: only a status other than "Select" is sent. */
        @JvmStatic
        fun onConfirmStatusClick(statusSpinner: Spinner, activity: MapActivity, alertDialog: AlertDialog, view: View?) {
            // The dialog closes only after a status is sent; on "Select" it stays open behind the
            // alert.
            if (statusSpinner.selectedItem.toString() != "Select") {
                activity.requestChangeStatus(statusSpinner.selectedItem.toString(), activity.roleType)
                alertDialog.dismiss()
            } else {
                activity.showValidationAlertInfo("Please select water body status")
            }
        }

        /**
         * Any response dismisses the progress dialog. Only "success" restarts the activity with
         * its original intent, so the area and location extras are kept and the map is rebuilt
         * with fresh data.
         */
        @JvmStatic
        fun onStatusChanged(activity: MapActivity, response: ResChangeStatusModel) {
            activity.dismissProgressDialog()
            if (response.status == "success") {
                val intent = activity.intent
                activity.finish()
                activity.startActivity(intent)
                activity.startLocationUpdates()
            }
        }
    }
}
