/*
 * Passes String LiveData values to static error handlers that take no activity, chosen by type.
 * Type 0 goes to ChangePasswordActivity, 1 to ResetPassword, and any other type to HomeFragment.
 */
package in.gov.eldazo.ui.account;

import androidx.lifecycle.Observer;

import in.gov.eldazo.ui.home.HomeFragment;

public final class StringResultObserver implements Observer {
    public final int type;

    public StringResultObserver(int type) {
        this.type = type;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        // The cast happens before the switch, so a value that is not a String fails for every
        // type.
        String str = (String) obj;
        switch (i) {
            case 0:
                ChangePasswordActivity.handleErrorMessage(str);
                return;
            case 1:
                ResetPassword.handleErrorMessage(str);
                return;
            default:
                HomeFragment.handleErrorMessage(str);
                return;
        }
    }
}
