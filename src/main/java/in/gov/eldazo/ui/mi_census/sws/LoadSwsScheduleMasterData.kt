/*
 * Returns a suspend lambda that runs parseSWSMasterData on the activity and yields its schedule
 * master data.
 */
package `in`.gov.eldazo.ui.mi_census.sws

import `in`.gov.eldazo.model.MiCensusSWScheduleMasterModel

import kotlinx.coroutines.CoroutineScope

internal fun SurfaceWaterSchemeActivity.loadSWSScheduleMasterData(): suspend CoroutineScope.() -> MiCensusSWScheduleMasterModel = {
    parseSWSMasterData()
}
