/*
 * Gson-mapped polygon feature for a village, with name, remark and nested coordinates.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class Polygon(
    @SerializedName("refVillageId")
    var refVillageId: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("coordinates")
    var coordinates: ArrayList<ArrayList<ArrayList<Double>>> = arrayListOf(),
    @SerializedName("remark")
    var remark: String? = null
)
