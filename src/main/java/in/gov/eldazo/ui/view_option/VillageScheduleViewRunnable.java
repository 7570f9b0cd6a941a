package in.gov.eldazo.ui.view_option;

/** @noinspection ALL*/
public final class VillageScheduleViewRunnable
        implements Runnable {

    /**
     * Index N runs runStepN for N from 0 to 2.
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
                VillageScheduleViewActivity.runStep0(activity);
                return;
            case 1:
                VillageScheduleViewActivity.runStep1(activity);
                return;
            case 2:
            // Any other index, including negatives, also runs runStep2.
            default:
                VillageScheduleViewActivity.runStep2(activity);
        }
    }

}
