/*
 * Turns eight static tasks of GroundWaterSchemeReDraftingActivity into Runnables, one task per
 * code, so each can be scheduled wherever a Runnable is accepted. A task gets no argument beyond
 * the activity.
 */
package in.gov.eldazo.ui.re_drafting;

public final class GroundWaterReDraftRunnable implements Runnable {

    public final GroundWaterSchemeReDraftingActivity activity;
    public final int action;

    // action values:
    // 0=runSaveTask, 1=runResetTask, 2=runOperationAction, 3=runRefreshTask,
    // 4=runLoadTask, 5=runClearTask, 6=runSubmitTask, 7 (else)=runDefaultTask
    public GroundWaterReDraftRunnable(GroundWaterSchemeReDraftingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        // The code is read on each run but never changes, so running the same instance twice runs
        // the same task twice. Codes above 7 or below 0 run runDefaultTask.
        switch (action) {
            case 0:
                GroundWaterSchemeReDraftingActivity.runSaveTask(activity);
                break;
            case 1:
                GroundWaterSchemeReDraftingActivity.runResetTask(activity);
                break;
            case 2:
                GroundWaterSchemeReDraftingActivity.runOperationAction(activity);
                break;
            case 3:
                GroundWaterSchemeReDraftingActivity.runRefreshTask(activity);
                break;
            case 4:
                GroundWaterSchemeReDraftingActivity.runLoadTask(activity);
                break;
            case 5:
                GroundWaterSchemeReDraftingActivity.runClearTask(activity);
                break;
            case 6:
                GroundWaterSchemeReDraftingActivity.runSubmitTask(activity);
                break;
            case 7:
            default:
                GroundWaterSchemeReDraftingActivity.runDefaultTask(activity);
                break;
        }
    }
}
