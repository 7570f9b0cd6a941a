/*
 * Passes LiveData values to WaterBodyScheduleActivity. onChanged casts each value to the type its
 * actionId expects and calls the matching static handler together with the stored activity.
 */
package in.gov.eldazo.ui.water_body_census.water_body_schedule;

import androidx.lifecycle.Observer;

import in.gov.eldazo.model.GetVillageDetails;
import in.gov.eldazo.model.WaterBodyScheduleDataRes;

public final class WaterBodyScheduleObserver implements Observer
{

    @Override
    public final void onChanged(Object obj)
    {
        // Id 0 expects WaterBodyScheduleDataRes, ids 1 and 2 expect a String, and any other id
        // expects GetVillageDetails. A value of the wrong type throws ClassCastException, so each
        // instance must observe a source of the matching type.
        switch(actionId)
        {
        case 0:
            WaterBodyScheduleActivity.onScheduleDataLoaded(activity, (WaterBodyScheduleDataRes)obj);
            return;

        case 1:
            WaterBodyScheduleActivity.onLookupResultReceived(activity, (String)obj);
            return;

        case 2:
            WaterBodyScheduleActivity.relayResumeResult(activity, (String)obj);
            return;

        default:
            WaterBodyScheduleActivity.handleVillageDetails(activity, (GetVillageDetails)obj);
            return;
        }
    }

    public final WaterBodyScheduleActivity activity;
    // Selects which activity handler receives the value
    public final int actionId;

    public WaterBodyScheduleObserver(WaterBodyScheduleActivity activity, int actionId)
    {
        this.actionId = actionId;
        this.activity = activity;
    }
}
