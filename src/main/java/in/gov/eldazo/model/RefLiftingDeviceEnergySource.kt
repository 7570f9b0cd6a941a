/*
 * Holds one lifting device energy source entry parsed from JSON by Gson.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Property names differ from the JSON keys, so the annotations set the mapping.
 */
data class RefLiftingDeviceEnergySource(
        @SerializedName("energy_source_code")
        var liftingDeviceEnergySourceCode: String? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("energy_source")
        var liftingDeviceEnergySourceName: String? = null): Serializable
