/*
 * Forwards LiveData values for the village schedule screen to a static VillageScheduleActivity
 * callback. Code 0 treats the value as a VillageScheduleRes, and any other code treats it as a
 * String message.
 */
package in.gov.eldazo.ui.mi_census.vs;

import androidx.lifecycle.Observer;

import in.gov.eldazo.model.VillageScheduleRes;

public final class VillageScheduleObserver implements Observer {

    public final VillageScheduleActivity activity;
    public final int action;

    // action values: 0 = showVillageScheduleResponse, 1 (else) = onErrorMessageReceived
    public VillageScheduleObserver(VillageScheduleActivity activity,
                                   int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onChanged(Object o) {
        // A value whose type does not match the cast for the code fails with ClassCastException
        // before the callback runs.
        switch (action) {
            case 0:
                VillageScheduleActivity.showVillageScheduleResponse(activity, (VillageScheduleRes) o);
                break;
            case 1:
            default:
                VillageScheduleActivity.onErrorMessageReceived(activity, (String) o);
                break;
        }
    }
}
