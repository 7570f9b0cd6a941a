/*
 * Forwards a view click to one of two static HomeFragment handlers, chosen by the index fixed at
 * construction: index 0 goes to the logout handler and every other index to the save-draft
 * handler.
 */
package in.gov.eldazo.ui.home;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int index) {
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                HomeFragment.onLogoutClick(homeFragment, view);
                return;
            default:
                HomeFragment.onSaveDraftClick(homeFragment, view);
                return;
        }
    }
}
