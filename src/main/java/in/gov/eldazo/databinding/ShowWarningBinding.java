/*
 * Inflates the show_warning layout and binds its LinearLayout root plus four children: a
 * RelativeLayout header and three AppCompatTextView views. The inflate overloads inflate
 * unattached, add the root to a parent only when asked, then pass it to bind. bind looks up each
 * child in a fixed order and fails on the first one it cannot find.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class ShowWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout infoHeader;

  @NonNull
  public final AppCompatTextView showAlertMessage;

  @NonNull
  public final AppCompatTextView txtInformation;

  @NonNull
  public final AppCompatTextView txtOk;

  @NonNull
  public static ShowWarningBinding inflate( @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is neither attached nor given a parent's layout
    // params.
    return ShowWarningBinding.inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowWarningBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root that bind
    // expects; with attach set to true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.show_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ShowWarningBinding( @NonNull LinearLayout rootView,
       @NonNull RelativeLayout infoHeader, @NonNull AppCompatTextView showAlertMessage,
       @NonNull AppCompatTextView txtInformation, @NonNull AppCompatTextView txtOk) {
    this.rootView = rootView;
    this.infoHeader = infoHeader;
    this.showAlertMessage = showAlertMessage;
    this.txtInformation = txtInformation;
    this.txtOk = txtOk;
  }

  @NonNull
  public static ShowWarningBinding bind( @NonNull View rootView) {
    int id;
    // The lookups run in the order infoHeader, showAlertMessage, txtInformation, txtOk, and id
    // always holds the ID of the view currently being searched. For example, if txtInformation is
    // missing, the loop breaks with id set to R.id.txtInformation, and the later lookup is
    // skipped.
    missingId: {
      id = R.id.infoHeader;
      RelativeLayout infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.showAlertMessage;
      AppCompatTextView showAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (showAlertMessage == null) {
        break missingId;
      }

      id = R.id.txtInformation;
      AppCompatTextView txtInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtInformation == null) {
        break missingId;
      }

      // The field txtOk is bound to the resource ID txt_ok, so renaming either side must keep this
      // pairing.
      id = R.id.txt_ok;
      AppCompatTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ShowWarningBinding((LinearLayout) rootView, infoHeader, showAlertMessage,
          txtInformation, txtOk);
    }
    // getResourceName converts the integer ID into its package:type/name form, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
