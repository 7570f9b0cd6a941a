/*
 * Uploads pending village schedule rows: when the village_schedule table has rows, each record is
 * wrapped alone in a one-element array under miCensusVillageScheduleData and sent through the view
 * model with the session token, one request per record.
 */
package `in`.gov.eldazo.ui.home

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import `in`.gov.eldazo.utils.AppKonstant

fun HomeFragment.syncVillageScheduleData() {
    //Village Schedule Data
    val pendingVsCountFromTable = db!!.getRowCount("village_schedule")
    if (pendingVsCountFromTable > 0) {
        AppKonstant.debugLog(pendingVsCountFromTable.toString())
        val pendingVillageScheduleList = db!!.getVSAllRecords(requireContext(), "village_schedule", "", "All")
        val pendingVillageScheduleArray = JsonArray()
        AppKonstant.debugLog(pendingVillageScheduleList.toString())
        for (jsonObject in pendingVillageScheduleList) {
            AppKonstant.debugLog(jsonObject.toString())
            pendingVillageScheduleArray.add(jsonObject)
        }
        // Each request carries exactly one record, so three pending rows produce three separate
        // save requests in list order.
        for (i in 0 until pendingVillageScheduleArray.size()) {
            val finalJsonObject = JsonObject()
            val finalJsonArray = JsonArray()
            finalJsonArray.add(pendingVillageScheduleArray[i])
            finalJsonObject.add("miCensusVillageScheduleData", finalJsonArray)
            AppKonstant.debugLog(finalJsonObject.toString())
            mViewModel.requestSaveVillageScheduleData(mSessionManager.getUserToken(), finalJsonObject)
        }
    }
}
