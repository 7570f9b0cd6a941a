package in.gov.eldazo.ui.sync_edit_operation;

import android.view.View;

// Forwards clicks to the SurfaceWaterSchemeEditActivity handler chosen by index.
public final class SurfaceWaterSchemeEditClickDispatcher implements View.OnClickListener {
    /**
     * Final; each instance routes one button to one handler.
     */
    public final int index;
    public final SurfaceWaterSchemeEditActivity activity;

    public SurfaceWaterSchemeEditClickDispatcher(SurfaceWaterSchemeEditActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0 to 18 pick a handler; any other value runs handleOperationButtonSeventeen.
        // Case numbers do not follow the numbers in handler names. Index 3 calls
        // dispatchClickOperation22 and index 11 calls dispatchClickOperation4, so check each case
        // rather than inferring it.
        switch (index) {
            case 0:
                SurfaceWaterSchemeEditActivity.dispatchClickOperation3(activity, v);
                break;
            case 1:
                SurfaceWaterSchemeEditActivity.onOperationViewClick(activity, v);
                break;
            case 2:
                SurfaceWaterSchemeEditActivity.onOperationItemClick(activity, v);
                break;
            case 3:
                SurfaceWaterSchemeEditActivity.dispatchClickOperation22(activity, v);
                break;
            case 4:
                SurfaceWaterSchemeEditActivity.handleOperationButtonTwentyThree(activity, v);
                break;
            case 5:
                SurfaceWaterSchemeEditActivity.handleOperationButtonTwentyFive(activity, v);
                break;
            case 6:
                SurfaceWaterSchemeEditActivity.dispatchClickOperation26(activity, v);
                break;
            case 7:
                SurfaceWaterSchemeEditActivity.handleOperationButtonTwentySeven(activity, v);
                break;
            case 8:
                SurfaceWaterSchemeEditActivity.handleOperationButtonTwentyEight(activity, v);
                break;
            case 9:
                SurfaceWaterSchemeEditActivity.handleSchemeButtonClick(activity, v);
                break;
            case 10:
                SurfaceWaterSchemeEditActivity.handleOperationButtonThirtyTwo(activity, v);
                break;
            case 11:
                SurfaceWaterSchemeEditActivity.dispatchClickOperation4(activity, v);
                break;
            case 12:
                SurfaceWaterSchemeEditActivity.handleOperationButtonFive(activity, v);
                break;
            case 13:
                SurfaceWaterSchemeEditActivity.dispatchClickOperation8(activity, v);
                break;
            case 14:
                SurfaceWaterSchemeEditActivity.handleOperationButtonNine(activity, v);
                break;
            case 15:
                SurfaceWaterSchemeEditActivity.handleOperationButtonEleven(activity, v);
                break;
            case 16:
                SurfaceWaterSchemeEditActivity.handleOperationButtonThirteen(activity, v);
                break;
            case 17:
                SurfaceWaterSchemeEditActivity.handleOperationButtonFourteen(activity, v);
                break;
            case 18:
                SurfaceWaterSchemeEditActivity.handleOperationButtonSixteen(activity, v);
                break;
            default:
                SurfaceWaterSchemeEditActivity.handleOperationButtonSeventeen(activity, v);
                break;
        }
    }
}
