/*
 * Passes LiveData String values of the re-drafting screen to ReDraftActivity: to the data callback
 * for code 0 and to the error callback otherwise.
 */
package in.gov.eldazo.ui.re_drafting;

import androidx.lifecycle.Observer;

public final class ReDraftObserver implements Observer {

    public final ReDraftActivity activity;
    public final int action;

    // action values: 0 = onValidationDataReceived, 1 (else) = onValidationError
    public ReDraftObserver(ReDraftActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onChanged(Object o) {
        // Both branches cast to String, so a non-String value throws ClassCastException whichever
        // code is set.
        switch (action) {
            case 0:
                ReDraftActivity.onValidationDataReceived(activity, (String) o);
                break;
            case 1:
            default:
                ReDraftActivity.onValidationError(activity, (String) o);
                break;
        }
    }
}
