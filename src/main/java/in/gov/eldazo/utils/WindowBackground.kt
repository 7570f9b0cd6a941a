package `in`.gov.eldazo.utils

import android.graphics.drawable.ColorDrawable
import android.view.Window

/**
 * Paints a dialog window's background with one colour (transparent leaves only the dialog's own
 * layout showing).
 */
object WindowBackground {
    @JvmStatic
    fun paint(color: Int, window: Window) {
        window.setBackgroundDrawable(ColorDrawable(color))
    }
}
