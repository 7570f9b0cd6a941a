/*
 * Wraps a deferred WaterBodyScheduleActivity action as a Runnable, so one class can be posted for
 * several different actions. run() calls the static method that the actionId selects, passing the
 * stored activity.
 */
package in.gov.eldazo.ui.water_body_census.water_body_schedule;

public final class WaterBodyScheduleRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        // Ids 0 to 5 each pick a named action. Case 0 is written last among them but matches just
        // the same. Any other id, e.g. 6 or -1, falls through to scrollFormToTop.
        switch(actionId)
        {
        case 1:
            WaterBodyScheduleActivity.scrollToTopAfterWbFourNext(activity);
            return;

        case 2:
            WaterBodyScheduleActivity.onOperationRefreshDone(activity);
            return;

        case 3:
            WaterBodyScheduleActivity.onOperationRetryAction(activity);
            return;

        case 4:
            WaterBodyScheduleActivity.scrollToTopAfterWbOneNextOnline(activity);
            return;

        case 5:
            WaterBodyScheduleActivity.scrollToTopAfterWbOneNextOffline(activity);
            return;

        case 0:
            WaterBodyScheduleActivity.scrollToTopAfterWbFiveSave(activity);
            return;

        default:
            WaterBodyScheduleActivity.scrollFormToTop(activity);
            return;
        }
    }

    public final WaterBodyScheduleActivity activity;
    // Selects which activity action is run
    public final int actionId;

    public WaterBodyScheduleRunnable(WaterBodyScheduleActivity activity, int actionId)
    {
        this.actionId = actionId;
        this.activity = activity;
    }
}
