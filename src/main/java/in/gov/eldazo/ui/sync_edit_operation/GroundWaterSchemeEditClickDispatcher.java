/*
 * Routes a click to one of nineteen static GroundWaterSchemeEditActivity handlers, passing the
 * activity and the clicked view. Both fields are final and set once in the constructor, so each
 * listener instance stays tied to one handler for its whole life. Because the activity is held
 * directly, a listener kept beyond the screen keeps that activity reachable.
 */
package in.gov.eldazo.ui.sync_edit_operation;

import android.view.View;

// Forwards clicks to the GroundWaterSchemeEditActivity handler chosen by index.
public final class GroundWaterSchemeEditClickDispatcher implements View.OnClickListener {
    public final int index;
    public final GroundWaterSchemeEditActivity activity;

    /**
     * Stores both arguments without checks. A null activity is handed to whichever handler runs,
     * and an unmatched index is accepted here and only takes effect when a click arrives.
     */
    public GroundWaterSchemeEditClickDispatcher(GroundWaterSchemeEditActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0 to 17 pick a handler; any other value, such as the title's 18, runs
        // onTitleClick. Each handler is named after the view its index is attached to.
        switch (index) {
            case 0:
                GroundWaterSchemeEditActivity.onBackClick(activity, v);
                break;
            case 1:
                GroundWaterSchemeEditActivity.onBasicDetailsNextClick(activity, v);
                break;
            case 2:
                GroundWaterSchemeEditActivity.onSchemeDetailsNextClick(activity, v);
                break;
            case 3:
                GroundWaterSchemeEditActivity.onCostDetailsNextClick(activity, v);
                break;
            case 4:
                GroundWaterSchemeEditActivity.onStatusNextClick(activity, v);
                break;
            case 5:
                GroundWaterSchemeEditActivity.onWaterDistributionNextClick(activity, v);
                break;
            case 6:
                GroundWaterSchemeEditActivity.onPumpOperationNextClick(activity, v);
                break;
            case 7:
                GroundWaterSchemeEditActivity.onCommandNextClick(activity, v);
                break;
            case 8:
                GroundWaterSchemeEditActivity.onIrrigationDetailsSaveClick(activity, v);
                break;
            // One back index serves every section here, while indexes 1 to 7 each have their own
            // next handler and 8 has a save handler.
            case 9:
                GroundWaterSchemeEditActivity.onSectionBackClick(activity, v);
                break;
            // One index serves all the tabs, so any distinction between tabs has to come from the
            // view argument, since the index is the same.
            case 10:
                GroundWaterSchemeEditActivity.onTabClick(activity, v);
                break;
            case 11:
                GroundWaterSchemeEditActivity.onGetGeotagLocationClick(activity, v);
                break;
            // Image capture has two separate indexes, 12 and 13, each with its own handler.
            case 12:
                GroundWaterSchemeEditActivity.onCaptureImageClick(activity, v);
                break;
            case 13:
                GroundWaterSchemeEditActivity.onCaptureButtonClick(activity, v);
                break;
            case 14:
                GroundWaterSchemeEditActivity.onDateOfEnumerationClick(activity, v);
                break;
            case 15:
                GroundWaterSchemeEditActivity.onWaterBodyImageClick(activity, v);
                break;
            case 16:
                GroundWaterSchemeEditActivity.onGeotagLocationLayerClick(activity, v);
                break;
            case 17:
                GroundWaterSchemeEditActivity.onAccuracyInMetersClick(activity, v);
                break;
            default:
                GroundWaterSchemeEditActivity.onTitleClick(activity, v);
                break;
        }
    }
}
