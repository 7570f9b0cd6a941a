/*
 * Returns a suspend lambda that runs the activity's parseMasterData and yields its master-data
 * result.
 */
package `in`.gov.eldazo.ui.mi_census.sws

import `in`.gov.eldazo.model.MiCensusResponseMasterModel

import kotlinx.coroutines.CoroutineScope

internal fun SurfaceWaterSchemeActivity.loadMasterData(): suspend CoroutineScope.() -> MiCensusResponseMasterModel = {
    parseMasterData()
}
