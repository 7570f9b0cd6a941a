package in.gov.eldazo.ui.view_option;

/** @noinspection ALL*/
public final class SurfaceWaterSchemeViewRunnable
        implements Runnable {

    /**
     * There are six callbacks, 0 to 5, each scrolling to the top. Index 0 is posted once the record
     * is shown and index 1 after a move between sections; no other index is built.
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
                SurfaceWaterSchemeViewActivity.scrollToTopAfterShowRecord(activity);
                return;
            case 1:
                SurfaceWaterSchemeViewActivity.scrollToTopAfterMoveTo(activity);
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
