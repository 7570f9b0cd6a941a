/*
 * Runs one of eight static GroundWaterSchemeEditActivity actions as a Runnable, each given only
 * the activity. The index and activity are final, so a posted or stored instance reruns the same
 * action against the same activity each time run is called.
 */
package in.gov.eldazo.ui.sync_edit_operation;

// Runs the GroundWaterSchemeEditActivity action chosen by index.
public final class GroundWaterSchemeEditRunnableDispatcher implements Runnable {
    /**
     * Compared by exact value in run. Nothing checks it at construction, so an unexpected value
     * shows up only when run executes.
     */
    public final int index;
    public final GroundWaterSchemeEditActivity activity;

    public GroundWaterSchemeEditRunnableDispatcher(GroundWaterSchemeEditActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Indexes 0 to 6 pick an action; any other value, negative included, runs
        // onOperationNestedClick8. Only index 0, scrollToTopAfterShowSection, is posted.
        switch (index) {
            case 0:
                GroundWaterSchemeEditActivity.scrollToTopAfterShowSection(activity);
                break;
            case 1:
                GroundWaterSchemeEditActivity.invokeOnClickStep18(activity);
                break;
            case 2:
                GroundWaterSchemeEditActivity.invokeOnClickStep27(activity);
                break;
            case 3:
                GroundWaterSchemeEditActivity.onOperationNestedClick11(activity);
                break;
            case 4:
                GroundWaterSchemeEditActivity.onOperationNestedClick6(activity);
                break;
            case 5:
                GroundWaterSchemeEditActivity.onOperationAction(activity);
                break;
            case 6:
                GroundWaterSchemeEditActivity.runScheduledAction(activity);
                break;
            default:
                GroundWaterSchemeEditActivity.onOperationNestedClick8(activity);
                break;
        }
    }
}
