/*
 * Handles button clicks inside GroundWaterSchemeActivity's alert dialogs. It passes the dialog,
 * the activity and the view to the static handler chosen by the index. Indexes 0 to 9 cover the
 * location prompt's yes and no, the saved-message and server-message okay, the exit and new-scheme
 * confirmations, confirmDialogAction38, offline-save confirmation, and the recharge warning's okay
 * and cancel. Each handler receives the dialog, so it can act on the dialog whose button was
 * pressed.
 */
package in.gov.eldazo.ui.mi_census.gws;

import android.app.AlertDialog;
import android.view.View;

public final class GroundWaterAlertClickListener implements View.OnClickListener {
    public final int index;
    public final AlertDialog dialog;
    public final GroundWaterSchemeActivity activity;

    /**
     * This form fixes the index at 3, so every instance built this way routes to the
     * server-message okay handler.
     */
    public GroundWaterAlertClickListener(AlertDialog alertDialog, GroundWaterSchemeActivity groundWaterSchemeActivity) {
        this.index = 3;
        this.dialog = alertDialog;
        this.activity = groundWaterSchemeActivity;
    }

    /**
     * Takes the activity before the dialog, the reverse of the two-argument form; the differing
     * types make a swapped call fail to compile.
     */
    public GroundWaterAlertClickListener(GroundWaterSchemeActivity groundWaterSchemeActivity, AlertDialog alertDialog, int index) {
        this.index = index;
        this.activity = groundWaterSchemeActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        AlertDialog alertDialog = this.dialog;
        GroundWaterSchemeActivity groundWaterSchemeActivity = this.activity;
        switch (i) {
            case 0:
                GroundWaterSchemeActivity.onLocationAlertYesClick(alertDialog, groundWaterSchemeActivity, view);
                return;
            case 1:
                GroundWaterSchemeActivity.onLocationAlertNoClick(alertDialog, groundWaterSchemeActivity, view);
                return;
            case 2:
                GroundWaterSchemeActivity.onSavedMessageOkayClick(alertDialog, groundWaterSchemeActivity, view);
                return;
            case 3:
                GroundWaterSchemeActivity.onServerMessageOkayClick(alertDialog, groundWaterSchemeActivity, view);
                return;
            case 4:
                GroundWaterSchemeActivity.onExitConfirmationOkayClick(alertDialog, groundWaterSchemeActivity, view);
                return;
            case 5:
                GroundWaterSchemeActivity.onNewSchemeConfirmClick(alertDialog, groundWaterSchemeActivity, view);
                return;
            case 6:
                GroundWaterSchemeActivity.confirmDialogAction38(alertDialog, groundWaterSchemeActivity, view);
                return;
            case 7:
                GroundWaterSchemeActivity.confirmSaveOfflineData(alertDialog, groundWaterSchemeActivity, view);
                return;
            case 8:
                GroundWaterSchemeActivity.onRechargeWarningOkayClick(alertDialog, groundWaterSchemeActivity, view);
                return;
            // Index 9, any larger index and any negative one all reach the recharge-warning cancel
            // handler.
            default:
                GroundWaterSchemeActivity.onRechargeWarningCancelClick(alertDialog, groundWaterSchemeActivity, view);
                return;
        }
    }
}
