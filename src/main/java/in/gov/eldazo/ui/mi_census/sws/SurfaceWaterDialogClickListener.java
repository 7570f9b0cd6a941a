/*
 * Forwards a click on a button inside an AlertDialog to a static callback of
 * SurfaceWaterSchemeActivity, chosen by a fixed integer code. Each callback receives the dialog,
 * the activity and the clicked view. Codes 0 to 8 map to separate callbacks, and 9 or any other
 * value goes to onCancelDialogClick.
 */
package in.gov.eldazo.ui.mi_census.sws;

import android.app.AlertDialog;
import android.view.View;

public final class SurfaceWaterDialogClickListener implements View.OnClickListener {

    /**
     * Kept so the callback receives the same dialog that owns the clicked button.
     */
    public final AlertDialog dialog;
    public final SurfaceWaterSchemeActivity activity;
    public final int action;

    public SurfaceWaterDialogClickListener(SurfaceWaterSchemeActivity activity,
                                           AlertDialog dialog,
                                           int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }


    /**
     * This two-argument form fixes the code at 9, so the listener always routes to
     * onCancelDialogClick. Its parameters come dialog first, the reverse of the three-argument
     * constructor.
     */
    public SurfaceWaterDialogClickListener(AlertDialog dialog,
                                           SurfaceWaterSchemeActivity activity) {
        this.action = 9;
        this.dialog = dialog;
        this.activity = activity;
    }

    // action selects which dialog callback of the activity handles the click
    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                SurfaceWaterSchemeActivity.invokeOperationClickAt5(dialog, activity, v);
                break;
            case 1:
                SurfaceWaterSchemeActivity.onFinalSubmitProceedClick(dialog, activity, v);
                break;
            case 2:
                SurfaceWaterSchemeActivity.onExitConfirmationOkayClick(dialog, activity, v);
                break;
            case 3:
                SurfaceWaterSchemeActivity.onUniqueIdWarningClick43(dialog, activity, v);
                break;
            case 4:
                SurfaceWaterSchemeActivity.onResponseOkayClick(dialog, activity, v);
                break;
            case 5:
                SurfaceWaterSchemeActivity.onLocationAlertYesClick(dialog, activity, v);
                break;
            case 6:
                SurfaceWaterSchemeActivity.onLocationAlertNoClick(dialog, activity, v);
                break;
            case 7:
                SurfaceWaterSchemeActivity.invokeSchemeResetClick(dialog, activity, v);
                break;
            case 8:
                SurfaceWaterSchemeActivity.onWarningAlertClick42(dialog, activity, v);
                break;
            case 9:
            // Code 9, the value set by the two-argument constructor, shares this branch with any
            // code that matches no case.
            default:
                SurfaceWaterSchemeActivity.onCancelDialogClick(dialog, activity, v);
                break;
        }
    }
}
