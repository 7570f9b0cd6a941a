/*
 * Routes each LiveData value to one of two static VillageScheduleReDraftingActivity handlers,
 * picked by an index fixed at construction.
 */
package in.gov.eldazo.ui.re_drafting;

import androidx.lifecycle.Observer;

import in.gov.eldazo.model.VillageScheduleRes;

// Forwards LiveData changes to the VillageScheduleReDraftingActivity handler chosen by index.
public final class VillageScheduleReDraftingChangeDispatcher implements Observer {
    public final int index;
    public final VillageScheduleReDraftingActivity activity;

    public VillageScheduleReDraftingChangeDispatcher(VillageScheduleReDraftingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Index 0 casts the value to VillageScheduleRes and any other index casts it to String. A
        // value of the wrong type throws ClassCastException, while null passes the cast unchanged.
        switch (index) {
            case 0:
                VillageScheduleReDraftingActivity.showSaveResultDialog(activity, (VillageScheduleRes) value);
                break;
            default:
                VillageScheduleReDraftingActivity.onSaveError(activity, (String) value);
                break;
        }
    }
}
