/*
 * Routes a dialog click to one of five static GroundWaterSchemeEditActivity handlers, passing the
 * activity, the dialog and the clicked view, in that order. Because the dialog is stored in the
 * listener, each handler receives the same dialog the button belongs to.
 */
package in.gov.eldazo.ui.sync_edit_operation;

import android.app.AlertDialog;
import android.view.View;

// Forwards dialog button clicks to the GroundWaterSchemeEditActivity handler chosen by index.
public final class GroundWaterSchemeEditDialogClickDispatcher implements View.OnClickListener {
    public final int index;
    public final GroundWaterSchemeEditActivity activity;
    public final AlertDialog dialog;

    public GroundWaterSchemeEditDialogClickDispatcher(GroundWaterSchemeEditActivity activity, AlertDialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0 to 3 match a case. Index 4 and any other value run onOfflineSaveConfirmed, so
        // any index outside 0 to 3 triggers that handler.
        switch (index) {
            case 0:
                GroundWaterSchemeEditActivity.onExitConfirmationOkayClick(activity, dialog, v);
                break;
            case 1:
                GroundWaterSchemeEditActivity.onRechargeWarningCancelClick(activity, dialog, v);
                break;
            case 2:
                GroundWaterSchemeEditActivity.onRechargeWarningOkayClick(activity, dialog, v);
                break;
            case 3:
                GroundWaterSchemeEditActivity.onSavedMessageOkayClick(activity, dialog, v);
                break;
            default:
                GroundWaterSchemeEditActivity.onOfflineSaveConfirmed(activity, dialog, v);
                break;
        }
    }
}
