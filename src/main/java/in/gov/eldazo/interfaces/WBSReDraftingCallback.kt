/*
 * Callback pair for edit and sync actions on a WaterBodyValidation item, each with an Int
 * position.
 */
package `in`.gov.eldazo.interfaces

import `in`.gov.eldazo.model.WaterBodyValidation

interface WBSReDraftingCallback {
    fun onClickWbsReDraftItemEdit(itemData: WaterBodyValidation, pos: Int)
    fun onClickWbsReDraftItemSync(itemData: WaterBodyValidation, pos: Int)
}
