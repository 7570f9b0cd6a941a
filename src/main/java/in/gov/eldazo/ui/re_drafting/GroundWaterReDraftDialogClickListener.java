/*
 * Sends dialog button clicks of the ground water re-drafting screen to static callbacks of
 * GroundWaterSchemeReDraftingActivity. Each callback receives the dialog first, then the activity
 * and the view. The code picks the callback and is fixed once the listener is built.
 */
package in.gov.eldazo.ui.re_drafting;

import android.app.AlertDialog;
import android.view.View;

public final class GroundWaterReDraftDialogClickListener implements View.OnClickListener {

    public final GroundWaterSchemeReDraftingActivity activity;
    public final AlertDialog dialog;
    public final int action;

    // action values:
    // 0=onConfirmClick, 1=onResetDialogClick, 2=clearIrrigationFields, 3=dismissAlertAndFinish,
    // else=onAlertButtonClick
    public GroundWaterReDraftDialogClickListener(GroundWaterSchemeReDraftingActivity activity,
                                                 AlertDialog dialog,
                                                 int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    /**
     * Shortcut constructor that fixes the code at 3, so its clicks always run
     * dismissAlertAndFinish. The dialog comes before the activity here, the reverse of the other
     * constructor.
     */
    public GroundWaterReDraftDialogClickListener(AlertDialog dialog,
                                                  GroundWaterSchemeReDraftingActivity activity) {
        this.action = 3;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                GroundWaterSchemeReDraftingActivity.onConfirmClick(dialog, activity, v);
                break;
            case 1:
                GroundWaterSchemeReDraftingActivity.onResetDialogClick(dialog, activity, v);
                break;
            case 2:
                GroundWaterSchemeReDraftingActivity.clearIrrigationFields(dialog, activity, v);
                break;
            case 3:
                GroundWaterSchemeReDraftingActivity.dismissAlertAndFinish(dialog, activity, v);
                break;
            // No numbered case shares this branch, so only codes outside 0 to 3, such as 4 or -1,
            // reach onAlertButtonClick.
            default:
                GroundWaterSchemeReDraftingActivity.onAlertButtonClick(dialog, activity, v);
                break;
        }
    }
}
