/*
 * Maps an integer selector to one of thirty static dialog-button handlers, passing each the
 * AlertDialog and the clicked view. The handlers belong to the main activity, the base activity
 * and fragment, the home fragment, the map screen, the census entry screens, the re-drafting
 * screens, and the edit and save-draft screens. Each case number is tied to a single handler, so
 * callers elsewhere must pass the number matching the handler they want. Renumbering or reordering
 * a case here silently reroutes those callers. Values are grouped by screen, with consecutive
 * numbers for that screen's first, second and third buttons.
 */
package in.gov.eldazo.common;

import android.app.AlertDialog;
import android.view.View;

import in.gov.eldazo.MainActivity;
import in.gov.eldazo.ui.home.HomeFragment;
import in.gov.eldazo.ui.map_view.MapActivity;
import in.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeActivity;
import in.gov.eldazo.ui.mi_census.sws.SurfaceWaterSchemeActivity;
import in.gov.eldazo.ui.mi_census.vs.VillageScheduleActivity;
import in.gov.eldazo.ui.re_drafting.GroundWaterSchemeReDraftingActivity;
import in.gov.eldazo.ui.re_drafting.ReDraftActivity;
import in.gov.eldazo.ui.re_drafting.SurfaceWaterSchemeReDraftingActivity;
import in.gov.eldazo.ui.re_drafting.VillageScheduleReDraftingActivity;
import in.gov.eldazo.ui.re_drafting.WaterBodySchemeReDraftingActivity;
import in.gov.eldazo.ui.sync_edit_operation.GroundWaterSchemeEditActivity;
import in.gov.eldazo.ui.sync_edit_operation.SaveDraftActivity;

public final class DialogButtonListener implements View.OnClickListener {

    /**
     * Passed unchanged to whichever handler the selector picks.
     */
    public final AlertDialog dialog;
    public final int selector;

    /**
     * Neither value is checked: a selector outside 0 to 29 is not rejected here but is taken by
     * the default branch.
     */
    public DialogButtonListener(final AlertDialog dialog, final int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // The selector picks which dialog handler this shared listener forwards to.
        switch (selector) {
            case 0:
                MainActivity.onDialogFirstButtonClick(dialog, view);
                break;

            case 1:
                MainActivity.onDialogSecondButtonClick(dialog, view);
                break;

            // Values 2 to 4 are the three BaseActivity dialog buttons.
            case 2:
                BaseActivity.onDialogFirstButtonClick(dialog, view);
                break;

            case 3:
                BaseActivity.onDialogSecondButtonClick(dialog, view);
                break;

            case 4:
                BaseActivity.onDialogThirdButtonClick(dialog, view);
                break;

            // Values 5, 6 and 7 each belong to a screen with a single dialog handler: the base
            // fragment, the home fragment and the map screen.
            case 5:
                BaseFragment.onDialogButtonClick(dialog, view);
                break;

            case 6:
                HomeFragment.onDialogButtonClick(dialog, view);
                break;

            case 7:
                MapActivity.onDialogButtonClick(dialog, view);
                break;

            // The census entry screens follow, with 8 and 9 for ground water, 10 to 12 for surface
            // water, and 13 and 14 for village schedule.
            case 8:
                GroundWaterSchemeActivity.onDialogFirstButtonClick(dialog, view);
                break;

            case 9:
                GroundWaterSchemeActivity.onDialogSecondButtonClick(dialog, view);
                break;

            case 10:
                SurfaceWaterSchemeActivity.onDialogFirstButtonClick(dialog, view);
                break;

            case 11:
                SurfaceWaterSchemeActivity.onDialogSecondButtonClick(dialog, view);
                break;

            case 12:
                SurfaceWaterSchemeActivity.onDialogThirdButtonClick(dialog, view);
                break;

            case 13:
                VillageScheduleActivity.onDialogFirstButtonClick(dialog, view);
                break;

            case 14:
                VillageScheduleActivity.onDialogSecondButtonClick(dialog, view);
                break;

            // Values 15 to 25 cover the re-drafting screens, two values each, except
            // ReDraftActivity, which uses three (17 to 19).
            case 15:
                GroundWaterSchemeReDraftingActivity.onDialogFirstButtonClick(dialog, view);
                break;

            case 16:
                GroundWaterSchemeReDraftingActivity.onDialogSecondButtonClick(dialog, view);
                break;

            case 17:
                ReDraftActivity.onDialogFirstButtonClick(dialog, view);
                break;

            case 18:
                ReDraftActivity.onDialogSecondButtonClick(dialog, view);
                break;

            case 19:
                ReDraftActivity.onDialogThirdButtonClick(dialog, view);
                break;

            case 20:
                SurfaceWaterSchemeReDraftingActivity.onDialogFirstButtonClick(dialog, view);
                break;

            case 21:
                SurfaceWaterSchemeReDraftingActivity.onDialogSecondButtonClick(dialog, view);
                break;

            case 22:
                VillageScheduleReDraftingActivity.onDialogFirstButtonClick(dialog, view);
                break;

            case 23:
                VillageScheduleReDraftingActivity.onDialogSecondButtonClick(dialog, view);
                break;

            case 24:
                WaterBodySchemeReDraftingActivity.onDialogFirstButtonClick(dialog, view);
                break;

            case 25:
                WaterBodySchemeReDraftingActivity.onDialogSecondButtonClick(dialog, view);
                break;

            // Values 26 and 27 belong to the ground water edit screen, and 28 to the save-draft
            // screen's first button.
            case 26:
                GroundWaterSchemeEditActivity.onDialogFirstButtonClick(dialog, view);
                break;

            case 27:
                GroundWaterSchemeEditActivity.onDialogSecondButtonClick(dialog, view);
                break;

            case 28:
                SaveDraftActivity.onDialogFirstButtonClick(dialog, view);
                break;

            // Selector 29, and any value not matched above including negatives, reaches the
            // save-draft second-button handler.
            default:
                SaveDraftActivity.onDialogSecondButtonClick(dialog, view);
                break;
        }
    }

}
