/*
 * Routes clicks on AlertDialog buttons of the village schedule screen to static callbacks of
 * VillageScheduleActivity. Each call passes the activity, then the dialog, then the view. The
 * dialog listeners of the other screens in this document pass the dialog first instead.
 */
package in.gov.eldazo.ui.mi_census.vs;

import android.app.AlertDialog;
import android.view.View;

public final class VillageScheduleDialogClickListener implements View.OnClickListener {

    public final VillageScheduleActivity activity;
    /**
     * Stored so the chosen callback can act on the dialog whose button was clicked.
     */
    public final AlertDialog dialog;
    public final int action;

    // action values: 0 = onFinalSubmitConfirmed, 1 = onExitConfirmed,
    // 2 (else) = deleteTempRecordAndExit
    public VillageScheduleDialogClickListener(VillageScheduleActivity activity,
                                              AlertDialog dialog,
                                              int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                VillageScheduleActivity.onFinalSubmitConfirmed(activity, dialog, v);
                break;
            case 1:
                VillageScheduleActivity.onExitConfirmed(activity, dialog, v);
                break;
            case 2:
            default:
                VillageScheduleActivity.deleteTempRecordAndExit(activity, dialog, v);
                break;
        }
    }
}
