/*
 * Routes a dialog click to one of twenty-three static handlers spread across SaveDraftActivity,
 * three of this package's edit activities, the view_option activities, the urban and water body
 * schedule activities, and OtpDialog. Unlike the per-activity dispatchers it holds no activity,
 * only the dialog, so every handler receives just the dialog and the clicked view. Handlers in
 * other packages must be public for these calls to compile, while those in this package need only
 * package access.
 */
package in.gov.eldazo.ui.sync_edit_operation;

import android.app.AlertDialog;
import android.view.View;

import in.gov.eldazo.ui.view_option.GroundWaterSchemeViewActivity;
import in.gov.eldazo.ui.view_option.SurfaceWaterSchemeViewActivity;
import in.gov.eldazo.ui.view_option.VillageScheduleViewActivity;
import in.gov.eldazo.ui.view_option.WaterBodyViewActivity;
import in.gov.eldazo.ui.water_body_census.urban_schedule.UrbanScheduleActivity;
import in.gov.eldazo.ui.water_body_census.water_body_schedule.WaterBodyScheduleActivity;
import in.gov.eldazo.utils.OtpDialog;

/** Click dispatcher shared by several screens; forwards the dialog to the handler chosen by index. */
public final class SaveDraftDialogButtonClickDispatcher implements View.OnClickListener {
    /**
     * The numbers are shared by every screen that uses this class, so each caller must pass the
     * number of its own handler. Indexes 0 to 5 go to SaveDraftActivity, 6 to 12 to this package's
     * edit activities, 13 to 17 to the view_option activities, and 18 to 21 to the schedule
     * activities.
     */
    public final int index;
    public final AlertDialog dialog;

    /**
     * Stores only the dialog and the index. A handler that needs its screen gets nothing beyond
     * the dialog and the clicked view from here.
     */
    public SaveDraftDialogButtonClickDispatcher(AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Index 22 and every value outside 0 to 21, negative included, land on
        // OtpDialog.dismissAlertDialog, so an unmatched index from any screen ends up in that
        // handler.
        switch (index) {
            case 0:
                SaveDraftActivity.dismissWbsSyncDialog(dialog, v);
                break;
            case 1:
                SaveDraftActivity.dismissSwsDeleteDialog(dialog, v);
                break;
            case 2:
                SaveDraftActivity.dismissVsDeleteDialog(dialog, v);
                break;
            case 3:
                SaveDraftActivity.dismissWbsDeleteDialog(dialog, v);
                break;
            case 4:
                SaveDraftActivity.dismissGwsSyncDialog(dialog, v);
                break;
            case 5:
                SaveDraftActivity.dismissSwsSyncDialog(dialog, v);
                break;
            case 6:
                SurfaceWaterSchemeEditActivity.onExitConfirmationCancelClick(dialog, v);
                break;
            case 7:
                SurfaceWaterSchemeEditActivity.onSaveEditClick(dialog, v);
                break;
            case 8:
                SurfaceWaterSchemeEditActivity.onUniqueIdWarningClick(dialog, v);
                break;
            case 9:
                VillageScheduleEditActivity.dismissExitDialog(dialog, v);
                break;
            case 10:
                VillageScheduleEditActivity.dismissSubmitDialog(dialog, v);
                break;
            case 11:
                WaterBodyEditActivity.onDismissDialogClick(dialog, v);
                break;
            case 12:
                WaterBodyEditActivity.onDialogOptionClick(dialog, v);
                break;
            case 13:
                GroundWaterSchemeViewActivity.onDialogButtonClick(dialog, v);
                break;
            case 14:
                SurfaceWaterSchemeViewActivity.handleUniqueIdWarningDismiss(dialog, v);
                break;
            case 15:
                SurfaceWaterSchemeViewActivity.handleOperationClick30Dismiss(dialog, v);
                break;
            case 16:
                VillageScheduleViewActivity.onDialogButtonClick(dialog, v);
                break;
            case 17:
                WaterBodyViewActivity.onDialogButtonClick(dialog, v);
                break;
            case 18:
                UrbanScheduleActivity.dismissExitDialog(dialog, v);
                break;
            case 19:
                UrbanScheduleActivity.dismissFinalSubmitDialog(dialog, v);
                break;
            case 20:
                WaterBodyScheduleActivity.onOperationAlertDismiss(dialog, v);
                break;
            case 21:
                WaterBodyScheduleActivity.onDismissDialogClick(dialog, v);
                break;
            default:
                OtpDialog.dismissAlertDialog(dialog, v);
                break;
        }
    }
}
