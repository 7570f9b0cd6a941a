/*
 * A Runnable that calls one of five static callbacks on WaterBodyEditActivity with the stored
 * activity. The index given at construction picks the callback and never changes afterwards.
 */
package in.gov.eldazo.ui.sync_edit_operation;

/** @noinspection ALL*/
public final class WaterBodyEditRunnable
        implements Runnable {

    public final int index;
    public final WaterBodyEditActivity activity;

    public WaterBodyEditRunnable(
            WaterBodyEditActivity activity, // activity reference
            int index) { // synthetic index
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Dispatches to the activity callback selected by index.
        switch (index) {
            case 0:
                WaterBodyEditActivity.scrollToTopAfterWbOneNext(activity);
                return;
            case 1:
                WaterBodyEditActivity.onClickOperation23(activity);
                return;
            case 2:
                WaterBodyEditActivity.onOperationStepThirteen(activity);
                return;
            case 3:
                WaterBodyEditActivity.scrollToTopAfterWbThreeNext(activity);
                return;
            // Index 4 shares its branch with default, so 7, or any negative value, runs
            // onClickOperation19 rather than throwing.
            case 4:
            default:
                WaterBodyEditActivity.onClickOperation19(activity);
        }
    }

}
