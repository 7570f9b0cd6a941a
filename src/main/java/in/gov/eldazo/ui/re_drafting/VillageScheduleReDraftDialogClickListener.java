/*
 * Routes AlertDialog button clicks of the village schedule re-drafting screen to static callbacks
 * of VillageScheduleReDraftingActivity. Each callback receives the dialog, the activity and the
 * view, in that order.
 */
package in.gov.eldazo.ui.re_drafting;

import android.app.AlertDialog;
import android.view.View;

public final class VillageScheduleReDraftDialogClickListener implements View.OnClickListener {

    public final VillageScheduleReDraftingActivity activity;
    public final AlertDialog dialog;
    public final int action;

    // action values:
    // 0 = dismissAndFinish
    // 1 = onSubmitConfirmed
    // 2 (else) = exitActivityOnConfirm
    public VillageScheduleReDraftDialogClickListener(VillageScheduleReDraftingActivity activity,
                                                     AlertDialog dialog,
                                                     int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    /**
     * Shortcut with the code fixed at 0, so the listener always calls dismissAndFinish. Its
     * parameter order, dialog then activity, is the reverse of the three-argument constructor.
     */
    public VillageScheduleReDraftDialogClickListener(AlertDialog dialog,
                                                      VillageScheduleReDraftingActivity activity) {
        this.action = 0;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                VillageScheduleReDraftingActivity.dismissAndFinish(dialog, activity, v);
                break;
            case 1:
                VillageScheduleReDraftingActivity.onSubmitConfirmed(dialog, activity, v);
                break;
            case 2:
            // Code 2 shares this branch with every unmatched code, so 3, for example, also calls
            // exitActivityOnConfirm.
            default:
                VillageScheduleReDraftingActivity.exitActivityOnConfirm(dialog, activity, v);
                break;
        }
    }
}
