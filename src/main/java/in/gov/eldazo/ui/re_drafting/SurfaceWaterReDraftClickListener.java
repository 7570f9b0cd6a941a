/*
 * Dispatches all button clicks of the surface water scheme re-drafting screen to static handlers
 * of SurfaceWaterSchemeReDraftingActivity. Each instance carries the activity and a final code,
 * and on each click the code selects one of sixteen handlers, which receives the activity and the
 * clicked view. Handlers with the same name use different codes than in SurfaceWaterClickListener:
 * pump operation next is 5 there but 1 here. Codes cannot be copied between the two screens.
 */
package in.gov.eldazo.ui.re_drafting;

import android.view.View;

public final class SurfaceWaterReDraftClickListener implements View.OnClickListener {

    /**
     * Kept for the listener's lifetime and handed to every handler, because the handlers are
     * static.
     */
    public final SurfaceWaterSchemeReDraftingActivity activity;
    /**
     * Index into the list below; keep it in step with the case labels when adding or reordering
     * handlers.
     */
    public final int action;

    // action values:
    // 0=onOperationCancelClick, 1=onPumpOperationNextClick, 2=onPumpOperationBackClick,
    // 3=onCommandNextClick, 4=onCommandBackClick, 5=onIrrigationDetailsBackClick,
    // 6=onIrrigationDetailsSaveClick, 7=onBasicDetailsNextClick, 8=onSchemeDetailsNextClick,
    // 9=onSchemeDetailsBackClick, 10=onCostDetailsNextClick, 11=onCostDetailsBackClick,
    // 12=onStatusNextClick, 13=onStatusBackClick, 14=onWaterDistributionNextClick,
    // 15 (else)=onWaterDistributionBackClick
    public SurfaceWaterReDraftClickListener(SurfaceWaterSchemeReDraftingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Only one case runs per click, since every case ends in break.
        switch (action) {
            case 0:
                SurfaceWaterSchemeReDraftingActivity.onOperationCancelClick(activity, v);
                break;
            case 1:
                SurfaceWaterSchemeReDraftingActivity.onPumpOperationNextClick(activity, v);
                break;
            case 2:
                SurfaceWaterSchemeReDraftingActivity.onPumpOperationBackClick(activity, v);
                break;
            case 3:
                SurfaceWaterSchemeReDraftingActivity.onCommandNextClick(activity, v);
                break;
            case 4:
                SurfaceWaterSchemeReDraftingActivity.onCommandBackClick(activity, v);
                break;
            case 5:
                SurfaceWaterSchemeReDraftingActivity.onIrrigationDetailsBackClick(activity, v);
                break;
            case 6:
                SurfaceWaterSchemeReDraftingActivity.onIrrigationDetailsSaveClick(activity, v);
                break;
            case 7:
                SurfaceWaterSchemeReDraftingActivity.onBasicDetailsNextClick(activity, v);
                break;
            case 8:
                SurfaceWaterSchemeReDraftingActivity.onSchemeDetailsNextClick(activity, v);
                break;
            case 9:
                SurfaceWaterSchemeReDraftingActivity.onSchemeDetailsBackClick(activity, v);
                break;
            case 10:
                SurfaceWaterSchemeReDraftingActivity.onCostDetailsNextClick(activity, v);
                break;
            case 11:
                SurfaceWaterSchemeReDraftingActivity.onCostDetailsBackClick(activity, v);
                break;
            case 12:
                SurfaceWaterSchemeReDraftingActivity.onStatusNextClick(activity, v);
                break;
            case 13:
                SurfaceWaterSchemeReDraftingActivity.onStatusBackClick(activity, v);
                break;
            case 14:
                SurfaceWaterSchemeReDraftingActivity.onWaterDistributionNextClick(activity, v);
                break;
            case 15:
            // Code 15 and any unlisted value, negatives included, run onWaterDistributionBackClick
            // instead of failing.
            default:
                SurfaceWaterSchemeReDraftingActivity.onWaterDistributionBackClick(activity, v);
                break;
        }
    }
}
