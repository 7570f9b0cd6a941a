/*
 * Connects AlertDialog buttons of the surface water re-drafting screen to static callbacks of
 * SurfaceWaterSchemeReDraftingActivity. Each callback receives the dialog, the activity and the
 * clicked view, and a fixed code chooses among five callbacks.
 */
package in.gov.eldazo.ui.re_drafting;

import android.app.AlertDialog;
import android.view.View;

public final class SurfaceWaterReDraftDialogClickListener implements View.OnClickListener {

    public final SurfaceWaterSchemeReDraftingActivity activity;
    public final AlertDialog dialog;
    public final int action;

    // action values: 0=onResumeDialogClick, 1=onOperationConfirmClick, 2=onDialogActionClick,
    // 3=onWarningConfirmClick, 4 (else)=onWarningDismissClick
    public SurfaceWaterReDraftDialogClickListener(SurfaceWaterSchemeReDraftingActivity activity,
                                                  AlertDialog dialog,
                                                  int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    /**
     * Shortcut that fixes the code at 0, so the listener always calls onResumeDialogClick. Its
     * arguments come in dialog, activity order, the reverse of the three-argument form.
     */
    public SurfaceWaterReDraftDialogClickListener(AlertDialog dialog,
                                                   SurfaceWaterSchemeReDraftingActivity activity) {
        this.action = 0;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                SurfaceWaterSchemeReDraftingActivity.onResumeDialogClick(dialog, activity, v);
                break;
            case 1:
                SurfaceWaterSchemeReDraftingActivity.onOperationConfirmClick(dialog, activity, v);
                break;
            case 2:
                SurfaceWaterSchemeReDraftingActivity.onDialogActionClick(dialog, activity, v);
                break;
            case 3:
                SurfaceWaterSchemeReDraftingActivity.onWarningConfirmClick(dialog, activity, v);
                break;
            case 4:
            // Any code above 4 or below 0 falls here along with 4 and runs onWarningDismissClick.
            default:
                SurfaceWaterSchemeReDraftingActivity.onWarningDismissClick(dialog, activity, v);
                break;
        }
    }
}
