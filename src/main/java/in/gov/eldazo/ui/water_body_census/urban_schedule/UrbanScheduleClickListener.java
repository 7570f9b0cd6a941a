/*
 * Forwards clicks to UrbanScheduleActivity's static tab and dialog handlers. The actionId given at
 * construction picks the target, which receives the stored activity and the clicked view.
 */
package in.gov.eldazo.ui.water_body_census.urban_schedule;

import android.view.View;

public final class UrbanScheduleClickListener implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        switch(actionId)
        {
        case 0:
            UrbanScheduleActivity.showBasicInfoTab(activity, view);
            break;

        case 1:
            UrbanScheduleActivity.showSpecificInfoTab(activity, view);
            break;

        case 3:
            UrbanScheduleActivity.showFinalSubmitDialog(activity, view);
            break;

        // This is listed before case 2, but case order does not affect matching. Ids 0 to 3 reach
        // their own cases, and only other ids, e.g. 4 or -1, open the exit dialog.
        default:
            UrbanScheduleActivity.showExitDialog(activity, view);
            break;

        case 2:
            UrbanScheduleActivity.confirmFinalSubmit(activity, view);
            break;
        }
    }

    public final UrbanScheduleActivity activity;
    // Selects which activity handler receives the click
    public final int actionId;

    public UrbanScheduleClickListener(UrbanScheduleActivity activity, int actionId)
    {
        this.actionId = actionId;
        this.activity = activity;
    }
}
