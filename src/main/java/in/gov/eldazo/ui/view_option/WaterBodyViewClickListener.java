package in.gov.eldazo.ui.view_option;

import android.view.View;

/** @noinspection ALL*/
public final class WaterBodyViewClickListener
        implements View.OnClickListener {

    /**
     * There are sixteen click callbacks, 0 to 15. Index 2 is the section handler and 14 shows info
     * section one. The rest use numbered names that do not track the index.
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
                WaterBodyViewActivity.invokeOnClick12(activity, view);
                return;
            case 1:
                WaterBodyViewActivity.invokeOnClick14(activity, view);
                return;
            case 2:
                WaterBodyViewActivity.handleSectionClick(activity, view);
                return;
            case 3:
                WaterBodyViewActivity.runOperationClick17(activity, view);
                return;
            case 4:
                WaterBodyViewActivity.invokeOnClick18(activity, view);
                return;
            case 5:
                WaterBodyViewActivity.runOperationClick19(activity, view);
                return;
            case 6:
                WaterBodyViewActivity.runOperationClick23(activity, view);
                return;
            case 7:
                WaterBodyViewActivity.invokeOnClick1(activity, view);
                return;
            case 8:
                WaterBodyViewActivity.runOperationClick2(activity, view);
                return;
            case 9:
                WaterBodyViewActivity.runOperationClick3(activity, view);
                return;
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
            case 15:
            // Every index outside 0 to 14, including negatives, runs runOperationClick11.
            default:
                WaterBodyViewActivity.runOperationClick11(activity, view);
        }
    }

}
