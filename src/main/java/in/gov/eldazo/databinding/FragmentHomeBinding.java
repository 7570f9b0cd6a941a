/*
 * Binds the fragment_home layout: a LinearLayout root with 22 required descendants, namely image
 * views, nested linear and relative layouts, text views, AppCompatTextViews and one plain View.
 * inflate inflates the layout, optionally attaches it to a parent, and hands the root to bind.
 * bind looks up the 22 IDs one by one in field order and stops at the first absent one, throwing a
 * NullPointerException that carries its resource name. Only when every lookup succeeds does bind
 * call the private constructor, and instances are never modified afterwards.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to LinearLayout, so the layout's root must have
     * this type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields are declared in the order bind looks up their IDs, which is also the constructor's
     * parameter order. A new field needs matching positions in all three places, since
     * neighbouring parameters of equal type would accept each other's views without any error.
     */
    @NonNull
    public final ImageView icUserImg;
    @NonNull
    public final ImageView ivMMS;
    @NonNull
    public final ImageView ivMiCensus;
    @NonNull
    public final ImageView ivWBC;
    @NonNull
    public final ImageView ivWaterBodycensus;
    /**
     * Containers are bound as their concrete LinearLayout or RelativeLayout types. Changing a
     * container's type in the layout therefore requires changing the field type too; otherwise the
     * typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout layerLogout;
    @NonNull
    public final RelativeLayout layerProfileAction;
    @NonNull
    public final RelativeLayout layerProfileData;
    @NonNull
    public final LinearLayout layerSyncNow;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final RelativeLayout mainRelative;
    /**
     * TextView fields accept any TextView subclass found under their ID, including
     * AppCompatTextView.
     */
    @NonNull
    public final TextView tvMMSCount;
    @NonNull
    public final TextView tvMiCensusCount;
    @NonNull
    public final TextView tvMiGWSCensusCount;
    @NonNull
    public final TextView tvMiSWSCensusCount;
    @NonNull
    public final TextView tvSWSCount;
    @NonNull
    public final TextView tvUSCount;
    @NonNull
    public final TextView tvWBSCount;
    /**
     * userType, username and versionName require an AppCompatTextView or a subclass; a plain
     * TextView with one of these IDs would fail the typed assignment in bind.
     */
    @NonNull
    public final AppCompatTextView userType;
    @NonNull
    public final AppCompatTextView username;
    @NonNull
    public final AppCompatTextView versionName;
    /**
     * Declared as View, so any widget type carrying ID viewA satisfies bind.
     */
    @NonNull
    public final View viewA;

    /**
     * Delegates with no parent and no attachment, so the root carries no layout parameters from a
     * container.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater takes the parent only to build layout parameters; attachment is done by the
     * addView below, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Private and called only at the end of bind, so every instance has all 22 fields set to views
     * found under the root passed to bind.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icUserImg,
            @NonNull ImageView ivMMS, @NonNull ImageView ivMiCensus, @NonNull ImageView ivWBC,
            @NonNull ImageView ivWaterBodycensus, @NonNull LinearLayout layerLogout,
            @NonNull RelativeLayout layerProfileAction, @NonNull RelativeLayout layerProfileData,
            @NonNull LinearLayout layerSyncNow, @NonNull LinearLayout llFirst,
            @NonNull RelativeLayout mainRelative, @NonNull TextView tvMMSCount,
            @NonNull TextView tvMiCensusCount, @NonNull TextView tvMiGWSCensusCount,
            @NonNull TextView tvMiSWSCensusCount, @NonNull TextView tvSWSCount,
            @NonNull TextView tvUSCount, @NonNull TextView tvWBSCount,
            @NonNull AppCompatTextView userType, @NonNull AppCompatTextView username,
            @NonNull AppCompatTextView versionName, @NonNull View viewA) {
        this.rootView = rootView;
        this.icUserImg = icUserImg;
        this.ivMMS = ivMMS;
        this.ivMiCensus = ivMiCensus;
        this.ivWBC = ivWBC;
        this.ivWaterBodycensus = ivWaterBodycensus;
        this.layerLogout = layerLogout;
        this.layerProfileAction = layerProfileAction;
        this.layerProfileData = layerProfileData;
        this.layerSyncNow = layerSyncNow;
        this.llFirst = llFirst;
        this.mainRelative = mainRelative;
        this.tvMMSCount = tvMMSCount;
        this.tvMiCensusCount = tvMiCensusCount;
        this.tvMiGWSCensusCount = tvMiGWSCensusCount;
        this.tvMiSWSCensusCount = tvMiSWSCensusCount;
        this.tvSWSCount = tvSWSCount;
        this.tvUSCount = tvUSCount;
        this.tvWBSCount = tvWBSCount;
        this.userType = userType;
        this.username = username;
        this.versionName = versionName;
        this.viewA = viewA;
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds the ID to report.
        int id;
        missingId: {
            // The first lookup uses ic_user_img, a snake-case ID, so a failure here reports
            // ic_user_img rather than the field name icUserImg.
            id = R.id.ic_user_img;
            ImageView icUserImg = ViewBindings.findChildViewById(rootView, id);
            if (icUserImg == null) {
                break missingId;
            }

            id = R.id.ivMMS;
            ImageView ivMMS = ViewBindings.findChildViewById(rootView, id);
            if (ivMMS == null) {
                break missingId;
            }

            id = R.id.ivMiCensus;
            ImageView ivMiCensus = ViewBindings.findChildViewById(rootView, id);
            if (ivMiCensus == null) {
                break missingId;
            }

            id = R.id.ivWBC;
            ImageView ivWBC = ViewBindings.findChildViewById(rootView, id);
            if (ivWBC == null) {
                break missingId;
            }

            id = R.id.ivWaterBodycensus;
            ImageView ivWaterBodycensus = ViewBindings.findChildViewById(rootView, id);
            if (ivWaterBodycensus == null) {
                break missingId;
            }

            id = R.id.layerLogout;
            LinearLayout layerLogout = ViewBindings.findChildViewById(rootView, id);
            if (layerLogout == null) {
                break missingId;
            }

            // IDs are found among the root's descendants, including views nested inside other
            // bound containers such as mainRelative or llFirst.
            id = R.id.layerProfileAction;
            RelativeLayout layerProfileAction = ViewBindings.findChildViewById(rootView, id);
            if (layerProfileAction == null) {
                break missingId;
            }

            id = R.id.layerProfileData;
            RelativeLayout layerProfileData = ViewBindings.findChildViewById(rootView, id);
            if (layerProfileData == null) {
                break missingId;
            }

            id = R.id.layerSyncNow;
            LinearLayout layerSyncNow = ViewBindings.findChildViewById(rootView, id);
            if (layerSyncNow == null) {
                break missingId;
            }

            id = R.id.llFirst;
            LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
            if (llFirst == null) {
                break missingId;
            }

            id = R.id.mainRelative;
            RelativeLayout mainRelative = ViewBindings.findChildViewById(rootView, id);
            if (mainRelative == null) {
                break missingId;
            }

            // From here on, seven TextView lookups run in sequence. If tvMMSCount and tvWBSCount
            // are both missing, only tvMMSCount is reported, and the later six lookups never run.
            id = R.id.tvMMSCount;
            TextView tvMMSCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMMSCount == null) {
                break missingId;
            }

            id = R.id.tvMiCensusCount;
            TextView tvMiCensusCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMiCensusCount == null) {
                break missingId;
            }

            id = R.id.tvMiGWSCensusCount;
            TextView tvMiGWSCensusCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMiGWSCensusCount == null) {
                break missingId;
            }

            id = R.id.tvMiSWSCensusCount;
            TextView tvMiSWSCensusCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMiSWSCensusCount == null) {
                break missingId;
            }

            id = R.id.tvSWSCount;
            TextView tvSWSCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSWSCount == null) {
                break missingId;
            }

            id = R.id.tvUSCount;
            TextView tvUSCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUSCount == null) {
                break missingId;
            }

            id = R.id.tvWBSCount;
            TextView tvWBSCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWBSCount == null) {
                break missingId;
            }

            // The three AppCompatTextView lookups follow. A view with one of these IDs that is a
            // plain TextView breaks here with ClassCastException instead of reaching the
            // missing-ID message.
            id = R.id.userType;
            AppCompatTextView userType = ViewBindings.findChildViewById(rootView, id);
            if (userType == null) {
                break missingId;
            }

            id = R.id.username;
            AppCompatTextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.versionName;
            AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
            if (versionName == null) {
                break missingId;
            }

            // Last check. If only viewA is absent, all 21 earlier views are found and then dropped
            // before the exception names viewA.
            id = R.id.viewA;
            View viewA = ViewBindings.findChildViewById(rootView, id);
            if (viewA == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the cast requires a
            // LinearLayout root.
            return new FragmentHomeBinding((LinearLayout) rootView, icUserImg, ivMMS, ivMiCensus,
                    ivWBC, ivWaterBodycensus, layerLogout, layerProfileAction, layerProfileData,
                    layerSyncNow, llFirst, mainRelative, tvMMSCount, tvMiCensusCount,
                    tvMiGWSCensusCount, tvMiSWSCensusCount, tvSWSCount, tvUSCount, tvWBSCount,
                    userType, username, versionName, viewA);
        }
        // id still holds the ID assigned just before the failed lookup, for example R.id.tvUSCount
        // when that view alone is missing, so the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
