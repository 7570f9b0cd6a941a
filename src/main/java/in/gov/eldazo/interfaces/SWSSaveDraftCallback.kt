/*
 * Callback set for edit, view, sync and delete actions on an item held as a Gson JsonObject, each
 * with an Int position.
 */
package `in`.gov.eldazo.interfaces

import com.google.gson.JsonObject

interface SWSSaveDraftCallback {
    fun onClickSWSSaveDraftItemEdit(itemData: JsonObject, pos: Int)
    fun onClickSWSSaveDraftItemView(itemData: JsonObject, pos: Int)
    fun onClickSWSSaveDraftItemSync(itemData: JsonObject, pos: Int)
    fun onClickSWSSaveDraftItemDelete(itemData: JsonObject, pos: Int)
}
