/*
 * Relays LiveData emissions to the HomeFragment handler picked by the index fixed at construction,
 * so one class can serve as fourteen different observers. The emitted object is cast to the type
 * the chosen handler expects. Indexes 0 and 5 through 10 receive a String, and the others receive
 * response model objects. The index must agree with the value type of the LiveData this observer
 * is attached to, or the cast throws ClassCastException when a value arrives.
 */
package in.gov.eldazo.ui.home;

import androidx.lifecycle.Observer;

import in.gov.eldazo.model.ActiveVersion;
import in.gov.eldazo.model.Logout;
import in.gov.eldazo.model.SWSCensusDataRes;
import in.gov.eldazo.model.VerifyOTPRes;
import in.gov.eldazo.model.VillageGroundCensusDataRes;
import in.gov.eldazo.model.VillageScheduleRes;
import in.gov.eldazo.model.WaterBodyScheduleDataRes;

public final class HomeObserver implements Observer {
    /**
     * Decides alone which handler onChanged calls, and so fixes which value type is expected for
     * the life of this observer.
     */
    public final int index;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment homeFragment, int index) {
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null emission passes any of the casts below and reaches the handler as null.
        int i = this.index;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                HomeFragment.saveMasterData(homeFragment, (String) obj);
                return;
            case 1:
                HomeFragment.handleWaterBodyScheduleResponse(homeFragment, (WaterBodyScheduleDataRes) obj);
                return;
            case 2:
                HomeFragment.handleVerifyOtpResponse(homeFragment, (VerifyOTPRes) obj);
                return;
            case 3:
                HomeFragment.handleActiveVersion(homeFragment, (ActiveVersion) obj);
                return;
            case 4:
                HomeFragment.handleLogoutResponse(homeFragment, (Logout) obj);
                return;
            case 5:
                HomeFragment.saveWbsMasterData(homeFragment, (String) obj);
                return;
            case 6:
                HomeFragment.saveSwsMasterData(homeFragment, (String) obj);
                return;
            case 7:
                HomeFragment.saveUsMasterData(homeFragment, (String) obj);
                return;
            case 8:
                HomeFragment.saveLatLongData(homeFragment, (String) obj);
                return;
            case 9:
                HomeFragment.saveValidationMasterData(homeFragment, (String) obj);
                return;
            case 10:
                HomeFragment.saveUploadImageData(homeFragment, (String) obj);
                return;
            case 11:
                HomeFragment.handleVillageScheduleResponse(homeFragment, (VillageScheduleRes) obj);
                return;
            case 12:
                HomeFragment.handleGroundWaterResponse(homeFragment, (VillageGroundCensusDataRes) obj);
                return;
            // Index 13, any larger index and any negative one all land here and expect an
            // SWSCensusDataRes.
            default:
                HomeFragment.handleSurfaceWaterResponse(homeFragment, (SWSCensusDataRes) obj);
                return;
        }
    }
}
