package in.gov.eldazo.ui.view_option;

import android.view.View;

/** @noinspection ALL*/
public final class SurfaceWaterSchemeViewClickListener
        implements View.OnClickListener {

    /**
     * There are twenty click callbacks, 0 to 19. This switch is the only map from a listener's
     * index to its handler, so give a new handler a new number. Moving the default would change
     * what out-of-range indexes do.
     */
    public final int index;
    public final SurfaceWaterSchemeViewActivity activity;

    public SurfaceWaterSchemeViewClickListener(
            SurfaceWaterSchemeViewActivity activity, // activity reference
            int index) { // synthetic index
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(
            View view) { // clicked view
        // Dispatches to the activity callback selected by index.
        switch (index) {
            case 0:
                SurfaceWaterSchemeViewActivity.forwardClickLambda3(activity, view);
                return;
            case 1:
                SurfaceWaterSchemeViewActivity.handleOperationClick17(activity, view);
                return;
            case 2:
                SurfaceWaterSchemeViewActivity.handleOperationClick18(activity, view);
                return;
            case 3:
                // Index 3 runs handleOperationClickStart and index 10 runs
                // handleOperationClickEnd. The case position, not the name, decides the pairing.
                SurfaceWaterSchemeViewActivity.handleOperationClickStart(activity, view);
                return;
            case 4:
                SurfaceWaterSchemeViewActivity.forwardClickLambda21(activity, view);
                return;
            case 5:
                SurfaceWaterSchemeViewActivity.invokeOperationClick(activity, view);
                return;
            case 6:
                SurfaceWaterSchemeViewActivity.onSecondOperationClick(activity, view);
                return;
            case 7:
                SurfaceWaterSchemeViewActivity.handleOperationClick25(activity, view);
                return;
            case 8:
                SurfaceWaterSchemeViewActivity.handleOperationClick26(activity, view);
                return;
            case 9:
                SurfaceWaterSchemeViewActivity.forwardClickLambda27(activity, view);
                return;
            case 10:
                SurfaceWaterSchemeViewActivity.handleOperationClickEnd(activity, view);
                return;
            case 11:
                SurfaceWaterSchemeViewActivity.handleOperationClick4(activity, view);
                return;
            case 12:
                SurfaceWaterSchemeViewActivity.handleOperationClick5(activity, view);
                return;
            case 13:
                SurfaceWaterSchemeViewActivity.handleOperationClick6(activity, view);
                return;
            case 14:
                SurfaceWaterSchemeViewActivity.handleOperationClick7(activity, view);
                return;
            case 15:
                SurfaceWaterSchemeViewActivity.forwardClickLambda9(activity, view);
                return;
            case 16:
                SurfaceWaterSchemeViewActivity.forwardClickLambda11(activity, view);
                return;
            case 17:
                SurfaceWaterSchemeViewActivity.onOperationClick(activity, view);
                return;
            case 18:
                SurfaceWaterSchemeViewActivity.handleOperationClick14(activity, view);
                return;
            case 19:
            // Indexes outside 0 to 18, including negatives, run handleOperationClick15.
            default:
                SurfaceWaterSchemeViewActivity.handleOperationClick15(activity, view);
        }
    }

}
