/*
 * Binds the dialog_otp layout's submit button, PinView and four text views so callers get typed,
 * non-null references. inflate creates the layout, optionally attaches it, and passes the root to
 * bind. bind looks up the six IDs in field order and constructs the binding only after every one
 * is found. Otherwise it throws a NullPointerException carrying the resource name of the first ID
 * that is absent.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;

import in.gov.eldazo.R;

public final class DialogOtpBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the root it receives to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmitOtp;
    @NonNull
    public final TextView emailMasking;
    /**
     * The view with ID pinview must be a PinView or a subclass, because the typed assignment in
     * bind otherwise raises ClassCastException.
     */
    @NonNull
    public final PinView pinview;
    @NonNull
    public final TextView resendButton;
    @NonNull
    public final TextView timerTextView;
    @NonNull
    public final TextView tvOtpPrompt;

    @NonNull
    public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent lets the inflater build layout parameters, while attachment is left to the
     * explicit addView; attachToParent set to true with a null parent fails there.
     */
    @NonNull
    public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private DialogOtpBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmitOtp,
            @NonNull TextView emailMasking, @NonNull PinView pinview, @NonNull TextView resendButton,
            @NonNull TextView timerTextView, @NonNull TextView tvOtpPrompt) {
        this.rootView = rootView;
        this.btnSubmitOtp = btnSubmitOtp;
        this.emailMasking = emailMasking;
        this.pinview = pinview;
        this.resendButton = resendButton;
        this.timerTextView = timerTextView;
        this.tvOtpPrompt = tvOtpPrompt;
    }

    @NonNull
    public static DialogOtpBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds the ID to report.
        int id;
        missingId: {
            id = R.id.btnSubmitOtp;
            Button btnSubmitOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitOtp == null) {
                break missingId;
            }

            id = R.id.emailMasking;
            TextView emailMasking = ViewBindings.findChildViewById(rootView, id);
            if (emailMasking == null) {
                break missingId;
            }

            // If both pinview and resendButton are absent, the break happens here, so the error
            // names pinview and resendButton is never looked up.
            id = R.id.pinview;
            PinView pinview = ViewBindings.findChildViewById(rootView, id);
            if (pinview == null) {
                break missingId;
            }

            id = R.id.resendButton;
            TextView resendButton = ViewBindings.findChildViewById(rootView, id);
            if (resendButton == null) {
                break missingId;
            }

            id = R.id.timerTextView;
            TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
            if (timerTextView == null) {
                break missingId;
            }

            id = R.id.tvOtpPrompt;
            TextView tvOtpPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpPrompt == null) {
                break missingId;
            }

            // Only reached with all six views found; the cast requires a LinearLayout root.
            return new DialogOtpBinding((LinearLayout) rootView, btnSubmitOtp, emailMasking, pinview,
                    resendButton, timerTextView, tvOtpPrompt);
        }
        // getResourceName gives the full package:type/entry form, so the message ends with
        // something like the package followed by id/tvOtpPrompt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
