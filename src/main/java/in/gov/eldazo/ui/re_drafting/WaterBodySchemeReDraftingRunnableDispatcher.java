/*
 * Runs one of five static WaterBodySchemeReDraftingActivity actions as a Runnable, picked by a
 * final index. Unlike the click dispatchers it passes no view, so each action gets only the
 * activity.
 */
package in.gov.eldazo.ui.re_drafting;

// Runs the WaterBodySchemeReDraftingActivity action chosen by index.
public final class WaterBodySchemeReDraftingRunnableDispatcher implements Runnable {
    public final int index;
    public final WaterBodySchemeReDraftingActivity activity;

    public WaterBodySchemeReDraftingRunnableDispatcher(WaterBodySchemeReDraftingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Indexes 0 to 3 match a case, and 4 and every other value run onClickOperationDeferred.
        // Each call to run repeats the same action.
        switch (index) {
            case 0:
                WaterBodySchemeReDraftingActivity.onCaptureAction(activity);
                break;
            case 1:
                WaterBodySchemeReDraftingActivity.runSaveConfirmed(activity);
                break;
            case 2:
                WaterBodySchemeReDraftingActivity.finishAfterBack(activity);
                break;
            case 3:
                WaterBodySchemeReDraftingActivity.runNestedAction(activity);
                break;
            default:
                WaterBodySchemeReDraftingActivity.onClickOperationDeferred(activity);
                break;
        }
    }
}
