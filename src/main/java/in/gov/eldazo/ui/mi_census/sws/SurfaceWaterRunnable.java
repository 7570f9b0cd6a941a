/*
 * Wraps one of nine static tasks of SurfaceWaterSchemeActivity as a Runnable, chosen by a fixed
 * code, so the task can be handed to any API that takes a Runnable. Each run forwards only the
 * activity; no view or other value is passed.
 */
package in.gov.eldazo.ui.mi_census.sws;

public final class SurfaceWaterRunnable implements Runnable {

    public final SurfaceWaterSchemeActivity activity;
    public final int action;

    public SurfaceWaterRunnable(SurfaceWaterSchemeActivity activity,
                                int action) {
        this.activity = activity;
        this.action = action;
    }

    // action selects which task of the activity is run
    @Override
    public void run() {
        // Codes 0 to 7 reach separate tasks, and 8 or any other value runs onOperationRun17.
        // Because the code never changes, running the same instance again repeats the same task.
        switch (action) {
            case 0:
                SurfaceWaterSchemeActivity.onOperationRun36(activity);
                break;
            case 1:
                SurfaceWaterSchemeActivity.scrollToTopAfterOnlineBasicDetailsNextClick(activity);
                break;
            case 2:
                SurfaceWaterSchemeActivity.scrollToTopAfterOfflineBasicDetailsNextClick(activity);
                break;
            case 3:
                SurfaceWaterSchemeActivity.scrollToTopAfterPumpOperationNextClick(activity);
                break;
            case 4:
                SurfaceWaterSchemeActivity.runOperationTask(activity);
                break;
            case 5:
                SurfaceWaterSchemeActivity.scrollToTopAfterStatusNextClick(activity);
                break;
            case 6:
                SurfaceWaterSchemeActivity.invokeIrrigationReset(activity);
                break;
            case 7:
                SurfaceWaterSchemeActivity.scrollToTopAfterCostDetailsNextClick(activity);
                break;
            case 8:
            default:
                SurfaceWaterSchemeActivity.onOperationRun17(activity);
                break;
        }
    }
}
