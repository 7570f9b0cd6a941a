package in.gov.eldazo.ui.view_option;

/** @noinspection ALL*/
public final class WaterBodyViewRunnable
        implements Runnable {

    /**
     * There are five callbacks, 0 to 4, each scrolling to the top. Index 0 is posted once the record
     * is shown and index 1 after a move between sections; no other index is built.
     */
    public final int index;
    public final WaterBodyViewActivity activity;

    public WaterBodyViewRunnable(
            WaterBodyViewActivity activity, // activity reference
            int index) { // synthetic index
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Dispatches to the activity callback selected by index.
        switch (index) {
            case 0:
                WaterBodyViewActivity.scrollToTopAfterShowRecord(activity);
                return;
            case 1:
                WaterBodyViewActivity.scrollToTopAfterMoveTo(activity);
                return;
            case 2:
                WaterBodyViewActivity.runOperationAction7(activity);
                return;
            case 3:
                WaterBodyViewActivity.runOperationAction16(activity);
                return;
            case 4:
            // Any index outside 0 to 3 runs runOperationAction10.
            default:
                WaterBodyViewActivity.runOperationAction10(activity);
        }
    }

}
