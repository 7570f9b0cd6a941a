package in.gov.eldazo.ui.sync_edit_operation;

// Runs the SurfaceWaterSchemeEditActivity action chosen by index.
public final class SurfaceWaterSchemeEditRunnableDispatcher implements Runnable {
    /**
     * Final, so each instance always runs the same action.
     */
    public final int index;
    public final SurfaceWaterSchemeEditActivity activity;

    public SurfaceWaterSchemeEditRunnableDispatcher(SurfaceWaterSchemeEditActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Indexes 0 to 4 pick an action; any other value runs scrollToTopAfterShowRecord. As a
        // Runnable it passes no view, so handlers work from the activity alone.
        switch (index) {
            case 0:
                SurfaceWaterSchemeEditActivity.scrollToTopAfterNext(activity);
                break;
            case 1:
                SurfaceWaterSchemeEditActivity.scrollToTopAfterBack(activity);
                break;
            case 2:
                SurfaceWaterSchemeEditActivity.scrollToTopAfterTabClick(activity);
                break;
            case 3:
                SurfaceWaterSchemeEditActivity.finishAfterOperationSave(activity);
                break;
            case 4:
                SurfaceWaterSchemeEditActivity.scrollToTopAfterSave(activity);
                break;
            default:
                SurfaceWaterSchemeEditActivity.scrollToTopAfterShowRecord(activity);
                break;
        }
    }
}
