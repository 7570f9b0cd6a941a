/*
 * Holds direct references to the views of the activity_language layout. inflate builds the tree
 * and passes it to bind, which looks up six views in a fixed order and throws a
 * NullPointerException naming the first one that is missing. Only when all are found does it
 * construct the binding, casting the root to LinearLayout.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  @NonNull
  public final LinearLayout header;

  /**
   * The group and both radio buttons are looked up separately, so callers read the selection from
   * the group or from a button without further lookups.
   */
  @NonNull
  public final RadioGroup languageRadioGroup;

  @NonNull
  public final AppCompatButton onClickNext;

  @NonNull
  public final RadioButton radioEnglish;

  @NonNull
  public final RadioButton radioHindi;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationVersion, @NonNull LinearLayout header,
      @NonNull RadioGroup languageRadioGroup, @NonNull AppCompatButton onClickNext,
      @NonNull RadioButton radioEnglish, @NonNull RadioButton radioHindi) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.header = header;
    this.languageRadioGroup = languageRadioGroup;
    this.onClickNext = onClickNext;
    this.radioEnglish = radioEnglish;
    this.radioHindi = radioHindi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand when asked; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed, e.g. R.id.header if only the header is missing.
      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.languageRadioGroup;
      RadioGroup languageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageRadioGroup == null) {
        break missingId;
      }

      id = R.id.on_click_next;
      AppCompatButton onClickNext = ViewBindings.findChildViewById(rootView, id);
      if (onClickNext == null) {
        break missingId;
      }

      id = R.id.radioEnglish;
      RadioButton radioEnglish = ViewBindings.findChildViewById(rootView, id);
      if (radioEnglish == null) {
        break missingId;
      }

      id = R.id.radioHindi;
      RadioButton radioHindi = ViewBindings.findChildViewById(rootView, id);
      if (radioHindi == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a root of another type fails with
      // ClassCastException even when all children are present.
      return new ActivityLanguageBinding((LinearLayout) rootView, applicationVersion, header,
          languageRadioGroup, onClickNext, radioEnglish, radioHindi);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
