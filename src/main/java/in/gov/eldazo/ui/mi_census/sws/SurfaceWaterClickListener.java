/*
 * Routes a view click to one of the static click handlers on SurfaceWaterSchemeActivity, chosen by
 * an integer code fixed when the listener is built. One class serves every button of the screen.
 * Each registration creates an instance holding the activity and a code, and onClick forwards that
 * activity together with the clicked view. Codes 0 through 19 each reach a distinct handler, while
 * 20 and every other value fall through to onServerDownAlertClick49.
 */
package in.gov.eldazo.ui.mi_census.sws;

import android.view.View;

public final class SurfaceWaterClickListener implements View.OnClickListener {

    /**
     * Held for the listener's lifetime and passed as the first argument to every handler, because
     * the handlers are static and need the instance to act on.
     */
    public final SurfaceWaterSchemeActivity activity;
    /**
     * Final, so one listener keeps one behaviour; a different behaviour needs a new instance
     * registered with another code.
     */
    public final int action;

    public SurfaceWaterClickListener(SurfaceWaterSchemeActivity activity,
                                     int action) {
        this.activity = activity;
        this.action = action;
    }

    // action selects which click handler of the activity is called
    @Override
    public void onClick(View v) {
        switch (action) {
            // Each case ends in break; without it control would run on into the next case and one
            // click would fire two handlers.
            case 0:
                SurfaceWaterSchemeActivity.onGetGeotagLocationClick(activity, v);
                break;
            case 1:
                SurfaceWaterSchemeActivity.onStatusNextClick(activity, v);
                break;
            case 2:
                SurfaceWaterSchemeActivity.onStatusBackClick(activity, v);
                break;
            case 3:
                SurfaceWaterSchemeActivity.onWaterDistributionNextClick(activity, v);
                break;
            case 4:
                SurfaceWaterSchemeActivity.onWaterDistributionBackClick(activity, v);
                break;
            case 5:
                SurfaceWaterSchemeActivity.onPumpOperationNextClick(activity, v);
                break;
            case 6:
                SurfaceWaterSchemeActivity.onPumpOperationBackClick(activity, v);
                break;
            case 7:
                SurfaceWaterSchemeActivity.onCommandNextClick(activity, v);
                break;
            case 8:
                SurfaceWaterSchemeActivity.onCommandBackClick(activity, v);
                break;
            case 9:
                SurfaceWaterSchemeActivity.onIrrigationDetailsBackClick(activity, v);
                break;
            case 10:
                SurfaceWaterSchemeActivity.onIrrigationDetailsSaveClick(activity, v);
                break;
            case 11:
                SurfaceWaterSchemeActivity.onAddNewSWSClick(activity, v);
                break;
            case 12:
                SurfaceWaterSchemeActivity.onCaptureImageClick(activity, v);
                break;
            case 13:
                SurfaceWaterSchemeActivity.onCaptureButtonClick(activity, v);
                break;
            case 14:
                SurfaceWaterSchemeActivity.onBackClick(activity, v);
                break;
            case 15:
                SurfaceWaterSchemeActivity.onBasicDetailsNextClick(activity, v);
                break;
            case 16:
                SurfaceWaterSchemeActivity.onSchemeDetailsNextClick(activity, v);
                break;
            case 17:
                SurfaceWaterSchemeActivity.onSchemeDetailsBackClick(activity, v);
                break;
            case 18:
                SurfaceWaterSchemeActivity.onCostDetailsNextClick(activity, v);
                break;
            case 19:
                SurfaceWaterSchemeActivity.onCostDetailsBackClick(activity, v);
                break;
            case 20:
            // Shares the branch with code 20, so a negative or out-of-range code, such as 21 or
            // -1, still runs onServerDownAlertClick49 rather than doing nothing.
            default:
                SurfaceWaterSchemeActivity.onServerDownAlertClick49(activity, v);
                break;
        }
    }
}
