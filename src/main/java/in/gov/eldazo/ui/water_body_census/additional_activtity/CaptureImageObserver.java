/*
 * Passes LiveData values on to CaptureImageActivity. onChanged casts each value to the type its
 * actionId expects and calls a static handler with the stored activity.
 */
package in.gov.eldazo.ui.water_body_census.additional_activtity;

import androidx.lifecycle.Observer;

import in.gov.eldazo.model.UploadImageDataResponse;

public final class CaptureImageObserver implements Observer
{
    @Override
    public final void onChanged(Object obj)
    {
        switch(actionId)
        {
        case 0:
            CaptureImageActivity.showUploadResponse(activity, (UploadImageDataResponse)obj);
            return;

        // Every non-zero id treats the value as a String message. A value of another type throws
        // ClassCastException here.
        default:
            CaptureImageActivity.showErrorMessage(activity, (String)obj);
            return;
        }
    }

    public final CaptureImageActivity activity;
    // Selects which activity handler receives the value
    public final int actionId;

    public CaptureImageObserver(CaptureImageActivity activity, int actionId)
    {
        this.actionId = actionId;
        this.activity = activity;
    }
}
