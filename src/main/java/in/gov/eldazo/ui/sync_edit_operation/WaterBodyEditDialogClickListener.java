/*
 * Forwards a click on a dialog button to one of three static handlers on WaterBodyEditActivity.
 * Each handler gets the stored dialog, the stored activity and the clicked view. The index, fixed
 * by whichever constructor is used, picks the handler.
 */
package in.gov.eldazo.ui.sync_edit_operation;

import android.app.AlertDialog;
import android.view.View;

/** @noinspection ALL*/
public final class WaterBodyEditDialogClickListener
        implements View.OnClickListener {

    public final int index;
    public final AlertDialog dialog;
    public final WaterBodyEditActivity activity;

    /**
     * Two-argument form with the dialog first. It fixes the index at 2, so every instance built
     * this way reaches onClickOperation0.
     */
    public WaterBodyEditDialogClickListener(
            AlertDialog dialog, // dialog reference
            WaterBodyEditActivity activity) { // activity reference
        this.index = 2;
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * General form with the activity first and an explicit index: 0 cancels, 1 confirms, and any
     * other value behaves like the two-argument form.
     */
    public WaterBodyEditDialogClickListener(
            WaterBodyEditActivity activity, // activity reference
            AlertDialog dialog, // dialog reference
            int index) { // synthetic index
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(
            View view) { // clicked view
        // Dispatches to the activity callback selected by index.
        switch (index) {
            // The handlers take the dialog before the activity, the reverse of the three-argument
            // constructor's order.
            case 0:
                WaterBodyEditActivity.onAlertFinalCancelClick(dialog, activity, view);
                return;
            case 1:
                WaterBodyEditActivity.onConfirmDialogClick(dialog, activity, view);
                return;
            case 2:
            default:
                WaterBodyEditActivity.onClickOperation0(dialog, activity, view);
        }
    }

}
