/*
 * Routes a dialog button click to one of two static handlers chosen by mode, casting the stored
 * target and owner to the types that handler expects.
 */
package `in`.gov.eldazo.ui.map_view

import android.app.AlertDialog
import android.view.KeyEvent
import android.view.View
import android.widget.Spinner
import `in`.gov.eldazo.ui.sync_edit_operation.SaveDraftActivity
import kotlin.jvm.internal.Ref

class DialogActionClickListener(
    val target: KeyEvent.Callback,
    val owner: Any,
    val dialog: AlertDialog,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Mode 0 goes to the map status confirm, and any other value, such as 1, goes to the
        // duplicate delete confirm; a mismatched target or owner fails its cast at click time.
        when (mode) {
            0 -> MapActivity.onConfirmStatusClick(
                target as Spinner,
                owner as MapActivity,
                dialog,
                v
            )

            else -> SaveDraftActivity.onDuplicateVsDeleteConfirm(
                target as SaveDraftActivity,
                owner as Ref.ObjectRef<*>,
                dialog,
                v
            )
        }
    }
}
