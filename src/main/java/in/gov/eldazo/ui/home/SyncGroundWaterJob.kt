/*
 * Uploads the rows stored in the local ground_water_schedule table. It reads the row count from
 * the fragment's db and loads every row only when that count is positive. It then sends each row
 * to the fragment's view model as its own save request, together with the session user token.
 */
package `in`.gov.eldazo.ui.home

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import `in`.gov.eldazo.utils.AppKonstant

class SyncGroundWaterJob(private val fragment: HomeFragment) {
    operator fun invoke() {
        // fragment.db must be set before invoke, because the !! throws when it is null; a count of
        // zero skips all work.
        val rowCount = fragment.db!!.getRowCount("ground_water_schedule")
        if (rowCount > 0) {
            AppKonstant.debugLog(
                rowCount.toString()
            )
            val groundWaterDataArray = fragment.db!!.getGWSAllRecords(
                fragment.requireContext(), "ground_water_schedule",
                "", "All"
            )
            val records = JsonArray()
            for (gw in groundWaterDataArray) {
                AppKonstant.debugLog(gw.toString())
                records.add(gw)
            }

            // Each record is uploaded in its own request
            for (gw in records) {
                val jsonObjectGWData = JsonObject()
                val gwJsonArray = JsonArray()
                // A single record is wrapped in a one-element array, so three stored rows produce
                // three requests, each holding one element under this key.
                gwJsonArray.add(gw)
                jsonObjectGWData.add("miCensusGroundWaterSchemeData", gwJsonArray)
                AppKonstant.debugLog(jsonObjectGWData.toString())

                fragment.mViewModel.requestSaveGroundCensusData(
                    fragment.mSessionManager.userToken, jsonObjectGWData
                )
            }
        }
    }
}
