/*
 * A suspending extension that returns whatever the activity's parseLatLongData yields, null
 * included.
 */
package `in`.gov.eldazo.ui.sync_edit_operation

import `in`.gov.eldazo.model.MiCensusLatLongModel

suspend fun WaterBodyEditActivity.loadLatLongData(): MiCensusLatLongModel? {
    return parseLatLongData()
}
