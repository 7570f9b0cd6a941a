package in.gov.eldazo.ui.view_option;

import android.view.View;

/** @noinspection ALL*/
public final class GroundWaterSchemeViewClickListener
        implements View.OnClickListener {

    /**
     * There are nineteen click callbacks, 0 to 18. Most follow clickStepN for index N, but 4, 6,
     * 9, 11, 15 and 16 map to differently named handlers, so keep the numbering when adding cases.
     */
    public final int index;
    public final GroundWaterSchemeViewActivity activity;

    public GroundWaterSchemeViewClickListener(
            GroundWaterSchemeViewActivity activity, // activity reference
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
                GroundWaterSchemeViewActivity.clickStep0(activity, view);
                return;
            case 1:
                GroundWaterSchemeViewActivity.clickStep1(activity, view);
                return;
            case 2:
                GroundWaterSchemeViewActivity.clickStep2(activity, view);
                return;
            case 3:
                GroundWaterSchemeViewActivity.clickStep3(activity, view);
                return;
            case 4:
                GroundWaterSchemeViewActivity.handleClickOperation19(activity, view);
                return;
            case 5:
                GroundWaterSchemeViewActivity.clickStep5(activity, view);
                return;
            case 6:
                GroundWaterSchemeViewActivity.dispatchSubmitClick(activity, view);
                return;
            case 7:
                GroundWaterSchemeViewActivity.clickStep7(activity, view);
                return;
            case 8:
                GroundWaterSchemeViewActivity.clickStep8(activity, view);
                return;
            case 9:
                GroundWaterSchemeViewActivity.dispatchClickOperationSecond(activity, view);
                return;
            case 10:
                GroundWaterSchemeViewActivity.clickStep10(activity, view);
                return;
            case 11:
                GroundWaterSchemeViewActivity.handleClickOperation2(activity, view);
                return;
            case 12:
                GroundWaterSchemeViewActivity.clickStep12(activity, view);
                return;
            case 13:
                GroundWaterSchemeViewActivity.clickStep13(activity, view);
                return;
            case 14:
                GroundWaterSchemeViewActivity.clickStep14(activity, view);
                return;
            case 15:
                // Index 15 is the only route to dispatchCameraClick, so a listener for it must be
                // built with exactly 15.
                GroundWaterSchemeViewActivity.dispatchCameraClick(activity, view);
                return;
            case 16:
                GroundWaterSchemeViewActivity.handleClickOperation10(activity, view);
                return;
            case 17:
                GroundWaterSchemeViewActivity.clickStep17(activity, view);
                return;
            case 18:
            // Indexes outside 0 to 17, including negatives, run clickStep18.
            default:
                GroundWaterSchemeViewActivity.clickStep18(activity, view);
        }
    }

}
