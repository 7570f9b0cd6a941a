/*
 * Callback set for edit, view, sync and delete actions on an item held as a Gson JsonObject, each
 * with an Int position.
 */
package `in`.gov.eldazo.interfaces

import com.google.gson.JsonObject

interface GWSSaveDraftCallback {
    fun onClickGWSSaveDraftItemEdit(itemData: JsonObject, pos: Int)
    fun onClickGWSSaveDraftItemView(itemData: JsonObject, pos: Int)
    fun onClickGWSSaveDraftItemSync(itemData: JsonObject, pos: Int)
    fun onClickGWSSaveDraftItemDelete(itemData: JsonObject, pos: Int)
}
