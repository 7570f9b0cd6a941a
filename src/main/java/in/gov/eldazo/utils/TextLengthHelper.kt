package `in`.gov.eldazo.utils

import android.widget.EditText

/**
 * The screens' test for an empty or filled field: the length of what was typed, spaces counted.
 */
object TextLengthHelper {
    @JvmStatic
    fun textLength(editText: EditText): Int = editText.text.length
}
