/*
 * Handles the tab and back buttons of the re-drafting screen. Each click is forwarded, with the
 * activity and the view, to a static method of ReDraftActivity picked by a fixed code.
 */
package in.gov.eldazo.ui.re_drafting;

import android.view.View;

public final class ReDraftClickListener implements View.OnClickListener {

    public final ReDraftActivity activity;
    public final int action;

    // action values: 0=showVsTab, 1=showGwsTab, 2=showSwsTab, 3=showWbsTab, 4 (else)=onBackClick
    public ReDraftClickListener(ReDraftActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                ReDraftActivity.showVsTab(activity, v);
                break;
            case 1:
                ReDraftActivity.showGwsTab(activity, v);
                break;
            case 2:
                ReDraftActivity.showSwsTab(activity, v);
                break;
            case 3:
                ReDraftActivity.showWbsTab(activity, v);
                break;
            case 4:
            // Code 4 and any other unlisted code, such as 5, go back through onBackClick.
            default:
                ReDraftActivity.onBackClick(activity, v);
                break;
        }
    }
}
