/*
 * Maps clicks on the surface water scheme view screen to static handlers on
 * SurfaceWaterSchemeViewActivity, each given the stored activity and clicked view. After basic
 * details Next at 1, the sections come in Back/Next pairs, so the k-th following section takes
 * Back at 2k and Next at 2k+1. For example, pump operation is the fifth and uses 10 and 11.
 * Indexes past 15 reach handlers outside that pattern.
 */
package in.gov.eldazo.ui.view_option;

import android.view.View;

/** @noinspection ALL*/
public final class SurfaceWaterSchemeViewClickListener
        implements View.OnClickListener {

    /**
     * The same section handlers take different indexes than in GroundWaterSchemeViewClickListener:
     * onStatusNextClick is 7 here but 4 there, so values cannot be copied between the two classes.
     */
    public final int index;
    public final SurfaceWaterSchemeViewActivity activity;

    public SurfaceWaterSchemeViewClickListener(
            SurfaceWaterSchemeViewActivity activity, // activity reference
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
                SurfaceWaterSchemeViewActivity.onBackClick(activity, view);
                return;
            case 1:
                SurfaceWaterSchemeViewActivity.onBasicDetailsNextClick(activity, view);
                return;
            case 2:
                SurfaceWaterSchemeViewActivity.onSchemeDetailsBackClick(activity, view);
                return;
            case 3:
                SurfaceWaterSchemeViewActivity.onSchemeDetailsNextClick(activity, view);
                return;
            case 4:
                SurfaceWaterSchemeViewActivity.onCostDetailsBackClick(activity, view);
                return;
            case 5:
                SurfaceWaterSchemeViewActivity.onCostDetailsNextClick(activity, view);
                return;
            case 6:
                SurfaceWaterSchemeViewActivity.onStatusBackClick(activity, view);
                return;
            case 7:
                SurfaceWaterSchemeViewActivity.onStatusNextClick(activity, view);
                return;
            case 8:
                SurfaceWaterSchemeViewActivity.onWaterDistributionBackClick(activity, view);
                return;
            case 9:
                SurfaceWaterSchemeViewActivity.onWaterDistributionNextClick(activity, view);
                return;
            case 10:
                SurfaceWaterSchemeViewActivity.onPumpOperationBackClick(activity, view);
                return;
            case 11:
                SurfaceWaterSchemeViewActivity.onPumpOperationNextClick(activity, view);
                return;
            case 12:
                SurfaceWaterSchemeViewActivity.onCommandBackClick(activity, view);
                return;
            case 13:
                SurfaceWaterSchemeViewActivity.onCommandNextClick(activity, view);
                return;
            case 14:
                SurfaceWaterSchemeViewActivity.onIrrigationDetailsBackClick(activity, view);
                return;
            // Index 15 saves instead of moving forward, since irrigation details is the last
            // section in the pairing.
            case 15:
                SurfaceWaterSchemeViewActivity.onIrrigationDetailsSaveClick(activity, view);
                return;
            case 16:
                SurfaceWaterSchemeViewActivity.forwardClickLambda11(activity, view);
                return;
            case 17:
                SurfaceWaterSchemeViewActivity.onOperationClick(activity, view);
                return;
            case 18:
                SurfaceWaterSchemeViewActivity.handleOperationClick14(activity, view);
                return;
            // Index 19 shares its branch with default, so every value outside 0 to 18 runs
            // handleOperationClick15.
            case 19:
            default:
                SurfaceWaterSchemeViewActivity.handleOperationClick15(activity, view);
        }
    }

}
