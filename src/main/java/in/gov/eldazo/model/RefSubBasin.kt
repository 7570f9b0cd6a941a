/*
 * Holds one sub-basin record from JSON, with numeric keys landing in nullable Int properties.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class equality compares all four properties, nulls included.
 */
data class RefSubBasin (

    @SerializedName("sub_basin_code")
    var subBasinCode : Int? = null,

    @SerializedName("id")
    var id : Int? = null,

    @SerializedName("ref_basin_id")
    var refBasinId : Int? = null,

    @SerializedName("sub_basin_name")
    var subBasinName : String? = null

):Serializable
