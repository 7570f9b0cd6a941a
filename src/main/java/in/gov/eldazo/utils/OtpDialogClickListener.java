/*
 * Forwards OTP dialog button clicks to OtpDialog's static handlers, passing the stored dialog and
 * the clicked view, with actionId choosing the handler.
 */
package in.gov.eldazo.utils;

import android.view.View;

public final class OtpDialogClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        switch(actionId)
        {
        case 0:
            OtpDialog.handleSubmitClick(dialog, view);
            return;

        // Any id other than 0, not only 1, triggers resend.
        default:
            OtpDialog.handleResendClick(dialog, view);
            return;
        }
    }

    public final OtpDialog dialog;
    // Selects which dialog handler receives the click
    public final int actionId;

    public OtpDialogClickListener(OtpDialog dialog, int actionId)
    {
        this.actionId = actionId;
        this.dialog = dialog;
    }
}
