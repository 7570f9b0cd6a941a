/*
 * Routes a click to one of six static VillageScheduleEditActivity handlers, passing the activity
 * and the clicked view. The index fixed at construction picks the handler.
 */
package in.gov.eldazo.ui.sync_edit_operation;

import android.view.View;

// Forwards clicks to the VillageScheduleEditActivity handler chosen by index.
public final class VillageScheduleEditClickDispatcher implements View.OnClickListener {
    public final int index;
    public final VillageScheduleEditActivity activity;

    public VillageScheduleEditClickDispatcher(VillageScheduleEditActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Basic and irrigation each get a next index (1 and 3) and a tab index (2 and 4), and 0 is
        // the exit dialog. Index 5 and any other value, negative included, run onFinalSubmitClick.
        switch (index) {
            case 0:
                VillageScheduleEditActivity.showExitDialog(activity, v);
                break;
            case 1:
                VillageScheduleEditActivity.onBasicNextClick(activity, v);
                break;
            case 2:
                VillageScheduleEditActivity.onBasicTabClick(activity, v);
                break;
            case 3:
                VillageScheduleEditActivity.onIrrigationNextClick(activity, v);
                break;
            case 4:
                VillageScheduleEditActivity.onIrrigationTabClick(activity, v);
                break;
            default:
                VillageScheduleEditActivity.onFinalSubmitClick(activity, v);
                break;
        }
    }
}
