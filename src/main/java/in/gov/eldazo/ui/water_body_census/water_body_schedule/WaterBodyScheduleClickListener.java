/*
 * Serves as the click listener for many WaterBodyScheduleActivity controls. Each instance stores
 * the activity and an integer actionId, and onClick switches on that id to call one static
 * activity handler with the activity and the clicked view. Ids 0 through 19 each select a
 * different handler, and every other id shares one fallback, giving 21 targets. To wire a new
 * control, the activity can create an instance with an unused id and add a matching case here.
 */
package in.gov.eldazo.ui.water_body_census.water_body_schedule;

import android.view.View;

public final class WaterBodyScheduleClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        // Back and next handlers sit at adjacent ids: 2 and 3, 4 and 5, 6 and 7. Id 9 has only a
        // back handler, and ids 15 to 17 are the three in-use removal handlers.
        switch(actionId)
        {
        case 0:
            WaterBodyScheduleActivity.onBackClick(activity, view);
            break;

        case 1:
            WaterBodyScheduleActivity.onOperationClick(activity, view);
            break;

        case 2:
            WaterBodyScheduleActivity.onWbTwoBackClick(activity, view);
            break;

        case 3:
            WaterBodyScheduleActivity.onWbTwoNextClick(activity, view);
            break;

        case 5:
            WaterBodyScheduleActivity.onWbThreeNextClick(activity, view);
            break;

        case 6:
            WaterBodyScheduleActivity.onWbFourBackClick(activity, view);
            break;

        case 7:
            WaterBodyScheduleActivity.onWbFourNextClick(activity, view);
            break;

        case 8:
            WaterBodyScheduleActivity.onOperationOptionClick(activity, view);
            break;

        case 9:
            WaterBodyScheduleActivity.onWbFiveBackClick(activity, view);
            break;

        case 10:
            WaterBodyScheduleActivity.onRefWbsGeotagLocationClick(activity, view);
            break;

        case 11:
            WaterBodyScheduleActivity.onOperationDetailsClick(activity, view);
            break;

        case 12:
            WaterBodyScheduleActivity.onOperationFieldClick(activity, view);
            break;

        case 13:
            WaterBodyScheduleActivity.onGetWbsGeotagLocationClick(activity, view);
            break;

        case 14:
            WaterBodyScheduleActivity.onMapWithSacDataClick(activity, view);
            break;

        case 15:
            WaterBodyScheduleActivity.onRemoveInUsePref1Click(activity, view);
            break;

        case 16:
            WaterBodyScheduleActivity.onRemoveInUsePref2Click(activity, view);
            break;

        case 17:
            WaterBodyScheduleActivity.onRemoveInUsePref3Click(activity, view);
            break;

        case 18:
            WaterBodyScheduleActivity.onAddNewWbsClick(activity, view);
            break;

        case 19:
            WaterBodyScheduleActivity.onCaptureImageClick(activity, view);
            break;

        // This is listed above case 4, yet only ids outside 0 to 19, e.g. 20 or -1, dismiss the
        // server-down alert. Id 4 still reaches its own case below.
        default:
            WaterBodyScheduleActivity.onServerDownAlertDismissed(activity, view);
            break;

        case 4:
            WaterBodyScheduleActivity.onWbThreeBackClick(activity, view);
            break;
        }
    }

    public final WaterBodyScheduleActivity activity;
    // Selects which activity handler receives the click
    public final int actionId;

    public WaterBodyScheduleClickListener(WaterBodyScheduleActivity activity, int actionId)
    {
        this.actionId = actionId;
        this.activity = activity;
    }
}
