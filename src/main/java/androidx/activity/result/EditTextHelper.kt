package androidx.activity.result

import android.widget.EditText

/**
 * The same field-length test as TextLengthHelper, under the name one screen calls it by.
 */
object EditTextHelper {
    @JvmStatic
    fun checkInput(editText: EditText): Int = TextLengthHelper.textLength(editText)
}
