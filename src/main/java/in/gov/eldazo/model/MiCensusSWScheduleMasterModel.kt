/*
 * Holds a Gson-parsed surface-water schedule response: scheme records, a list of WBS unique IDs
 * and a status string, with both lists starting empty.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class MiCensusSWScheduleMasterModel(
	@field:SerializedName("miCensusSurfaceWaterSchemeData")
	var miCensusSurfaceWaterSchemeData: ArrayList<MiCensusSWSchemeData> = ArrayList(),

	@field:SerializedName("wbsUniqueIdList")
	var wbsUniqueIdList: ArrayList<WbsUniqueIdList> = ArrayList(),

	@field:SerializedName("status")
	var status: String? = null
)
