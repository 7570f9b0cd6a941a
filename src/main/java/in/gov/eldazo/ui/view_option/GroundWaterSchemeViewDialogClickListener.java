/*
 * Forwards a dialog button click to one of four static handlers on GroundWaterSchemeViewActivity.
 * Each handler gets the activity, the dialog and the clicked view, in that order. The index set at
 * construction decides which handler an instance reaches, and it cannot change later.
 */
package in.gov.eldazo.ui.view_option;

import android.app.AlertDialog;
import android.view.View;

/** @noinspection ALL*/
public final class GroundWaterSchemeViewDialogClickListener
        implements View.OnClickListener {

    public final int index;
    public final GroundWaterSchemeViewActivity activity;
    public final AlertDialog dialog;

    public GroundWaterSchemeViewDialogClickListener(
            GroundWaterSchemeViewActivity activity, // activity reference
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
                GroundWaterSchemeViewActivity.dispatchSaveOfflineClick(activity, dialog, view);
                return;
            case 1:
                GroundWaterSchemeViewActivity.handleDialogConfirmClick(activity, dialog, view);
                return;
            case 2:
                GroundWaterSchemeViewActivity.dispatchResetSchemeSelection(activity, dialog, view);
                return;
            // Index 3 shares this branch with default, so 4 or -1 also runs dialogStep3.
            case 3:
            default:
                GroundWaterSchemeViewActivity.dialogStep3(activity, dialog, view);
        }
    }

}
