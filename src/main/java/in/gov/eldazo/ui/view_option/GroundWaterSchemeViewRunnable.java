package in.gov.eldazo.ui.view_option;

/** @noinspection ALL*/
public final class GroundWaterSchemeViewRunnable
        implements Runnable {

    /**
     * There are eight step callbacks, 0 to 7, each scrolling to the top. Only index 0,
     * scrollToTopAfterShowSection, is posted (by showSection); the others are never built.
     */
    public final int index;
    public final GroundWaterSchemeViewActivity activity;

    public GroundWaterSchemeViewRunnable(
            GroundWaterSchemeViewActivity activity, // activity reference
            int index) { // synthetic index
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Dispatches to the activity callback selected by index.
        switch (index) {
            case 0:
                GroundWaterSchemeViewActivity.scrollToTopAfterShowSection(activity);
                return;
            case 1:
                GroundWaterSchemeViewActivity.runStep1(activity);
                return;
            case 2:
                GroundWaterSchemeViewActivity.dispatchClickOperation(activity);
                return;
            case 3:
                GroundWaterSchemeViewActivity.runStep3(activity);
                return;
            case 4:
                GroundWaterSchemeViewActivity.runStep4(activity);
                return;
            case 5:
                GroundWaterSchemeViewActivity.runStep5(activity);
                return;
            case 6:
                GroundWaterSchemeViewActivity.runStep6(activity);
                return;
            case 7:
            // Any index outside 0 to 6 runs runStep7, so a bad value is never rejected.
            default:
                GroundWaterSchemeViewActivity.runStep7(activity);
        }
    }

}
