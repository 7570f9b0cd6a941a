/*
 * Routes a click to one of seven static VillageScheduleReDraftingActivity handlers, each given the
 * activity and the clicked view. The index and activity are final, so one instance always reaches
 * the same handler, and binding a view to another action needs a new instance.
 */
package in.gov.eldazo.ui.re_drafting;

import android.view.View;

// Forwards clicks to the VillageScheduleReDraftingActivity handler chosen by index.
public final class VillageScheduleReDraftingClickDispatcher implements View.OnClickListener {
    public final int index;
    public final VillageScheduleReDraftingActivity activity;

    public VillageScheduleReDraftingClickDispatcher(VillageScheduleReDraftingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0 to 5 pick a handler by exact match. Index 6 and every other value, negative
        // included, fall to the default and call showSubmitDialog.
        switch (index) {
            case 0:
                VillageScheduleReDraftingActivity.finishActivityOnClick(activity, v);
                break;
            case 1:
                VillageScheduleReDraftingActivity.showExitDialog(activity, v);
                break;
            case 2:
                VillageScheduleReDraftingActivity.openIrrigationTabWithRefresh(activity, v);
                break;
            case 3:
                VillageScheduleReDraftingActivity.showBasicTab(activity, v);
                break;
            case 4:
                VillageScheduleReDraftingActivity.validateIrrigationAndNext(activity, v);
                break;
            case 5:
                VillageScheduleReDraftingActivity.showIrrigationTab(activity, v);
                break;
            default:
                VillageScheduleReDraftingActivity.showSubmitDialog(activity, v);
                break;
        }
    }
}
