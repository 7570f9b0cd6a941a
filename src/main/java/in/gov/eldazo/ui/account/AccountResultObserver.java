/*
 * Forwards LiveData values to a static handler on one of four activities, chosen by the type fixed
 * at construction. Type and activity must match: 0 expects ChangePasswordActivity with
 * ChangePasswordRes, 1 ResetPassword with ResetPasswordRes, 2 MapActivity with
 * ResChangeStatusModel, and any other value UploadImageActivity with a String.
 */
package in.gov.eldazo.ui.account;

import androidx.lifecycle.Observer;

import in.gov.eldazo.common.BaseActivity;
import in.gov.eldazo.model.ChangePasswordRes;
import in.gov.eldazo.model.ResChangeStatusModel;
import in.gov.eldazo.model.ResetPasswordRes;
import in.gov.eldazo.ui.map_view.MapActivity;
import in.gov.eldazo.ui.water_body_census.additional_activtity.UploadImageActivity;

public final class AccountResultObserver implements Observer {
    public final int type;
    public final BaseActivity activity;

    public AccountResultObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        // The casts run only inside the chosen case, so a mismatched activity or value type throws
        // ClassCastException when the first value arrives.
        switch (i) {
            case 0:
                ChangePasswordActivity.handleChangePasswordResponse((ChangePasswordActivity) baseActivity, (ChangePasswordRes) obj);
                return;
            case 1:
                ResetPassword.handleResetResponse((ResetPassword) baseActivity, (ResetPasswordRes) obj);
                return;
            case 2:
                MapActivity.onStatusChanged((MapActivity) baseActivity, (ResChangeStatusModel) obj);
                return;
            // Every type other than 0 to 2, including negatives, goes to the upload handler.
            default:
                UploadImageActivity.handleUploadResponse((UploadImageActivity) baseActivity, (String) obj);
                return;
        }
    }
}
