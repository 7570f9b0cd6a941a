/*
 * Hands a bottom-sheet click, together with its dialog, to a static handler in one of three map
 * activities, selected by the construction-time index. Indexes 0 and 1 go to the edit-map
 * activity's point and centroid handlers, and 2 goes to the plain map activity. Index 3 goes to
 * the SAC map activity's centroid handler, and any other value goes to its point handler.
 */
package in.gov.eldazo.ui.map_view;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Passed as-is to the handler, so the handler acts on the same sheet the clicked view belongs
     * to.
     */
    public final BottomSheetDialog dialog;

    public BottomSheetClickListener(BottomSheetDialog bottomSheetDialog, int index) {
        this.index = index;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        switch (i) {
            case 0:
                EditMapWithSacActivity.dismissPointSheet(bottomSheetDialog, view);
                return;
            case 1:
                EditMapWithSacActivity.dismissCentroidSheet(bottomSheetDialog, view);
                return;
            case 2:
                MapActivity.dismissBottomSheet(bottomSheetDialog, view);
                return;
            case 3:
                MapWithSacActivity.dismissCentroidSheet(bottomSheetDialog, view);
                return;
            default:
                MapWithSacActivity.dismissPointSheet(bottomSheetDialog, view);
                return;
        }
    }
}
