/*
 * Forwards a view click to one of two static BaseActivity handlers and passes along the stored
 * dialog and activity. The constructor that was called fixes which handler runs.
 */
package in.gov.eldazo.common;

import android.app.AlertDialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    // Selects the BaseActivity handler that onClick dispatches to
    public final int mode;

    public final AlertDialog dialog;

    public final BaseActivity activity;

    /**
     * Dialog-first argument order sets mode 1, which routes clicks to the security-alert handler.
     */
    public DialogClickListener(AlertDialog dialog, BaseActivity activity) {
        mode = 1;
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * Activity-first argument order sets mode 0, which routes clicks to the permission-alert
     * handler.
     */
    public DialogClickListener(BaseActivity activity, AlertDialog dialog) {
        mode = 0;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> BaseActivity.onPermissionAlertOkClick(dialog, activity, v);
            default -> BaseActivity.onSecurityAlertOkClick(dialog, activity, v);
        }
    }
}
