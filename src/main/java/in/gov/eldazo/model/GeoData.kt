/*
 * Holds Gson-mapped lists of Cetroid, Polygon and Points entries under matching JSON keys; each
 * list defaults to empty.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class GeoData(
    @SerializedName("cetroid")
    var cetroid: ArrayList<Cetroid> = arrayListOf(),
    @SerializedName("polygon")
    var polygon: ArrayList<Polygon> = ArrayList(),
    @SerializedName("points")
    var points: ArrayList<Points> = ArrayList()
)
