/*
 * Exposes eight static tasks of SurfaceWaterSchemeReDraftingActivity as Runnables, chosen by a
 * fixed code. Codes 0 to 4 name scroll-to-top steps that follow the matching form actions. Each
 * task gets only the activity, and the same instance runs the same task every time.
 */
package in.gov.eldazo.ui.re_drafting;

public final class SurfaceWaterReDraftRunnable implements Runnable {

    public final SurfaceWaterSchemeReDraftingActivity activity;
    public final int action;

    // action values:
    // 0=scrollToTopAfterCommandNext, 1=scrollToTopAfterPumpOperationNext,
    // 2=scrollToTopAfterIrrigationDetailsSave, 3=scrollToTopAfterWaterDistributionNext,
    // 4=scrollToTopAfterStatusNext, 5=runLocationTask, 6=onOperationRunnable,
    // 7 (else)=delegateNoViewEleven
    public SurfaceWaterReDraftRunnable(SurfaceWaterSchemeReDraftingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        // Codes 5 and 6 run tasks not named as scrolls. Code 7 and every other value run
        // delegateNoViewEleven, so an unlisted code runs that task rather than throwing.
        switch (action) {
            case 0:
                SurfaceWaterSchemeReDraftingActivity.scrollToTopAfterCommandNext(activity);
                break;
            case 1:
                SurfaceWaterSchemeReDraftingActivity.scrollToTopAfterPumpOperationNext(activity);
                break;
            case 2:
                SurfaceWaterSchemeReDraftingActivity.scrollToTopAfterIrrigationDetailsSave(activity);
                break;
            case 3:
                SurfaceWaterSchemeReDraftingActivity.scrollToTopAfterWaterDistributionNext(activity);
                break;
            case 4:
                SurfaceWaterSchemeReDraftingActivity.scrollToTopAfterStatusNext(activity);
                break;
            case 5:
                SurfaceWaterSchemeReDraftingActivity.runLocationTask(activity);
                break;
            case 6:
                SurfaceWaterSchemeReDraftingActivity.onOperationRunnable(activity);
                break;
            case 7:
            default:
                SurfaceWaterSchemeReDraftingActivity.delegateNoViewEleven(activity);
                break;
        }
    }
}
