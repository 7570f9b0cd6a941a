/*
 * Holds one ward record read from JSON by Gson, with its name, code, status, LGD code and the id
 * of its town or municipality.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The ids are Int while codes and status stay String, and Serializable lets instances go through
 * Java serialization.
 */
data class RefWard (
    @SerializedName("id")
    var id                       : Int?=  null,
    @SerializedName("ward_name")
    var wardName                 : String?= null,
    @SerializedName("ref_town_municipality_id")
    var refTownMunicipalityId    : Int?= null,
    @SerializedName("ward_code")
    var wardCode                 : String?= null,
    @SerializedName("status")
    var wardStatus               : String?= null,
    @SerializedName("lgd_code")
    var lgdCode                  : String?= null
):Serializable
