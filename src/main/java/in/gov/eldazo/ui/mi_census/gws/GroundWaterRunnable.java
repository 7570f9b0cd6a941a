/*
 * A Runnable that invokes one of nine static GroundWaterSchemeActivity tasks, selected by the
 * construction-time index, so that one class can be posted for different deferred steps. It
 * carries nothing but the activity, so each task reads the state it needs from the activity at the
 * moment it runs. It runs on whichever thread it is posted to. Its strong reference keeps the
 * activity alive until it runs.
 */
package in.gov.eldazo.ui.mi_census.gws;

public final class GroundWaterRunnable implements Runnable {
    public final int index;
    /**
     * The only state passed to the task; a task that needs other inputs must find them on the
     * activity.
     */
    public final GroundWaterSchemeActivity activity;

    public GroundWaterRunnable(GroundWaterSchemeActivity groundWaterSchemeActivity, int index) {
        this.index = index;
        this.activity = groundWaterSchemeActivity;
    }

    @Override
    public final void run() {
        int i = this.index;
        GroundWaterSchemeActivity groundWaterSchemeActivity = this.activity;
        switch (i) {
            // Scrolling is deferred through this runnable rather than done inline, so it runs only
            // when the poster executes it.
            case 0:
                GroundWaterSchemeActivity.scrollToTopAfterShowSection(groundWaterSchemeActivity);
                return;
            case 1:
                GroundWaterSchemeActivity.runOperationTask33(groundWaterSchemeActivity);
                return;
            case 2:
                GroundWaterSchemeActivity.finishOperationDialog29(groundWaterSchemeActivity);
                return;
            case 3:
                GroundWaterSchemeActivity.finishOperationDialog17(groundWaterSchemeActivity);
                return;
            case 4:
                GroundWaterSchemeActivity.handleOperationResult(groundWaterSchemeActivity);
                return;
            case 5:
                GroundWaterSchemeActivity.runOperationTask16(groundWaterSchemeActivity);
                return;
            case 6:
                GroundWaterSchemeActivity.runNestedOperationAction(groundWaterSchemeActivity);
                return;
            case 7:
                GroundWaterSchemeActivity.finishOperationDialog20(groundWaterSchemeActivity);
                return;
            // Index 8 and every value outside 0 to 7 reach finishOperationDialog23.
            default:
                GroundWaterSchemeActivity.finishOperationDialog23(groundWaterSchemeActivity);
                return;
        }
    }
}
