package in.gov.eldazo.ui.view_option;

/** @noinspection ALL*/
public final class VillageScheduleViewRunnable
        implements Runnable {

    /**
     * Index 0 follows basic Next, 1 irrigation Next and 2 Save.
     */
    public final int index;
    public final VillageScheduleViewActivity activity;

    public VillageScheduleViewRunnable(
            VillageScheduleViewActivity activity, // activity reference
            int index) { // synthetic index
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Dispatches to the activity callback selected by index.
        switch (index) {
            case 0:
                VillageScheduleViewActivity.scrollToTopAfterBasicNext(activity);
                return;
            case 1:
                VillageScheduleViewActivity.scrollToTopAfterIrrigationNext(activity);
                return;
            case 2:
            // Any other index, including negatives, also runs scrollToTopAfterFinalSubmit.
            default:
                VillageScheduleViewActivity.scrollToTopAfterFinalSubmit(activity);
        }
    }

}
