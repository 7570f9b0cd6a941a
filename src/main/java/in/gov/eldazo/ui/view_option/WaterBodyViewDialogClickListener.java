/*
 * Forwards a dialog button click to one of two static handlers on WaterBodyViewActivity, passing
 * the dialog, the activity and the view. Which handler runs is fixed by the constructor chosen.
 */
package in.gov.eldazo.ui.view_option;

import android.app.AlertDialog;
import android.view.View;

/** @noinspection ALL*/
public final class WaterBodyViewDialogClickListener
        implements View.OnClickListener {

    public final int index;
    public final AlertDialog dialog;
    public final WaterBodyViewActivity activity;

    /**
     * Dialog first fixes index 1, the handleDialogClick path.
     */
    public WaterBodyViewDialogClickListener(
            AlertDialog dialog, // dialog reference
            WaterBodyViewActivity activity) { // activity reference
        this.index = 1;
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * Activity first fixes index 0, the handleConfirmDialogClick path, so swapping the argument
     * order at a call site silently changes the handler.
     */
    public WaterBodyViewDialogClickListener(
            WaterBodyViewActivity activity, // activity reference
            AlertDialog dialog) { // dialog reference
        this.index = 0;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(
            View view) { // clicked view
        // Dispatches to the activity callback selected by index.
        switch (index) {
            case 0:
                WaterBodyViewActivity.handleConfirmDialogClick(dialog, activity, view);
                return;
            case 1:
            default:
                WaterBodyViewActivity.handleDialogClick(dialog, activity, view);
        }
    }

}
