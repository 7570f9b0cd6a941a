/*
 * Routes every button click of the ground water scheme re-drafting screen to a static handler of
 * GroundWaterSchemeReDraftingActivity. An instance pairs the activity with a final code, and
 * onClick switches on that code to pass the activity and the clicked view on. Adding a button
 * therefore means adding a handler and a new case, then registering a listener with the new code.
 * Sixteen handlers are reachable, through codes 0 to 15.
 */
package in.gov.eldazo.ui.re_drafting;

import android.view.View;

public final class GroundWaterReDraftClickListener implements View.OnClickListener {

    public final GroundWaterSchemeReDraftingActivity activity;
    /**
     * Must match the list below; the code is bound per registration and cannot change later.
     */
    public final int action;

    // action values:
    // 0=onCancelClick, 1=onSearchClick, 2=onLocationClick, 3=onOperationSubmitClick,
    // 4=onHelpClick, 5=onResetClick, 6=onDraftClick, 7=onSaveClick, 8=onStatusClick,
    // 9=onDeleteClick, 10=onFinishClick, 11=onExitClick, 12=onSubmitClick,
    // 13=handleOperationClick, 14=onShowClick, 15 (else)=onNextClick
    public GroundWaterReDraftClickListener(GroundWaterSchemeReDraftingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Each case breaks after its call, so a click runs exactly one handler.
        switch (action) {
            case 0:
                GroundWaterSchemeReDraftingActivity.onCancelClick(activity, v);
                break;
            case 1:
                GroundWaterSchemeReDraftingActivity.onSearchClick(activity, v);
                break;
            case 2:
                GroundWaterSchemeReDraftingActivity.onLocationClick(activity, v);
                break;
            case 3:
                GroundWaterSchemeReDraftingActivity.onOperationSubmitClick(activity, v);
                break;
            case 4:
                GroundWaterSchemeReDraftingActivity.onHelpClick(activity, v);
                break;
            case 5:
                GroundWaterSchemeReDraftingActivity.onResetClick(activity, v);
                break;
            case 6:
                GroundWaterSchemeReDraftingActivity.onDraftClick(activity, v);
                break;
            case 7:
                GroundWaterSchemeReDraftingActivity.onSaveClick(activity, v);
                break;
            case 8:
                GroundWaterSchemeReDraftingActivity.onStatusClick(activity, v);
                break;
            case 9:
                GroundWaterSchemeReDraftingActivity.onDeleteClick(activity, v);
                break;
            case 10:
                GroundWaterSchemeReDraftingActivity.onFinishClick(activity, v);
                break;
            case 11:
                GroundWaterSchemeReDraftingActivity.onExitClick(activity, v);
                break;
            case 12:
                GroundWaterSchemeReDraftingActivity.onSubmitClick(activity, v);
                break;
            case 13:
                GroundWaterSchemeReDraftingActivity.handleOperationClick(activity, v);
                break;
            case 14:
                GroundWaterSchemeReDraftingActivity.onShowClick(activity, v);
                break;
            case 15:
            // Any value outside 0 to 14, such as 16 or -1, lands here together with 15 and runs
            // onNextClick.
            default:
                GroundWaterSchemeReDraftingActivity.onNextClick(activity, v);
                break;
        }
    }
}
