/*
 * Packages one of three scroll-to-top steps of VillageScheduleActivity as a Runnable, chosen by a
 * fixed code, so the step can be queued and run later with only the activity as input.
 */
package in.gov.eldazo.ui.mi_census.vs;

public final class VillageScheduleRunnable implements Runnable {

    public final VillageScheduleActivity activity;
    public final int action;

    // action values: 0=scrollToTopOnSave, 1=scrollToTopOnBasicNext, 2 (else)=scrollToTopOnIrrigationNext
    public VillageScheduleRunnable(VillageScheduleActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                VillageScheduleActivity.scrollToTopOnSave(activity);
                break;
            case 1:
                VillageScheduleActivity.scrollToTopOnBasicNext(activity);
                break;
            case 2:
            // Code 2 and any unexpected value both scroll through scrollToTopOnIrrigationNext.
            default:
                VillageScheduleActivity.scrollToTopOnIrrigationNext(activity);
                break;
        }
    }
}
