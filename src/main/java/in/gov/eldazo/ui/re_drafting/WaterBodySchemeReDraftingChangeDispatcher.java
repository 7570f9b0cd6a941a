/*
 * Routes each LiveData value to one of two static WaterBodySchemeReDraftingActivity handlers,
 * chosen by a final index set in the constructor.
 */
package in.gov.eldazo.ui.re_drafting;

import androidx.lifecycle.Observer;

import in.gov.eldazo.model.WaterBodyScheduleDataRes;

// Forwards LiveData changes to the WaterBodySchemeReDraftingActivity handler chosen by index.
public final class WaterBodySchemeReDraftingChangeDispatcher implements Observer {
    public final int index;
    public final WaterBodySchemeReDraftingActivity activity;

    public WaterBodySchemeReDraftingChangeDispatcher(WaterBodySchemeReDraftingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Index 0 expects a WaterBodyScheduleDataRes and every other index expects a String. The
        // raw Observer gives no compile-time type check, so a mismatch fails only at this cast.
        switch (index) {
            case 0:
                WaterBodySchemeReDraftingActivity.onScheduleLoaded(activity, (WaterBodyScheduleDataRes) value);
                break;
            default:
                WaterBodySchemeReDraftingActivity.onErrorReceived(activity, (String) value);
                break;
        }
    }
}
