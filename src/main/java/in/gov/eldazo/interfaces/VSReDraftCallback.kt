/*
 * Callback pair for edit and sync actions on a VillageScheduleValidation item, each passed with an
 * Int position.
 */
package `in`.gov.eldazo.interfaces

import `in`.gov.eldazo.model.VillageScheduleValidation

interface VSReDraftCallback {
    fun onClickVSReDraftItemEdit(itemData: VillageScheduleValidation, pos: Int)
    fun onClickVSReDraftItemSync(itemData: VillageScheduleValidation, pos: Int)
}
