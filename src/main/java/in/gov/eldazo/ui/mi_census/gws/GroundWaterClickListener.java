/*
 * Dispatches clicks from the ground-water scheme screen to static GroundWaterSchemeActivity
 * handlers. Each listener instance has its index fixed at construction, and that index alone
 * selects the handler. The indexes cover tab and back navigation, the successive Next buttons,
 * geotagging, image capture, searches, the enumeration date and saving. Any value outside 0 to 19
 * falls to the server-down handler. Adding a handler means adding a case here and passing the
 * matching index where the listener is created.
 */
package in.gov.eldazo.ui.mi_census.gws;

import android.view.View;

public final class GroundWaterClickListener implements View.OnClickListener {
    /**
     * Never changes after construction; a wrong index silently runs another view's handler rather
     * than failing.
     */
    public final int index;
    public final GroundWaterSchemeActivity activity;

    public GroundWaterClickListener(GroundWaterSchemeActivity groundWaterSchemeActivity, int index) {
        this.index = index;
        this.activity = groundWaterSchemeActivity;
    }

    /**
     * Each handler is named after the view its index is attached to in
     * GroundWaterSchemeActivity.onClickOperation.
     */
    @Override
    public final void onClick(View view) {
        int i = this.index;
        GroundWaterSchemeActivity groundWaterSchemeActivity = this.activity;
        switch (i) {
            case 0:
                GroundWaterSchemeActivity.onTabClick(groundWaterSchemeActivity, view);
                return;
            case 1:
                GroundWaterSchemeActivity.onBackClick(groundWaterSchemeActivity, view);
                return;
            // Cases 2, 4 through 8 and 15 are the separate Next handlers, each with its own
            // method, so their indexes cannot be shared between buttons.
            case 2:
                GroundWaterSchemeActivity.onSchemeDetailsNextClick(groundWaterSchemeActivity, view);
                return;
            // The section-back handler is a different method from the back handler at case 1, so
            // indexes 1 and 3 are not interchangeable.
            case 3:
                GroundWaterSchemeActivity.onSectionBackClick(groundWaterSchemeActivity, view);
                return;
            case 4:
                GroundWaterSchemeActivity.onCostDetailsNextClick(groundWaterSchemeActivity, view);
                return;
            case 5:
                GroundWaterSchemeActivity.onStatusNextClick(groundWaterSchemeActivity, view);
                return;
            case 6:
                GroundWaterSchemeActivity.onWaterDistributionNextClick(groundWaterSchemeActivity, view);
                return;
            case 7:
                GroundWaterSchemeActivity.onPumpOperationNextClick(groundWaterSchemeActivity, view);
                return;
            case 8:
                GroundWaterSchemeActivity.onCommandNextClick(groundWaterSchemeActivity, view);
                return;
            // Geotagging has two entry points, this button handler and the location-layer handler
            // at case 18.
            case 9:
                GroundWaterSchemeActivity.onGetGeotagLocationClick(groundWaterSchemeActivity, view);
                return;
            case 10:
                GroundWaterSchemeActivity.onIrrigationDetailsSaveClick(groundWaterSchemeActivity, view);
                return;
            case 11:
                GroundWaterSchemeActivity.onAddNewSchemeClick(groundWaterSchemeActivity, view);
                return;
            case 12:
                // Case 12 and case 13 call different capture methods, so a view bound to one does
                // not run the other's logic.
                GroundWaterSchemeActivity.onCaptureImageClick(groundWaterSchemeActivity, view);
                return;
            case 13:
                GroundWaterSchemeActivity.onCaptureButtonClick(groundWaterSchemeActivity, view);
                return;
            case 14:
                GroundWaterSchemeActivity.onSearchOldCensusDataClick(groundWaterSchemeActivity, view);
                return;
            case 15:
                GroundWaterSchemeActivity.onBasicDetailsNextClick(groundWaterSchemeActivity, view);
                return;
            case 16:
                GroundWaterSchemeActivity.onDateOfEnumerationClick(groundWaterSchemeActivity, view);
                return;
            case 17:
                GroundWaterSchemeActivity.onSearchBySchemeTypeClick(groundWaterSchemeActivity, view);
                return;
            case 18:
                GroundWaterSchemeActivity.onGeotagLocationLayerClick(groundWaterSchemeActivity, view);
                return;
            case 19:
                GroundWaterSchemeActivity.onWaterBodyImageClick(groundWaterSchemeActivity, view);
                return;
            // Reached by every index above 19 and by any negative index.
            default:
                GroundWaterSchemeActivity.handleServerDownClick(groundWaterSchemeActivity, view);
                return;
        }
    }
}
