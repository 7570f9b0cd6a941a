/*
 * Gson fills this water body record from JSON, including a coordinate list.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

/**
 * Built without arguments, coordinates is an empty list while every other property is null.
 */
data class Cetroid(
    @field:SerializedName("waterBodyType") var waterBodyType: String? = null,
    @field:SerializedName("refVillageId") var refVillageId: Int? = null,
    @field:SerializedName("uniqueLgdCodeId") var uniqueLgdCodeId: String? = null,
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("coordinates") var coordinates: ArrayList<Double> = arrayListOf(),
    @field:SerializedName("remark") var remark: String? = null
)
