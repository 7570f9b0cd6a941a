package androidx.activity.result

import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.EditText

import `in`.gov.eldazo.session_manager.UserSessionManager

/**
 * Short-named helpers the screens call: e is the field-length test, A paints a dialog window's
 * background with one colour (0 leaves it transparent, so only the dialog's own layout shows), C
 * is the role test.
 */
@Suppress("ClassName")
object b_2 {
    @JvmStatic
    fun e(editText: EditText): Int = TextLengthHelper.textLength(editText)

    @JvmStatic
    fun A(color: Int, window: Window) {
        window.setBackgroundDrawable(ColorDrawable(color))
    }

    @JvmStatic
    fun C(sessionManager: UserSessionManager, role: String): Boolean = RoleChecker.isRole(sessionManager, role)
}
