package in.gov.eldazo.ui.view_option;

import android.view.View;

/** @noinspection ALL*/
public final class VillageScheduleViewClickListener
        implements View.OnClickListener {

    /**
     * Indexes 0 to 5 are the back arrow, basic Next, irrigation Back, irrigation Next,
     * other-details Back and Save. The value stays fixed for the listener's lifetime.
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
                VillageScheduleViewActivity.onBackClick(activity, view);
                return;
            case 1:
                VillageScheduleViewActivity.onBasicNextClick(activity, view);
                return;
            case 2:
                VillageScheduleViewActivity.onIrrigationBackClick(activity, view);
                return;
            case 3:
                VillageScheduleViewActivity.onIrrigationNextClick(activity, view);
                return;
            case 4:
                VillageScheduleViewActivity.onOtherDetailsBackClick(activity, view);
                return;
            case 5:
            // Indexes above 5 or below 0 also run onFinalSubmitClick, so a mistyped index gives a
            // working but wrong button.
            default:
                VillageScheduleViewActivity.onFinalSubmitClick(activity, view);
        }
    }

}
