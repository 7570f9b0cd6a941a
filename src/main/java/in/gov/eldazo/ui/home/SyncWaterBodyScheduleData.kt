/*
 * Uploads pending water body schedule rows the same way as the village data: when
 * mi_census_water_body_schedule has rows, every record is first copied into a JsonArray and then
 * sent one at a time with the user token through the view model, each wrapped in a single-element
 * array under miCensusWaterBodyScheduleData.
 */
package `in`.gov.eldazo.ui.home

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import `in`.gov.eldazo.utils.AppKonstant

fun HomeFragment.syncWaterBodyScheduleData() {
    //Water Body Schedule Data
    val pendingWaterBodyCountFromTable = db!!.getRowCount("mi_census_water_body_schedule")
    // A zero count skips the record query and sends nothing.
    if (pendingWaterBodyCountFromTable > 0) {
        AppKonstant.debugLog(pendingWaterBodyCountFromTable.toString())
        val pendingWaterBodyScheduleList = db!!.getWBSAllRecords(requireContext(), "mi_census_water_body_schedule", "", "All")
        AppKonstant.debugLog(pendingWaterBodyScheduleList.toString())
        val pendingWaterBodyArray = JsonArray()
        // Adding all data to a single JsonArray
        for (jsonObject in pendingWaterBodyScheduleList) {
            AppKonstant.debugLog(jsonObject.toString())
            pendingWaterBodyArray.add(jsonObject)
        }
        // Creating separate JsonObjects for each individual item
        for (i in 0 until pendingWaterBodyArray.size()) {
            // A fresh object and array for each item means no request carries an earlier record.
            val finalJsonObject = JsonObject()
            val finalJsonArray = JsonArray()
            finalJsonArray.add(pendingWaterBodyArray[i])
            finalJsonObject.add("miCensusWaterBodyScheduleData", finalJsonArray)
            AppKonstant.debugLog(finalJsonObject.toString())
            mViewModel.requestSaveWaterBodyScheduleData(mSessionManager.getUserToken(), finalJsonObject)
        }
    }

}
