/*
 * Routes a click to one of eleven static WaterBodySchemeReDraftingActivity handlers, passing the
 * activity and the clicked view. Each instance is bound to one handler for life through its final
 * index, so a screen needs one instance per distinct action. The activity stays referenced for as
 * long as the listener is held.
 */
package in.gov.eldazo.ui.re_drafting;

import android.view.View;

// Forwards clicks to the WaterBodySchemeReDraftingActivity handler chosen by index.
public final class WaterBodySchemeReDraftingClickDispatcher implements View.OnClickListener {
    public final int index;
    public final WaterBodySchemeReDraftingActivity activity;

    public WaterBodySchemeReDraftingClickDispatcher(WaterBodySchemeReDraftingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0 to 9 match a case. Index 10 and any other value, such as -1, reach the default
        // and call onClickOperationTrigger, so an unmatched index still runs a handler rather than
        // doing nothing.
        switch (index) {
            case 0:
                WaterBodySchemeReDraftingActivity.onViewClick(activity, v);
                break;
            case 1:
                WaterBodySchemeReDraftingActivity.onSaveClick(activity, v);
                break;
            case 2:
                WaterBodySchemeReDraftingActivity.onClickOperationAction(activity, v);
                break;
            case 3:
                WaterBodySchemeReDraftingActivity.onRootBackClick(activity, v);
                break;
            case 4:
                WaterBodySchemeReDraftingActivity.onButtonClick(activity, v);
                break;
            case 5:
                WaterBodySchemeReDraftingActivity.onFourBackClick(activity, v);
                break;
            case 6:
                WaterBodySchemeReDraftingActivity.onNextStepClick(activity, v);
                break;
            case 7:
                WaterBodySchemeReDraftingActivity.handleClick(activity, v);
                break;
            case 8:
                WaterBodySchemeReDraftingActivity.onWbOneNextClick(activity, v);
                break;
            case 9:
                WaterBodySchemeReDraftingActivity.onFourNextClick(activity, v);
                break;
            default:
                WaterBodySchemeReDraftingActivity.onClickOperationTrigger(activity, v);
                break;
        }
    }
}
