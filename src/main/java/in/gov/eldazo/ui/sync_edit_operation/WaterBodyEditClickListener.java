package in.gov.eldazo.ui.sync_edit_operation;

import android.view.View;

/** @noinspection ALL*/
public final class WaterBodyEditClickListener
        implements View.OnClickListener {

    /**
     * Selects one of 17 click callbacks, 0 to 16. The caller that builds the listener fixes the
     * number, so inserting or reordering cases rewires existing buttons without any error.
     */
    public final int index;
    public final WaterBodyEditActivity activity;

    public WaterBodyEditClickListener(
            WaterBodyEditActivity activity, // activity reference
            int index) { // synthetic index
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(
            View view) { // clicked view
        // Dispatches to the activity callback selected by index.
        switch (index) {
            // Case numbers do not follow the callback names. For example, index 2 calls
            // onClickOperation17, not operation 2.
            case 0:
                WaterBodyEditActivity.onClickOperation14(activity, view);
                return;
            case 1:
                WaterBodyEditActivity.onSaveOperationClick(activity, view);
                return;
            case 2:
                WaterBodyEditActivity.onClickOperation17(activity, view);
                return;
            case 3:
                WaterBodyEditActivity.onClickOperation18(activity, view);
                return;
            case 4:
                WaterBodyEditActivity.onClickOperation20(activity, view);
                return;
            case 5:
                WaterBodyEditActivity.onClickOperation21(activity, view);
                return;
            case 6:
                WaterBodyEditActivity.onSubmitOperationClick(activity, view);
                return;
            case 7:
                WaterBodyEditActivity.onOperationClickTwentySix(activity, view);
                return;
            case 8:
                WaterBodyEditActivity.onOperationClickOne(activity, view);
                return;
            case 9:
                WaterBodyEditActivity.onClickOperation2(activity, view);
                return;
            case 10:
                WaterBodyEditActivity.onClickOperation3(activity, view);
                return;
            case 11:
                WaterBodyEditActivity.onClickOperation4(activity, view);
                return;
            case 12:
                WaterBodyEditActivity.onOperationClickFive(activity, view);
                return;
            case 13:
                WaterBodyEditActivity.onClickOperation6(activity, view);
                return;
            case 14:
                WaterBodyEditActivity.onClickOperation9(activity, view);
                return;
            case 15:
                WaterBodyEditActivity.onClickOperation11(activity, view);
                return;
            case 16:
            // Out-of-range indexes, including negatives and values above 16, run
            // onClickOperation12 rather than throwing.
            default:
                WaterBodyEditActivity.onClickOperation12(activity, view);
        }
    }

}
