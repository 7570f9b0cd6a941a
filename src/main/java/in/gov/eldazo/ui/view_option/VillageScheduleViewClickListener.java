package in.gov.eldazo.ui.view_option;

import android.view.View;

/** @noinspection ALL*/
public final class VillageScheduleViewClickListener
        implements View.OnClickListener {

    /**
     * Index N runs clickStepN for N from 0 to 5. The value stays fixed for the listener's
     * lifetime.
     */
    public final int index;
    public final VillageScheduleViewActivity activity;

    public VillageScheduleViewClickListener(
            VillageScheduleViewActivity activity, // activity reference
            int index) { // synthetic index
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(
            View view) { // clicked view
        // Dispatches to the activity callback selected by index.
        switch (index) {
            case 0:
                VillageScheduleViewActivity.clickStep0(activity, view);
                return;
            case 1:
                VillageScheduleViewActivity.clickStep1(activity, view);
                return;
            case 2:
                VillageScheduleViewActivity.clickStep2(activity, view);
                return;
            case 3:
                VillageScheduleViewActivity.clickStep3(activity, view);
                return;
            case 4:
                VillageScheduleViewActivity.clickStep4(activity, view);
                return;
            case 5:
            // Indexes above 5 or below 0 also run clickStep5, so a mistyped index gives a working
            // but wrong button.
            default:
                VillageScheduleViewActivity.clickStep5(activity, view);
        }
    }

}
