/*
 * Callback set for edit, view, sync and delete actions on an item held as a Gson JsonObject, each
 * with an Int position.
 */
package `in`.gov.eldazo.interfaces

import com.google.gson.JsonObject

interface VSSaveDraftCallback {
    fun onClickVSSaveDraftItemEdit(itemData: JsonObject, pos: Int)
    fun onClickVSSaveDraftItemView(itemData: JsonObject, pos: Int)
    fun onClickVSSaveDraftItemSync(itemData: JsonObject, pos: Int)
    fun onClickVSSaveDraftItemDelete(itemData: JsonObject, pos: Int)
}
