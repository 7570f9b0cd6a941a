/*
 * Holds one state record read from JSON by Gson, each snake_case key mapped to a nullable
 * property.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Absent keys stay null.
 */
data class RefState (

    @SerializedName("id")
    var id : String? = null,

    @SerializedName("state_code")
    var stateCode : String? = null,

    @SerializedName("state_name")
    var stateName : String? = null,

    @SerializedName("state_short_name")
    var stateShortName : String? = null,

    @SerializedName("lgd_code")
    var lgdCode : String? = null

):Serializable
