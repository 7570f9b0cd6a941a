package in.gov.eldazo.ui.sync_edit_operation;

import android.app.AlertDialog;
import android.view.View;

// Forwards dialog button clicks to the SurfaceWaterSchemeEditActivity handler chosen by index.
public final class SurfaceWaterSchemeEditDialogClickDispatcher implements View.OnClickListener {
    /**
     * Final; the index is fixed when the dispatcher is built.
     */
    public final int index;
    public final SurfaceWaterSchemeEditActivity activity;
    public final AlertDialog dialog;

    public SurfaceWaterSchemeEditDialogClickDispatcher(SurfaceWaterSchemeEditActivity activity, AlertDialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0 to 4 pick a handler; any other value calls onUniqueIdWarningCancelClick. All
        // handlers take the activity, then the dialog, then the view.
        switch (index) {
            case 0:
                SurfaceWaterSchemeEditActivity.onExitConfirmationOkayClick(activity, dialog, v);
                break;
            case 1:
                SurfaceWaterSchemeEditActivity.onSaveProceedClick(activity, dialog, v);
                break;
            case 2:
                SurfaceWaterSchemeEditActivity.onRechargeWarningCancelClick(activity, dialog, v);
                break;
            case 3:
                SurfaceWaterSchemeEditActivity.onRechargeWarningOkayClick(activity, dialog, v);
                break;
            case 4:
                SurfaceWaterSchemeEditActivity.onSavedMessageOkayClick(activity, dialog, v);
                break;
            default:
                SurfaceWaterSchemeEditActivity.onUniqueIdWarningCancelClick(activity, dialog, v);
                break;
        }
    }
}
