/*
 * Callback pair for edit and sync actions on a SurfaceSchemeValidation item, each passed with an
 * Int position.
 */
package `in`.gov.eldazo.interfaces

import `in`.gov.eldazo.model.SurfaceSchemeValidation

interface SWSReDraftingCallback {
    fun onClickSWSReDraftItemEdit(itemData: SurfaceSchemeValidation, pos: Int)
    fun onClickSWSReDraftItemSync(itemData: SurfaceSchemeValidation, pos: Int)
}
