package in.gov.eldazo.ui.re_drafting;

import android.view.View;

/**
 * One click listener type for every button on the surface water re-drafting screen. The action
 * code binds a view to a static handler, which receives the clicked view.
 */
public final class SurfaceWaterReDraftClickListener implements View.OnClickListener {

    public final SurfaceWaterSchemeReDraftingActivity activity;
    public final int action;

    // action values:
    // 0=onOperationCancelClick, 1=handleSubmitAction, 2=handleResetAction, 3=handleCancelAction,
    // 4=onOperationSaveClick, 5=handleSaveAction, 6=handleConfirmClick, 7=handleBackAction,
    // 8=onSchemeDetailsNextClick, 9=handleLocationClick, 10=handleOperationSelection, 11=handleSearchClick,
    // 12=onStatusNextClick, 13=onStatusBackClick, 14=handleDeleteAction, 15 (else)=handleNextClick
    public SurfaceWaterReDraftClickListener(SurfaceWaterSchemeReDraftingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Nothing checks a code against the list above. Renumbering a case reroutes every view
        // already built with it, with no error.
        switch (action) {
            case 0:
                SurfaceWaterSchemeReDraftingActivity.onOperationCancelClick(activity, v);
                break;
            case 1:
                SurfaceWaterSchemeReDraftingActivity.handleSubmitAction(activity, v);
                break;
            case 2:
                SurfaceWaterSchemeReDraftingActivity.handleResetAction(activity, v);
                break;
            case 3:
                SurfaceWaterSchemeReDraftingActivity.handleCancelAction(activity, v);
                break;
            case 4:
                SurfaceWaterSchemeReDraftingActivity.onOperationSaveClick(activity, v);
                break;
            case 5:
                SurfaceWaterSchemeReDraftingActivity.handleSaveAction(activity, v);
                break;
            case 6:
                SurfaceWaterSchemeReDraftingActivity.handleConfirmClick(activity, v);
                break;
            case 7:
                SurfaceWaterSchemeReDraftingActivity.handleBackAction(activity, v);
                break;
            case 8:
                SurfaceWaterSchemeReDraftingActivity.onSchemeDetailsNextClick(activity, v);
                break;
            case 9:
                SurfaceWaterSchemeReDraftingActivity.handleLocationClick(activity, v);
                break;
            case 10:
                SurfaceWaterSchemeReDraftingActivity.handleOperationSelection(activity, v);
                break;
            case 11:
                SurfaceWaterSchemeReDraftingActivity.handleSearchClick(activity, v);
                break;
            case 12:
                SurfaceWaterSchemeReDraftingActivity.onStatusNextClick(activity, v);
                break;
            case 13:
                SurfaceWaterSchemeReDraftingActivity.onStatusBackClick(activity, v);
                break;
            case 14:
                SurfaceWaterSchemeReDraftingActivity.handleDeleteAction(activity, v);
                break;
            case 15:
            // Code 15 and any unlisted value, negatives included, run handleNextClick instead of
            // failing.
            default:
                SurfaceWaterSchemeReDraftingActivity.handleNextClick(activity, v);
                break;
        }
    }
}
