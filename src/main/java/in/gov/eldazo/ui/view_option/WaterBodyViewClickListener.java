/*
 * Routes clicks on the water body view screen to static handlers on WaterBodyViewActivity, passing
 * the stored activity and the clicked view. After info one Next at 1, sections two to five take
 * Back at 2n-2 and Next at 2n-1. For example, info four uses 6 and 7, and section five saves at 9
 * instead.
 */
package in.gov.eldazo.ui.view_option;

import android.view.View;

/** @noinspection ALL*/
public final class WaterBodyViewClickListener
        implements View.OnClickListener {

    /**
     * There are sixteen click callbacks, 0 to 15. Those of 0 to 9 are named after the view
     * WaterBodyViewActivity.onClickOperation attaches the index to, and 14 shows info section one.
     */
    public final int index;
    public final WaterBodyViewActivity activity;

    public WaterBodyViewClickListener(
            WaterBodyViewActivity activity, // activity reference
            int index) { // synthetic index
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(
            View view) { // clicked view
        // Dispatches to the activity callback selected by index.
        switch (index) {
            case 0:
                WaterBodyViewActivity.onBackClick(activity, view);
                return;
            case 1:
                WaterBodyViewActivity.onInfoOneNextClick(activity, view);
                return;
            // Pairs start here: for info two, n is 2, so Back is 2 and Next is 3.
            case 2:
                WaterBodyViewActivity.onInfoTwoBackClick(activity, view);
                return;
            case 3:
                WaterBodyViewActivity.onInfoTwoNextClick(activity, view);
                return;
            case 4:
                WaterBodyViewActivity.onInfoThreeBackClick(activity, view);
                return;
            case 5:
                WaterBodyViewActivity.onInfoThreeNextClick(activity, view);
                return;
            case 6:
                WaterBodyViewActivity.onInfoFourBackClick(activity, view);
                return;
            case 7:
                WaterBodyViewActivity.onInfoFourNextClick(activity, view);
                return;
            case 8:
                WaterBodyViewActivity.onInfoFiveBackClick(activity, view);
                return;
            case 9:
                WaterBodyViewActivity.onInfoFiveSaveClick(activity, view);
                return;
            // Suffix numbers in these handler names do not match the indexes: 10 runs
            // invokeOnClick4 and 13 runs runOperationClick8.
            case 10:
                WaterBodyViewActivity.invokeOnClick4(activity, view);
                return;
            case 11:
                WaterBodyViewActivity.runOperationClick5(activity, view);
                return;
            case 12:
                WaterBodyViewActivity.runOperationClick6(activity, view);
                return;
            case 13:
                WaterBodyViewActivity.runOperationClick8(activity, view);
                return;
            case 14:
                WaterBodyViewActivity.showInfoSectionOne(activity, view);
                return;
            // Index 15 and any other value, including negatives, share runOperationClick11.
            case 15:
            default:
                WaterBodyViewActivity.runOperationClick11(activity, view);
        }
    }

}
