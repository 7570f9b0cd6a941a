package in.gov.eldazo.ui.mi_census.gws;

import android.view.View;

/**
 * One listener class serves every clickable view in GroundWaterSchemeActivity. The index given
 * when the listener is attached decides which handler runs, so two views built with the same index
 * share a handler.
 */
public final class GroundWaterClickListener implements View.OnClickListener {
    public final int index;
    public final GroundWaterSchemeActivity activity;

    public GroundWaterClickListener(GroundWaterSchemeActivity groundWaterSchemeActivity, int i) {
        this.index = i;
        this.activity = groundWaterSchemeActivity;
    }

    /**
     * Handler names do not follow the index numbers. For example, index 0 calls
     * handleOperationClick7 and index 6 calls handleOperationClick2, so look up the case rather
     * than the name.
     */
    @Override
    public final void onClick(View view) {
        int i = this.index;
        GroundWaterSchemeActivity groundWaterSchemeActivity = this.activity;
        switch (i) {
            case 0:
                GroundWaterSchemeActivity.handleOperationClick7(groundWaterSchemeActivity, view);
                return;
            case 1:
                GroundWaterSchemeActivity.handleOperationClick11(groundWaterSchemeActivity, view);
                return;
            case 2:
                GroundWaterSchemeActivity.handleOperationClick25(groundWaterSchemeActivity, view);
                return;
            case 3:
                GroundWaterSchemeActivity.onOperationViewClick(groundWaterSchemeActivity, view);
                return;
            case 4:
                GroundWaterSchemeActivity.handleOperationClick28(groundWaterSchemeActivity, view);
                return;
            case 5:
                GroundWaterSchemeActivity.onOperationClick30(groundWaterSchemeActivity, view);
                return;
            case 6:
                GroundWaterSchemeActivity.handleOperationClick2(groundWaterSchemeActivity, view);
                return;
            case 7:
                GroundWaterSchemeActivity.handleOperationClick33(groundWaterSchemeActivity, view);
                return;
            case 8:
                GroundWaterSchemeActivity.handleOperationClick34(groundWaterSchemeActivity, view);
                return;
            case 9:
                GroundWaterSchemeActivity.handleOperationClick35(groundWaterSchemeActivity, view);
                return;
            case 10:
                GroundWaterSchemeActivity.handleOperationClickForty(groundWaterSchemeActivity, view);
                return;
            case 11:
                GroundWaterSchemeActivity.onOperationButtonClick(groundWaterSchemeActivity, view);
                return;
            case 12:
                GroundWaterSchemeActivity.handleOperationClickTwelve(groundWaterSchemeActivity, view);
                return;
            case 13:
                GroundWaterSchemeActivity.handleOperationClickEight(groundWaterSchemeActivity, view);
                return;
            case 14:
                GroundWaterSchemeActivity.handleOperationClickFourteen(groundWaterSchemeActivity, view);
                return;
            case 15:
                GroundWaterSchemeActivity.handleOperationClickSixteen(groundWaterSchemeActivity, view);
                return;
            case 16:
                GroundWaterSchemeActivity.onOperationClick18(groundWaterSchemeActivity, view);
                return;
            case 17:
                GroundWaterSchemeActivity.handleOperationClick19(groundWaterSchemeActivity, view);
                return;
            case 18:
                GroundWaterSchemeActivity.handleOperationClick21(groundWaterSchemeActivity, view);
                return;
            case 19:
                GroundWaterSchemeActivity.handleOperationClick(groundWaterSchemeActivity, view);
                return;
            // Index 20 and any index outside 0 to 19, negatives included, reach the server-down
            // handler. A mistyped index therefore becomes that action instead of failing.
            default:
                GroundWaterSchemeActivity.handleServerDownClick(groundWaterSchemeActivity, view);
                return;
        }
    }
}
