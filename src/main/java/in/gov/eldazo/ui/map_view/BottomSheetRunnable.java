/*
 * A Runnable that passes a bottom-sheet dialog to one of two static MapWithSacActivity tasks,
 * chosen by the index fixed at construction: 0 runs the sheet task and any other value the
 * follow-up task. It holds the dialog strongly, so a posted instance keeps the dialog reachable
 * until it runs.
 */
package in.gov.eldazo.ui.map_view;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetRunnable implements Runnable {
    public final int index;
    public final BottomSheetDialog dialog;

    public BottomSheetRunnable(BottomSheetDialog bottomSheetDialog, int index) {
        this.index = index;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void run() {
        int i = this.index;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        switch (i) {
            case 0:
                MapWithSacActivity.runSheetTask(bottomSheetDialog);
                return;
            default:
                MapWithSacActivity.runSheetFollowUpTask(bottomSheetDialog);
                return;
        }
    }
}
