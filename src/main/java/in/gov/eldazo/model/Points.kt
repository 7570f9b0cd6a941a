/*
 * Gson-mapped point feature with village reference, water body type, LGD code, name and remark.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class Points(
    @SerializedName("waterBodyType")
    var waterBodyType: String? = null,
    @SerializedName("refVillageId")
    var refVillageId: Int? = null,
    @SerializedName("uniqueLgdCodeId")
    var uniqueLgdCodeId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("coordinates")
    var coordinates: ArrayList<Double> = arrayListOf(),
    @SerializedName("remark")
    var remark: String? = null
)
