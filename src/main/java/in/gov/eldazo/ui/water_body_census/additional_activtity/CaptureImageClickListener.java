/*
 * Routes a view click to one of four static CaptureImageActivity handlers. The actionId fixed at
 * construction picks the handler, which receives the stored activity and the clicked view, so one
 * class serves several buttons.
 */
package in.gov.eldazo.ui.water_body_census.additional_activtity;

import android.view.View;

public final class CaptureImageClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        switch(actionId)
        {
        case 0:
            CaptureImageActivity.onUploadClick(activity, view);
            break;

        case 1:
            CaptureImageActivity.onLocationClick(activity, view);
            break;

        case 2:
            CaptureImageActivity.onBackClick(activity, view);
            break;

        // Any id outside 0 to 2 reaches capture, negative ones included, e.g. 3 or -1.
        default:
            CaptureImageActivity.onCaptureClick(activity, view);
            break;
        }
    }

    public final CaptureImageActivity activity;
    // Selects which activity handler receives the click
    public final int actionId;

    public CaptureImageClickListener(CaptureImageActivity activity, int actionId)
    {
        this.actionId = actionId;
        this.activity = activity;
    }
}
