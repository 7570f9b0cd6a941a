/*
 * Routes a dialog click to one of three static WaterBodySchemeReDraftingActivity handlers, each
 * given the dialog, the activity and the clicked view, in that order.
 */
package in.gov.eldazo.ui.re_drafting;

import android.app.AlertDialog;
import android.view.View;

// Forwards dialog button clicks to the WaterBodySchemeReDraftingActivity handler chosen by index.
public final class WaterBodySchemeReDraftingDialogClickDispatcher implements View.OnClickListener {
    public final int index;
    public final WaterBodySchemeReDraftingActivity activity;
    public final AlertDialog dialog;

    /**
     * Takes the dialog first and fixes the index at 2. No case matches 2, so every click falls to
     * the default and calls dismissDialogAndFinish.
     */
    public WaterBodySchemeReDraftingDialogClickDispatcher(AlertDialog dialog, WaterBodySchemeReDraftingActivity activity) {
        index = 2;
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * Takes the activity first plus an explicit index: 0 calls onDialogButtonClick, 1 calls
     * onDialogViewClick, and any other value reaches the same default as the two-argument form.
     */
    public WaterBodySchemeReDraftingDialogClickDispatcher(WaterBodySchemeReDraftingActivity activity, AlertDialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                WaterBodySchemeReDraftingActivity.onDialogButtonClick(dialog, activity, v);
                break;
            case 1:
                WaterBodySchemeReDraftingActivity.onDialogViewClick(dialog, activity, v);
                break;
            default:
                WaterBodySchemeReDraftingActivity.dismissDialogAndFinish(dialog, activity, v);
                break;
        }
    }
}
