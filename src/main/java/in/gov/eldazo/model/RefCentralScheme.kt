/*
 * Holds one central scheme reference entry decoded by Gson, and is Serializable.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills schemeTypeCode from central_scheme_code and schemeType from central_scheme_name.
 */
data class RefCentralScheme(
    @SerializedName("central_scheme_code")
    var schemeTypeCode: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("central_scheme_name")
    var schemeType: String? = null
) : Serializable
