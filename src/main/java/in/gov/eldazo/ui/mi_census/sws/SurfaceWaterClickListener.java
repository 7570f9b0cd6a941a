package in.gov.eldazo.ui.mi_census.sws;

import android.view.View;

/**
 * One listener class serves many views. Each view gets its own action code, and that code alone
 * picks which static handler of the activity receives the clicked view.
 */
public final class SurfaceWaterClickListener implements View.OnClickListener {

    public final SurfaceWaterSchemeActivity activity;
    public final int action;

    public SurfaceWaterClickListener(SurfaceWaterSchemeActivity activity,
                                     int action) {
        this.activity = activity;
        this.action = action;
    }

    // action selects which click handler of the activity is called
    @Override
    public void onClick(View v) {
        // Codes are bare positions. Inserting or renumbering a case reroutes every view whose
        // listener was built with an affected code, and no error shows it.
        switch (action) {
            case 0:
                SurfaceWaterSchemeActivity.onClickOperation4(activity, v);
                break;
            case 1:
                SurfaceWaterSchemeActivity.onOperationClick24(activity, v);
                break;
            case 2:
                SurfaceWaterSchemeActivity.onOperationClick25(activity, v);
                break;
            case 3:
                SurfaceWaterSchemeActivity.onOperationClick(activity, v);
                break;
            case 4:
                SurfaceWaterSchemeActivity.forwardClick28(activity, v);
                break;
            case 5:
                SurfaceWaterSchemeActivity.invokeOperationClickAt30(activity, v);
                break;
            case 6:
                SurfaceWaterSchemeActivity.forwardClick31(activity, v);
                break;
            case 7:
                SurfaceWaterSchemeActivity.onOperationClick33(activity, v);
                break;
            case 8:
                SurfaceWaterSchemeActivity.invokeOperationClickAt34(activity, v);
                break;
            case 9:
                SurfaceWaterSchemeActivity.onOperationClick35(activity, v);
                break;
            case 10:
                SurfaceWaterSchemeActivity.onOperationClick40(activity, v);
                break;
            case 11:
                SurfaceWaterSchemeActivity.onClickOperation6(activity, v);
                break;
            case 12:
                SurfaceWaterSchemeActivity.onClickOperation7(activity, v);
                break;
            case 13:
                SurfaceWaterSchemeActivity.forwardClick8(activity, v);
                break;
            case 14:
                SurfaceWaterSchemeActivity.onOperationClick11(activity, v);
                break;
            case 15:
                SurfaceWaterSchemeActivity.onOperationClick16(activity, v);
                break;
            case 16:
                SurfaceWaterSchemeActivity.onOperationClick18(activity, v);
                break;
            case 17:
                SurfaceWaterSchemeActivity.onOperationClick19(activity, v);
                break;
            case 18:
                SurfaceWaterSchemeActivity.invokeOperationClickAt21(activity, v);
                break;
            case 19:
                SurfaceWaterSchemeActivity.onOperationClick22(activity, v);
                break;
            case 20:
            // Codes above 20 or below 0 are not rejected. They reach the server-down alert
            // handler, just as 20 does.
            default:
                SurfaceWaterSchemeActivity.onServerDownAlertClick49(activity, v);
                break;
        }
    }
}
