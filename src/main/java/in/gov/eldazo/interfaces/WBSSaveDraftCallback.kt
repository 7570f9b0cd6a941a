/*
 * Callback set for edit, view, sync and delete actions on an item held as a Gson JsonObject, each
 * with an Int position.
 */
package `in`.gov.eldazo.interfaces

import com.google.gson.JsonObject

interface WBSSaveDraftCallback {
    fun onClickWbsSaveDraftItemEdit(itemData: JsonObject, pos: Int)
    fun onClickWbsSaveDraftItemView(itemData: JsonObject, pos: Int)
    fun onClickWbsSaveDraftItemSync(itemData: JsonObject, pos: Int)
    fun onClickWbsSaveDraftItemDelete(itemData: JsonObject, pos: Int)
}
