/*
 * Routes a click to one of twenty static SurfaceWaterSchemeEditActivity handlers, each given the
 * activity and the clicked view. The section handlers come in pairs: odd indexes 1 to 15 move
 * forward and even indexes 2 to 14 move back. For example, 6 is the status section's back handler
 * and 7 is its next handler. Callers must pass exactly these numbers, so renumbering a case means
 * changing every place that index is passed.
 */
package in.gov.eldazo.ui.sync_edit_operation;

import android.view.View;

// Forwards clicks to the SurfaceWaterSchemeEditActivity handler chosen by index.
public final class SurfaceWaterSchemeEditClickDispatcher implements View.OnClickListener {
    public final int index;
    public final SurfaceWaterSchemeEditActivity activity;

    public SurfaceWaterSchemeEditClickDispatcher(SurfaceWaterSchemeEditActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0 to 18 pick a handler; any other value, such as the tabs' 19, runs
        // onSectionTabClick. Each handler is named after the view its index is attached to.
        switch (index) {
            case 0:
                SurfaceWaterSchemeEditActivity.onBackArrowClick(activity, v);
                break;
            // Basic details has a next index but no back handler here. Index 0 is the screen's
            // back arrow instead.
            case 1:
                SurfaceWaterSchemeEditActivity.onBasicDetailsNextClick(activity, v);
                break;
            case 2:
                SurfaceWaterSchemeEditActivity.onSchemeDetailsBackClick(activity, v);
                break;
            case 3:
                SurfaceWaterSchemeEditActivity.onSchemeDetailsNextClick(activity, v);
                break;
            case 4:
                SurfaceWaterSchemeEditActivity.onCostDetailsBackClick(activity, v);
                break;
            case 5:
                SurfaceWaterSchemeEditActivity.onCostDetailsNextClick(activity, v);
                break;
            case 6:
                SurfaceWaterSchemeEditActivity.onStatusBackClick(activity, v);
                break;
            case 7:
                SurfaceWaterSchemeEditActivity.onStatusNextClick(activity, v);
                break;
            case 8:
                SurfaceWaterSchemeEditActivity.onWaterDistributionBackClick(activity, v);
                break;
            case 9:
                SurfaceWaterSchemeEditActivity.onWaterDistributionNextClick(activity, v);
                break;
            case 10:
                SurfaceWaterSchemeEditActivity.onPumpOperationBackClick(activity, v);
                break;
            case 11:
                SurfaceWaterSchemeEditActivity.onPumpOperationNextClick(activity, v);
                break;
            case 12:
                SurfaceWaterSchemeEditActivity.onCommandBackClick(activity, v);
                break;
            case 13:
                SurfaceWaterSchemeEditActivity.onCommandNextClick(activity, v);
                break;
            case 14:
                SurfaceWaterSchemeEditActivity.onIrrigationDetailsBackClick(activity, v);
                break;
            // The last section saves instead of moving next, which closes the run of back and
            // forward pairs.
            case 15:
                SurfaceWaterSchemeEditActivity.onIrrigationDetailsSaveClick(activity, v);
                break;
            // Indexes 16 to 18 sit outside the section pairs and serve geotag and image capture,
            // with two separate capture handlers.
            case 16:
                SurfaceWaterSchemeEditActivity.onGetGeotagLocationClick(activity, v);
                break;
            case 17:
                SurfaceWaterSchemeEditActivity.onCaptureImageClick(activity, v);
                break;
            case 18:
                SurfaceWaterSchemeEditActivity.onCaptureButtonClick(activity, v);
                break;
            default:
                SurfaceWaterSchemeEditActivity.onSectionTabClick(activity, v);
                break;
        }
    }
}
