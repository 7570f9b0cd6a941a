/*
 * Maps clicks on the ground water scheme view screen to static handlers on
 * GroundWaterSchemeViewActivity. Each handler receives the stored activity and the clicked view. A
 * single switch on the construction-time index covers leaving the screen, stepping forward and
 * back through each section, saving the irrigation details, opening the water body image and the
 * title. Out-of-range indexes fall to the final branch instead of throwing.
 */
package in.gov.eldazo.ui.view_option;

import android.view.View;

/** @noinspection ALL*/
public final class GroundWaterSchemeViewClickListener
        implements View.OnClickListener {

    /**
     * There are nineteen click callbacks, 0 to 18. Each of 0 to 17 is named after the view
     * GroundWaterSchemeViewActivity.onClickOperation attaches that index to; no view is given 18.
     */
    public final int index;
    /**
     * The activity every handler is called on. The final reference keeps the activity reachable
     * for as long as the listener is held.
     */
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
                GroundWaterSchemeViewActivity.onBackClick(activity, view);
                return;
            // Back indexes are not a fixed offset from Next. Scheme details Next is 2 and its Back
            // is 9 (plus 7), while pump operation Next is 7 and its Back is 13 (plus 6), and
            // irrigation Save at 6 pairs with Back at 16.
            case 1:
                GroundWaterSchemeViewActivity.onBasicDetailsNextClick(activity, view);
                return;
            case 2:
                GroundWaterSchemeViewActivity.onSchemeDetailsNextClick(activity, view);
                return;
            case 3:
                GroundWaterSchemeViewActivity.onCostDetailsNextClick(activity, view);
                return;
            case 4:
                GroundWaterSchemeViewActivity.onStatusNextClick(activity, view);
                return;
            case 5:
                GroundWaterSchemeViewActivity.onWaterDistributionNextClick(activity, view);
                return;
            case 6:
                GroundWaterSchemeViewActivity.onIrrigationDetailsSaveClick(activity, view);
                return;
            case 7:
                GroundWaterSchemeViewActivity.onPumpOperationNextClick(activity, view);
                return;
            case 8:
                GroundWaterSchemeViewActivity.onCommandNextClick(activity, view);
                return;
            case 9:
                GroundWaterSchemeViewActivity.onSchemeDetailsBackClick(activity, view);
                return;
            case 10:
                GroundWaterSchemeViewActivity.onCostDetailsBackClick(activity, view);
                return;
            case 11:
                GroundWaterSchemeViewActivity.onStatusBackClick(activity, view);
                return;
            case 12:
                GroundWaterSchemeViewActivity.onWaterDistributionBackClick(activity, view);
                return;
            case 13:
                GroundWaterSchemeViewActivity.onPumpOperationBackClick(activity, view);
                return;
            case 14:
                GroundWaterSchemeViewActivity.onCommandBackClick(activity, view);
                return;
            case 15:
                // Index 15 is the only route to onWaterBodyImageClick, so a listener for it must be
                // built with exactly 15.
                GroundWaterSchemeViewActivity.onWaterBodyImageClick(activity, view);
                return;
            case 16:
                GroundWaterSchemeViewActivity.onIrrigationDetailsBackClick(activity, view);
                return;
            case 17:
                GroundWaterSchemeViewActivity.onTitleClick(activity, view);
                return;
            // Case 18 shares clickStep18 with default, so any index above 17 or below 0 also
            // reaches it.
            case 18:
            default:
                GroundWaterSchemeViewActivity.clickStep18(activity, view);
        }
    }

}
