/*
 * Forwards a dialog button click to one of five static handlers on SurfaceWaterSchemeViewActivity.
 * Each handler is passed the activity, the dialog and the clicked view. The index fixed in the
 * constructor picks the handler, so one listener instance is needed per confirm or warning button.
 */
package in.gov.eldazo.ui.view_option;

import android.app.AlertDialog;
import android.view.View;

/** @noinspection ALL*/
public final class SurfaceWaterSchemeViewDialogClickListener
        implements View.OnClickListener {

    /**
     * Not checked at construction; an unknown value is only noticed through which handler runs.
     */
    public final int index;
    public final SurfaceWaterSchemeViewActivity activity;
    public final AlertDialog dialog;

    public SurfaceWaterSchemeViewDialogClickListener(
            SurfaceWaterSchemeViewActivity activity, // activity reference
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
            case 0:
                SurfaceWaterSchemeViewActivity.handleOperationClick3Confirm(activity, dialog, view);
                return;
            case 1:
                SurfaceWaterSchemeViewActivity.handleUniqueIdWarningConfirm(activity, dialog, view);
                return;
            case 2:
                SurfaceWaterSchemeViewActivity.handleWarningAlertConfirm(activity, dialog, view);
                return;
            case 3:
                SurfaceWaterSchemeViewActivity.invokeWarningAlertClick(activity, dialog, view);
                return;
            // Index 4 and every out-of-range value share handleOperationClick30Confirm.
            case 4:
            default:
                SurfaceWaterSchemeViewActivity.handleOperationClick30Confirm(activity, dialog, view);
        }
    }

}
