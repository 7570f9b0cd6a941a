/*
 * Callback pair for edit and sync actions on a GroundSchemeValidation item, each passed with an
 * Int position.
 */
package `in`.gov.eldazo.interfaces

import `in`.gov.eldazo.model.GroundSchemeValidation

interface GWSReDraftCallback {
    fun onClickGWSReDraftItemEdit(itemData: GroundSchemeValidation, pos: Int)
    fun onClickGWSReDraftItemSync(itemData: GroundSchemeValidation, pos: Int)
}
