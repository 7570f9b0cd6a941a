/*
 * Wraps three scroll-reset steps of VillageScheduleReDraftingActivity as a Runnable picked by a
 * fixed code, each receiving only the activity.
 */
package in.gov.eldazo.ui.re_drafting;

public final class VillageScheduleReDraftRunnable implements Runnable {

    public final VillageScheduleReDraftingActivity activity;
    public final int action;

    // action values:
    // 0 = resetScrollAfterValidation
    // 1 = resetScrollAfterSubmit
    // 2 (else) = resetScrollPosition
    public VillageScheduleReDraftRunnable(VillageScheduleReDraftingActivity activity,
                                          int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                VillageScheduleReDraftingActivity.resetScrollAfterValidation(activity);
                break;
            case 1:
                VillageScheduleReDraftingActivity.resetScrollAfterSubmit(activity);
                break;
            case 2:
            // Code 2 and any unmatched code, such as -1, run resetScrollPosition.
            default:
                VillageScheduleReDraftingActivity.resetScrollPosition(activity);
                break;
        }
    }
}
