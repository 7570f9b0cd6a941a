package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyMapsBinding
import `in`.gov.eldazo.model.LongLatData
import `in`.gov.eldazo.model.MiCensusLatLongModel
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.utils.MapTypeBottomSheetFragment

/**
 * Map of the water bodies of the user's area: one marker per long-lat record of the stored
 * LAT_LONG_DATA, titled with its serial number and name. It is opened from the water body schedule
 * without extras, and centres on the device's last known position, or on the first water body
 * when there is none.
 */
class WaterBodyMapsActivity : BaseActivity<ActivityWaterBodyMapsBinding>(), OnMapReadyCallback {

    private var mMap: GoogleMap? = null

    override fun getViewBinding() = ActivityWaterBodyMapsBinding.inflate(layoutInflater)

    override fun initUI() {
        binding.applicationVersion.text = "Version: ${getAppVersion(this)!!.versionName}"
        binding.onClickBack.setOnClickListener { finish() }
        binding.mapTypeButton.setOnClickListener {
            val bottomSheetFragment = MapTypeBottomSheetFragment()
            bottomSheetFragment.setOnMapTypeSelectedListener { mapType -> mMap?.mapType = mapType }
            bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
        }
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    /** The records with both coordinates; none when the stored data is missing or unreadable. */
    private fun waterBodies(): List<LongLatData> = try {
        val dataJson = EncriptionDecriptionUtils.decryptionOfData(getSetting("LAT_LONG_DATA", "").toString())
        Gson().fromJson(dataJson, MiCensusLatLongModel::class.java).longLatData
            .filter { it.latitudeDecimal != null && it.longitudeDecimal != null }
    } catch (e: Exception) {
        emptyList()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val positions = waterBodies().map {
            val position = LatLng(it.latitudeDecimal!!.toDouble(), it.longitudeDecimal!!.toDouble())
            googleMap.addMarker(
                MarkerOptions().position(position).title("${it.sno}, ${it.wbName ?: ""}").snippet(it.status)
            )
            position
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener { location: Location? ->
                centreOn(location?.let { LatLng(it.latitude, it.longitude) } ?: positions.firstOrNull())
            }
        } else {
            centreOn(positions.firstOrNull())
        }
    }

    private fun centreOn(position: LatLng?) {
        if (position == null) return
        mMap?.moveCamera(CameraUpdateFactory.newLatLng(position))
        mMap?.animateCamera(CameraUpdateFactory.zoomTo(12f))
    }
}
