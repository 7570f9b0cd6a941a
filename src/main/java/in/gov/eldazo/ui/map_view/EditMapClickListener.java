/*
 * Sends a view click to one of two static EditMapWithSacActivity handlers, by the index set at
 * construction. Index 0 goes to the back handler, and any other index, including negatives, goes
 * to the map-type handler.
 */
package in.gov.eldazo.ui.map_view;

import android.view.View;

public final class EditMapClickListener implements View.OnClickListener {
    public final int index;
    public final EditMapWithSacActivity activity;

    public EditMapClickListener(EditMapWithSacActivity editMapWithSacActivity, int index) {
        this.index = index;
        this.activity = editMapWithSacActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        EditMapWithSacActivity editMapWithSacActivity = this.activity;
        switch (i) {
            case 0:
                EditMapWithSacActivity.onBackClicked(editMapWithSacActivity, view);
                return;
            default:
                EditMapWithSacActivity.onMapTypeClicked(editMapWithSacActivity, view);
                return;
        }
    }
}
