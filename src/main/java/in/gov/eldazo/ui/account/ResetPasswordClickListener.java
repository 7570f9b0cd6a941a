/*
 * Routes ResetPassword clicks: type 0 calls the submit handler, and any other type calls the back
 * handler.
 */
package in.gov.eldazo.ui.account;

import android.view.View;

public final class ResetPasswordClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final ResetPassword activity;

    public ResetPasswordClickListener(ResetPassword resetPassword, int type) {
        this.type = type;
        this.activity = resetPassword;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ResetPassword resetPassword = this.activity;
        switch (i) {
            case 0:
                // The clicked view is passed with the activity so the handler can use it.
                ResetPassword.onSubmitClick(resetPassword, view);
                return;
            default:
                ResetPassword.onBackClick(resetPassword, view);
                return;
        }
    }
}
