/*
 * Routes a click on a dialog button to one of two static callbacks on VillageScheduleEditActivity.
 * The callback is chosen by an index fixed at construction, and the stored activity, the stored
 * dialog and the clicked view are passed along.
 */
package in.gov.eldazo.ui.sync_edit_operation;

import android.app.AlertDialog;
import android.view.View;

/** @noinspection ALL*/
public final class VillageScheduleEditClickListener
        implements View.OnClickListener {

    /**
     * Set once by the constructor. Index 0 selects the exit path and every other value selects the
     * submit path.
     */
    public final int index;
    public final VillageScheduleEditActivity activity;
    public final AlertDialog dialog;

    public VillageScheduleEditClickListener(
            VillageScheduleEditActivity activity, // activity reference
            AlertDialog dialog, // dialog reference
            int index) { // synthetic index
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(
            View view) { // clicked view
        // Dispatches to the activity callback selected by index.
        switch (index) {
            case 0:
                VillageScheduleEditActivity.confirmExit(activity, dialog, view);
                return;
            // Case 1 shares its branch with default, so an index of 2 or -1 also submits rather
            // than failing.
            case 1:
            default:
                VillageScheduleEditActivity.confirmSubmit(activity, dialog, view);
        }
    }

}
