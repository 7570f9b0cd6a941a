/*
 * Uploads the rows stored in the local surface_water_schedule table. It reads the row count from
 * the fragment's db and loads every row only when that count is positive. It then sends each row
 * to the fragment's view model as its own save request, together with the session user token.
 */
package `in`.gov.eldazo.ui.home

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import `in`.gov.eldazo.utils.AppKonstant

class SyncSurfaceWaterJob(private val fragment: HomeFragment) {
    operator fun invoke() {
        // fragment.db must be set before invoke, because the !! throws when it is null; a count of
        // zero skips all work.
        val rowCount = fragment.db!!.getRowCount("surface_water_schedule")
        if (rowCount > 0) {
            AppKonstant.debugLog(
                rowCount.toString()
            )

            val surfaceWaterDataArray = fragment.db!!.getSWSAllRecords(
                fragment.requireContext(), "surface_water_schedule",
                "", "All"
            )
            val records = JsonArray()
            for (sw in surfaceWaterDataArray) {
                AppKonstant.debugLog(sw.toString())
                records.add(sw)
            }
            // Each record is uploaded in its own request
            for (sw in records) {
                val jsonObjectSWData = JsonObject()
                val swJsonArray = JsonArray()
                // A single record is wrapped in a one-element array, so three stored rows produce
                // three requests, each holding one element under this key.
                swJsonArray.add(sw)
                jsonObjectSWData.add("miCensusSurfaceWaterSchemeData", swJsonArray)
                AppKonstant.debugLog(jsonObjectSWData.toString())
                fragment.mViewModel.requestSaveSurfaceCensusData(
                    fragment.mSessionManager.userToken, jsonObjectSWData
                )
            }
        }
    }
}
