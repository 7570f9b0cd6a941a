/*
 * Routes a dialog click to one of fourteen static SaveDraftActivity handlers, each given the
 * record's JsonObject, the activity, the dialog and the clicked view, in that order. The index
 * chosen at construction picks the handler, and the JSON carried with the listener is the record
 * that handler receives. All four values are final, so one instance always acts on the same
 * record.
 */
package in.gov.eldazo.ui.sync_edit_operation;

import android.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonObject;

// Forwards dialog button clicks, with the record's JSON, to the SaveDraftActivity handler chosen by index.
public final class SaveDraftDialogClickDispatcher implements View.OnClickListener {
    public final int index;
    public final SaveDraftActivity activity;
    public final AlertDialog dialog;
    /**
     * The same object reference goes to the handler on every click. This class neither reads nor
     * copies it.
     */
    public final JsonObject json;

    /**
     * Takes the JSON before the activity, while the other constructor takes them the other way
     * round. Both store every argument in the same fields, so they build identical dispatchers.
     */
    public SaveDraftDialogClickDispatcher(JsonObject json, SaveDraftActivity activity, AlertDialog dialog, int index) {
        this.index = index;
        this.json = json;
        this.activity = activity;
        this.dialog = dialog;
    }

    public SaveDraftDialogClickDispatcher(SaveDraftActivity activity, JsonObject json, AlertDialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.json = json;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0 to 12 match a case. Index 13 and every other value, negative included, run
        // onSwsSyncConfirmClick.
        switch (index) {
            case 0:
                SaveDraftActivity.saveSwsAfterGeoConfirm(json, activity, dialog, v);
                break;
            case 1:
                SaveDraftActivity.openSwsEditFromSync(json, activity, dialog, v);
                break;
            case 2:
                SaveDraftActivity.onVsSyncConfirmClick(json, activity, dialog, v);
                break;
            case 3:
                SaveDraftActivity.onGwsDeleteConfirmClick(json, activity, dialog, v);
                break;
            case 4:
                SaveDraftActivity.onDraftDialogClick(json, activity, dialog, v);
                break;
            case 5:
                SaveDraftActivity.saveWbsAfterGeoConfirm(json, activity, dialog, v);
                break;
            case 6:
                SaveDraftActivity.openWbsEditFromSync(json, activity, dialog, v);
                break;
            case 7:
                SaveDraftActivity.onSwsDeleteConfirmClick(json, activity, dialog, v);
                break;
            case 8:
                SaveDraftActivity.onVsDeleteConfirmClick(json, activity, dialog, v);
                break;
            case 9:
                SaveDraftActivity.onWbsDeleteConfirmClick(json, activity, dialog, v);
                break;
            case 10:
                SaveDraftActivity.onGwsSyncConfirmClick(json, activity, dialog, v);
                break;
            case 11:
                SaveDraftActivity.saveGwsAfterGeoConfirm(json, activity, dialog, v);
                break;
            case 12:
                SaveDraftActivity.openGwsEditFromSync(json, activity, dialog, v);
                break;
            default:
                SaveDraftActivity.onSwsSyncConfirmClick(json, activity, dialog, v);
                break;
        }
    }
}
