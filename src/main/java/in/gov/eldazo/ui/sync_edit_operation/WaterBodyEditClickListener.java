/*
 * Turns a click on any of the water body edit screen's buttons into a call to one static handler
 * on WaterBodyEditActivity. The handler receives the stored activity and the clicked view. One
 * class serves every button, and the int given at construction decides which handler a given
 * instance reaches. Page navigation, image capture, geotagging, map display and removal of in-use
 * preferences all pass through the single switch in onClick.
 */
package in.gov.eldazo.ui.sync_edit_operation;

import android.view.View;

/** @noinspection ALL*/
public final class WaterBodyEditClickListener
        implements View.OnClickListener {

    /**
     * Final, so a listener built for one button can never be retargeted; each button needs its own
     * instance with its own index.
     */
    public final int index;
    public final WaterBodyEditActivity activity;

    /**
     * Stores only references. Nothing is checked here, so a wrong index shows up only when the
     * button is pressed.
     */
    public WaterBodyEditClickListener(
            WaterBodyEditActivity activity, // activity reference
            int index) { // synthetic index
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(
            View view) { // clicked view
        // Dispatches to the activity callback selected by index.
        switch (index) {
            // Case numbers do not follow the order of the pages. For example, index 0 calls
            // onWbTwoNextClick and index 15 calls onWbOneNextClick.
            case 0:
                WaterBodyEditActivity.onWbTwoNextClick(activity, view);
                return;
            case 1:
                WaterBodyEditActivity.onWbThreeBackClick(activity, view);
                return;
            case 2:
                WaterBodyEditActivity.onWbThreeNextClick(activity, view);
                return;
            case 3:
                WaterBodyEditActivity.onWbFourBackClick(activity, view);
                return;
            case 4:
                WaterBodyEditActivity.onWbFourNextClick(activity, view);
                return;
            // Two separate capture handlers exist: index 5 reaches onCaptureButtonClick and index
            // 13 reaches onCaptureImageClick, so exchanging the two indexes exchanges the
            // behaviour.
            case 5:
                WaterBodyEditActivity.onCaptureButtonClick(activity, view);
                return;
            case 6:
                WaterBodyEditActivity.onWbFiveBackClick(activity, view);
                return;
            case 7:
                WaterBodyEditActivity.onWbFiveSaveClick(activity, view);
                return;
            case 8:
                WaterBodyEditActivity.onRefWbsGeotagLocationClick(activity, view);
                return;
            case 9:
                WaterBodyEditActivity.onMapWithSacDataClick(activity, view);
                return;
            // Indexes 10 to 12 map in order to onRemoveInUsePref1Click, 2Click and 3Click, so the
            // index is 9 plus the suffix number; for example, 11 minus 9 gives 2.
            case 10:
                WaterBodyEditActivity.onRemoveInUsePref1Click(activity, view);
                return;
            case 11:
                WaterBodyEditActivity.onRemoveInUsePref2Click(activity, view);
                return;
            case 12:
                WaterBodyEditActivity.onRemoveInUsePref3Click(activity, view);
                return;
            case 13:
                WaterBodyEditActivity.onCaptureImageClick(activity, view);
                return;
            case 14:
                WaterBodyEditActivity.onBackClick(activity, view);
                return;
            case 15:
                WaterBodyEditActivity.onWbOneNextClick(activity, view);
                return;
            case 16:
            // Out-of-range indexes, including negatives and values above 16, run
            // onWbTwoBackClick rather than throwing.
            default:
                WaterBodyEditActivity.onWbTwoBackClick(activity, view);
        }
    }

}
