/*
 * Sends LoginActivity clicks to the login handler for type 0 and to the forgot-password handler
 * for any other type.
 */
package in.gov.eldazo.ui.account;

import android.view.View;

public final class LoginClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int type) {
        this.type = type;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                // The activity and clicked view are passed through as they are.
                LoginActivity.onLoginClick(loginActivity, view);
                return;
            default:
                LoginActivity.onForgotPasswordClick(loginActivity, view);
                return;
        }
    }
}
