/*
 * Routes a click to one of six static SaveDraftActivity handlers, passing the activity and the
 * clicked view. The handler is fixed by a final index set at construction.
 */
package in.gov.eldazo.ui.sync_edit_operation;

import android.view.View;

// Forwards clicks to the SaveDraftActivity handler chosen by index.
public final class SaveDraftClickDispatcher implements View.OnClickListener {
    public final int index;
    public final SaveDraftActivity activity;

    public SaveDraftClickDispatcher(SaveDraftActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 is the server warning and 1 to 4 select the four tab handlers. Index 5 and any
        // other value, negative included, run onOperationBackClick.
        switch (index) {
            case 0:
                SaveDraftActivity.onServerWarningOkClick(activity, v);
                break;
            case 1:
                SaveDraftActivity.onVsTabClick(activity, v);
                break;
            case 2:
                SaveDraftActivity.onGwsTabClick(activity, v);
                break;
            case 3:
                SaveDraftActivity.onSwsTabClick(activity, v);
                break;
            case 4:
                SaveDraftActivity.onWbsTabClick(activity, v);
                break;
            default:
                SaveDraftActivity.onOperationBackClick(activity, v);
                break;
        }
    }
}
