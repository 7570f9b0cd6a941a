/*
 * Handles button clicks for AlertDialogs shown by WaterBodyScheduleActivity. Each instance holds
 * the activity, the dialog and an actionId. onClick calls the static handler that the id selects,
 * passing the dialog first, then the activity and the view. Ids 0 to 6 each have their own
 * handler, and all other ids share the default.
 */
package in.gov.eldazo.ui.water_body_census.water_body_schedule;

import android.app.AlertDialog;
import android.view.View;

public final class WaterBodyScheduleDialogClickListener implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        switch(actionId)
        {
        // Although listed first, this is reached only by ids outside 0 to 6, e.g. 7 or -1, because
        // case order in a switch does not affect matching.
        default:
            WaterBodyScheduleActivity.onResumeDialogConfirm(dialog, activity, view);
            break;

        case 0:
            WaterBodyScheduleActivity.onOperationDialogCancel(dialog, activity, view);
            break;

        case 2:
            WaterBodyScheduleActivity.onOperationDialogOkay(dialog, activity, view);
            break;

        case 6:
            WaterBodyScheduleActivity.onOperationDialogReset(dialog, activity, view);
            break;

        case 1:
            WaterBodyScheduleActivity.onConfirmDialogClick(dialog, activity, view);
            break;

        case 3:
            WaterBodyScheduleActivity.onOperationDialogOk(dialog, activity, view);
            break;

        case 5:
            WaterBodyScheduleActivity.onOperationDialogConfirm(dialog, activity, view);
            break;

        case 4:
            WaterBodyScheduleActivity.onOperationDialogClick(dialog, activity, view);
            break;
        }
    }

    public final WaterBodyScheduleActivity activity;
    /**
     * This dialog is handed as the first argument to every handler, so handlers receive it with
     * each click.
     */
    public final AlertDialog dialog;
    // Selects which activity handler receives the click
    public final int actionId;

    public WaterBodyScheduleDialogClickListener(WaterBodyScheduleActivity activity, AlertDialog dialog, int actionId)
    {
        this.actionId = actionId;
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * Takes the same three values with dialog and activity swapped and stores them identically.
     * The choice of constructor therefore has no effect on behaviour.
     */
    public WaterBodyScheduleDialogClickListener(AlertDialog dialog, WaterBodyScheduleActivity activity, int actionId)
    {
        this.actionId = actionId;
        this.dialog = dialog;
        this.activity = activity;
    }
}
