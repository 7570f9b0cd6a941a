/*
 * Handles RadioGroup selection changes for either LanguageActivity or MapTypeBottomSheetFragment,
 * passing along the group and the checked ID.
 */
package in.gov.eldazo.ui.account;

import android.widget.RadioGroup;

import in.gov.eldazo.utils.MapTypeBottomSheetFragment;

public final class LanguageCheckedChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final int type;
    /**
     * Typed as Object so that one class can serve both targets; the type decides which cast is
     * applied.
     */
    public final Object target;

    public LanguageCheckedChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            case 0:
                LanguageActivity.onLanguageChanged((LanguageActivity) obj, radioGroup, i);
                return;
            // Every type other than 0 casts the target to MapTypeBottomSheetFragment, so a
            // mismatched target throws ClassCastException.
            default:
                MapTypeBottomSheetFragment.onMapTypeChanged((MapTypeBottomSheetFragment) obj, radioGroup, i);
                return;
        }
    }
}
