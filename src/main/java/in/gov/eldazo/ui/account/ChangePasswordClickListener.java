/*
 * Routes clicks to ChangePasswordActivity: type 0 calls the submit handler, and any other type
 * calls the back handler.
 */
package in.gov.eldazo.ui.account;

import android.view.View;

public final class ChangePasswordClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final ChangePasswordActivity activity;

    public ChangePasswordClickListener(ChangePasswordActivity changePasswordActivity, int type) {
        this.type = type;
        this.activity = changePasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ChangePasswordActivity changePasswordActivity = this.activity;
        switch (i) {
            case 0:
                // The activity and the clicked view are passed through unchanged.
                ChangePasswordActivity.onSubmitClick(changePasswordActivity, view);
                return;
            default:
                ChangePasswordActivity.onBackClick(changePasswordActivity, view);
                return;
        }
    }
}
