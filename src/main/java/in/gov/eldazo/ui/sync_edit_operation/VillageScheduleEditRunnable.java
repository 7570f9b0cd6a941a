/*
 * A Runnable that runs one of three static scroll callbacks on VillageScheduleEditActivity, each
 * given the stored activity. The index passed to the constructor picks the callback. Both fields
 * are final, so one instance always runs the same callback.
 */
package in.gov.eldazo.ui.sync_edit_operation;

/** @noinspection ALL*/
public final class VillageScheduleEditRunnable
        implements Runnable {

    public final int index;
    public final VillageScheduleEditActivity activity;

    public VillageScheduleEditRunnable(
            VillageScheduleEditActivity activity, // activity reference
            int index) { // synthetic index
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Dispatches to the activity callback selected by index.
        switch (index) {
            case 0:
                VillageScheduleEditActivity.scrollToTopAfterNext(activity);
                return;
            case 1:
                VillageScheduleEditActivity.scrollToTopAfterSubmit(activity);
                return;
            // Index 2 and every value outside 0 to 1 land here; for example, 3 and -1 both run
            // scrollToTopAfterValidation.
            case 2:
            default:
                VillageScheduleEditActivity.scrollToTopAfterValidation(activity);
        }
    }

}
