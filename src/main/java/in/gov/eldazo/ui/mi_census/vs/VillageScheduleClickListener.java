/*
 * Dispatches view clicks on the village schedule screen to static handlers of
 * VillageScheduleActivity. Each instance is bound to one activity and one code chosen at
 * construction. The handler receives the activity and the clicked view, so a single class serves
 * every button, with the handler picked per registration.
 */
package in.gov.eldazo.ui.mi_census.vs;

import android.view.View;

public final class VillageScheduleClickListener implements View.OnClickListener {

    public final VillageScheduleActivity activity;
    public final int action;

    // action values:
    // 0 = finishOnServerWarningOkay, 1 = onExitClicked, 2 = onBasicDetailsNextClicked,
    // 3 = onIrrigationBackClicked, 4 = onIrrigationNextClicked, 5 = onOtherDetailsBackClicked,
    // 6 (else) = onSaveClicked
    public VillageScheduleClickListener(VillageScheduleActivity activity,
                                        int action) {
        this.activity = activity;
        this.action = action;
    }

    /**
     * The switch is evaluated on each click, but action is final, so a given instance always calls
     * the same handler.
     */
    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                VillageScheduleActivity.finishOnServerWarningOkay(activity, v);
                break;
            case 1:
                VillageScheduleActivity.onExitClicked(activity, v);
                break;
            case 2:
                VillageScheduleActivity.onBasicDetailsNextClicked(activity, v);
                break;
            case 3:
                VillageScheduleActivity.onIrrigationBackClicked(activity, v);
                break;
            case 4:
                VillageScheduleActivity.onIrrigationNextClicked(activity, v);
                break;
            case 5:
                VillageScheduleActivity.onOtherDetailsBackClicked(activity, v);
                break;
            case 6:
            // Unlisted codes such as 7 or -1 land here and save, just as code 6 does.
            default:
                VillageScheduleActivity.onSaveClicked(activity, v);
                break;
        }
    }
}
