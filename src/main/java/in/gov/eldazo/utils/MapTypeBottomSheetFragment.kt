package `in`.gov.eldazo.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.gov.eldazo.R
import `in`.gov.eldazo.databinding.BottomSheetMapTypeBinding
import `in`.gov.eldazo.ui.account.LanguageCheckedChangeListener

/**
 * Bottom sheet of the map screens that lets the user pick the map type. The chosen GoogleMap
 * MAP_TYPE_* value goes to the listener the screen set, then the sheet closes.
 */
class MapTypeBottomSheetFragment : BottomSheetDialogFragment() {

    private var onMapTypeSelected: ((Int) -> Unit)? = null

    fun setOnMapTypeSelectedListener(listener: (Int) -> Unit) {
        onMapTypeSelected = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetMapTypeBinding.inflate(inflater, container, false)
        // Type 1 of the shared listener sends the change to onMapTypeChanged below.
        binding.radioGroupMapType.setOnCheckedChangeListener(LanguageCheckedChangeListener(this, 1))
        return binding.root
    }

    private fun selectMapType(checkedId: Int) {
        val mapType = when (checkedId) {
            R.id.radioSatellite -> GoogleMap.MAP_TYPE_SATELLITE
            R.id.radioTerrain -> GoogleMap.MAP_TYPE_TERRAIN
            R.id.radioHybrid -> GoogleMap.MAP_TYPE_HYBRID
            else -> GoogleMap.MAP_TYPE_NORMAL
        }
        onMapTypeSelected?.invoke(mapType)
        dismiss()
    }

    companion object {
        @JvmStatic
        fun onMapTypeChanged(fragment: MapTypeBottomSheetFragment, group: RadioGroup, checkedId: Int) =
            fragment.selectMapType(checkedId)
    }
}
