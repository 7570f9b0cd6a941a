/*
 * Internal extension wrapper that forwards straight to the activity's onFilterDone.
 */
package `in`.gov.eldazo.ui.mi_census.gws

internal fun GroundWaterSchemeActivity.onFilterDoneTask() {
    onFilterDone()
}
