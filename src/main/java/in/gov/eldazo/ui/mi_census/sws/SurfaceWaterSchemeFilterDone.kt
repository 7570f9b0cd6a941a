/*
 * Returns a suspend lambda that calls the activity's onFilterDone when launched.
 */
package `in`.gov.eldazo.ui.mi_census.sws

import kotlinx.coroutines.CoroutineScope

internal fun SurfaceWaterSchemeActivity.filterDoneBlock(): suspend CoroutineScope.() -> Unit = {
    onFilterDone()
}
