/*
 * Routes each LiveData value to one of six static SaveDraftActivity handlers. A final index
 * decides which type the value is cast to: a water body, ground census, surface census, village
 * schedule or village details response, or an error String.
 */
package in.gov.eldazo.ui.sync_edit_operation;

import androidx.lifecycle.Observer;

import in.gov.eldazo.model.GetVillageDetails;
import in.gov.eldazo.model.SWSCensusDataRes;
import in.gov.eldazo.model.VillageGroundCensusDataRes;
import in.gov.eldazo.model.VillageScheduleRes;
import in.gov.eldazo.model.WaterBodyScheduleDataRes;

// Forwards LiveData changes to the SaveDraftActivity handler chosen by index.
public final class SaveDraftChangeDispatcher implements Observer {
    public final int index;
    public final SaveDraftActivity activity;

    public SaveDraftChangeDispatcher(SaveDraftActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast is the only type check, since the Observer is raw. For example, index 2
        // observing a String throws ClassCastException on the first non-null value. Index 5 and
        // above go to the String handler.
        switch (index) {
            case 0:
                SaveDraftActivity.onWaterBodySaveResponse(activity, (WaterBodyScheduleDataRes) value);
                break;
            case 1:
                SaveDraftActivity.onGroundCensusSaveResponse(activity, (VillageGroundCensusDataRes) value);
                break;
            case 2:
                SaveDraftActivity.onSwsCensusSaveResponse(activity, (SWSCensusDataRes) value);
                break;
            case 3:
                SaveDraftActivity.onVillageScheduleResponse(activity, (VillageScheduleRes) value);
                break;
            case 4:
                SaveDraftActivity.onVillageDetailsResponse(activity, (GetVillageDetails) value);
                break;
            default:
                SaveDraftActivity.onSyncErrorResponse(activity, (String) value);
                break;
        }
    }
}
