/*
 * Single callback for selecting a serial number item given as a String-to-String HashMap, with its
 * position.
 */
package `in`.gov.eldazo.interfaces

import java.util.HashMap

interface WbsCallback {
    fun onClickWbsSerialNumberItem(itemData: HashMap<String, String>, pos: Int)
}
