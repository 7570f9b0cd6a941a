/*
 * Sends each LiveData value observed by LoginActivity to one of eight static handlers, chosen by
 * the type fixed at construction. Type 0 expects a ResLoginModel, types 1 to 6 expect a String,
 * and any other type treats the String as an error message.
 */
package in.gov.eldazo.ui.account;

import androidx.lifecycle.Observer;

import in.gov.eldazo.model.ResLoginModel;

public final class LoginResultObserver implements Observer {
    public final int type;
    public final LoginActivity activity;

    public LoginResultObserver(LoginActivity loginActivity, int type) {
        this.type = type;
        this.activity = loginActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        LoginActivity loginActivity = this.activity;
        // A value of the wrong class for the chosen type throws ClassCastException at the cast in
        // that case.
        switch (i) {
            case 0:
                LoginActivity.handleLoginResponse(loginActivity, (ResLoginModel) obj);
                return;
            case 1:
                LoginActivity.handleMasterResponse(loginActivity, (String) obj);
                return;
            case 2:
                LoginActivity.handleWbsMasterResponse(loginActivity, (String) obj);
                return;
            case 3:
                LoginActivity.handleSwsMasterResponse(loginActivity, (String) obj);
                return;
            case 4:
                LoginActivity.handleUsMasterResponse(loginActivity, (String) obj);
                return;
            case 5:
                LoginActivity.handleMessageResponse(loginActivity, (String) obj);
                return;
            case 6:
                LoginActivity.handleStatusMessage(loginActivity, (String) obj);
                return;
            // Types outside 0 to 6, such as 7 or -1, all reach the error handler.
            default:
                LoginActivity.handleErrorMessage(loginActivity, (String) obj);
                return;
        }
    }
}
