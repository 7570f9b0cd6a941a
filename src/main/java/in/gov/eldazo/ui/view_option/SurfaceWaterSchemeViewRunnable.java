package in.gov.eldazo.ui.view_option;

/** @noinspection ALL*/
public final class SurfaceWaterSchemeViewRunnable
        implements Runnable {

    /**
     * There are six callbacks, 0 to 5. Index numbers bear no relation to the numbers in callback
     * names; index 1, for example, runs handleOperationClick14Action.
     */
    public final int index;
    public final SurfaceWaterSchemeViewActivity activity;

    public SurfaceWaterSchemeViewRunnable(
            SurfaceWaterSchemeViewActivity activity, // activity reference
            int index) { // synthetic index
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Dispatches to the activity callback selected by index.
        switch (index) {
            case 0:
                SurfaceWaterSchemeViewActivity.onOperationComplete(activity);
                return;
            case 1:
                SurfaceWaterSchemeViewActivity.handleOperationClick14Action(activity);
                return;
            case 2:
                SurfaceWaterSchemeViewActivity.handleOperationClick9Action(activity);
                return;
            case 3:
                SurfaceWaterSchemeViewActivity.forwardRunnableLambda22(activity);
                return;
            case 4:
                SurfaceWaterSchemeViewActivity.forwardRunnableLambda10(activity);
                return;
            case 5:
            // Every index outside 0 to 4 runs handleOperationClick17Action.
            default:
                SurfaceWaterSchemeViewActivity.handleOperationClick17Action(activity);
        }
    }

}
