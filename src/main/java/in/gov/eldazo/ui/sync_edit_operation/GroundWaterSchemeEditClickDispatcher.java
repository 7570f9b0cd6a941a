package in.gov.eldazo.ui.sync_edit_operation;

import android.view.View;

// Forwards clicks to the GroundWaterSchemeEditActivity handler chosen by index.
public final class GroundWaterSchemeEditClickDispatcher implements View.OnClickListener {
    /**
     * Final; one instance always routes to one handler.
     */
    public final int index;
    public final GroundWaterSchemeEditActivity activity;

    public GroundWaterSchemeEditClickDispatcher(GroundWaterSchemeEditActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0 to 17 pick a handler; any other value runs invokeOnClickStep15. The numbers in
        // handler names do not follow the case numbers. Index 0 calls onOperationClick0, but index
        // 10 calls onOperationClick1, so check each case instead of deriving the handler from the
        // index.
        switch (index) {
            case 0:
                GroundWaterSchemeEditActivity.onOperationClick0(activity, v);
                break;
            case 1:
                GroundWaterSchemeEditActivity.onOperationClick16(activity, v);
                break;
            case 2:
                GroundWaterSchemeEditActivity.onOperationClick18(activity, v);
                break;
            case 3:
                GroundWaterSchemeEditActivity.onOperationClick19(activity, v);
                break;
            case 4:
                GroundWaterSchemeEditActivity.onOperationClick21(activity, v);
                break;
            case 5:
                GroundWaterSchemeEditActivity.onOperationClick22(activity, v);
                break;
            case 6:
                GroundWaterSchemeEditActivity.onOperationButtonClick(activity, v);
                break;
            case 7:
                GroundWaterSchemeEditActivity.onOperationClick25(activity, v);
                break;
            case 8:
                GroundWaterSchemeEditActivity.invokeOnClickStep26(activity, v);
                break;
            case 9:
                GroundWaterSchemeEditActivity.invokeOnClickStep30(activity, v);
                break;
            case 10:
                GroundWaterSchemeEditActivity.onOperationClick1(activity, v);
                break;
            case 11:
                GroundWaterSchemeEditActivity.onOperationClick4(activity, v);
                break;
            case 12:
                GroundWaterSchemeEditActivity.onOperationClick5(activity, v);
                break;
            case 13:
                GroundWaterSchemeEditActivity.onOperationClick7(activity, v);
                break;
            case 14:
                GroundWaterSchemeEditActivity.onOperationClick9(activity, v);
                break;
            case 15:
                GroundWaterSchemeEditActivity.onOperationClick10(activity, v);
                break;
            case 16:
                GroundWaterSchemeEditActivity.invokeOnClickStep12(activity, v);
                break;
            case 17:
                GroundWaterSchemeEditActivity.onOperationViewClick(activity, v);
                break;
            default:
                GroundWaterSchemeEditActivity.invokeOnClickStep15(activity, v);
                break;
        }
    }
}
