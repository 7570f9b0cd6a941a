/*
 * Connects the layout R.layout.layout_sws_water_distribution to typed fields. inflate creates the
 * views from that layout, optionally adds the root to a parent, and then calls bind. bind casts
 * the root to a LinearLayout and fetches two buttons, one EditText and three Spinners from it. It
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * id it could not find.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

/**
 * Fields are final and set once, so a binding stays tied to the single view tree that bind
 * received.
 */
public final class LayoutSwsWaterDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLayoutWater;

  @NonNull
  public final AppCompatButton onClickSwsWaterDistBack;

  @NonNull
  public final AppCompatButton onClickSwsWaterDistNext;

  @NonNull
  public final EditText swsHorsePowerOfLiftingDevice;

  @NonNull
  public final Spinner swsLiftingDeviceSourceOfEnergy;

  @NonNull
  public final Spinner swsLiftingDeviceType;

  @NonNull
  public final Spinner swsWaterDistributionMethod;

  /**
   * The constructor is private; bind is the only entry point, and it passes the root view as both
   * rootView and lLayoutWater.
   */
  private LayoutSwsWaterDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLayoutWater, @NonNull AppCompatButton onClickSwsWaterDistBack,
      @NonNull AppCompatButton onClickSwsWaterDistNext,
      @NonNull EditText swsHorsePowerOfLiftingDevice,
      @NonNull Spinner swsLiftingDeviceSourceOfEnergy, @NonNull Spinner swsLiftingDeviceType,
      @NonNull Spinner swsWaterDistributionMethod) {
    this.rootView = rootView;
    this.lLayoutWater = lLayoutWater;
    this.onClickSwsWaterDistBack = onClickSwsWaterDistBack;
    this.onClickSwsWaterDistNext = onClickSwsWaterDistNext;
    this.swsHorsePowerOfLiftingDevice = swsHorsePowerOfLiftingDevice;
    this.swsLiftingDeviceSourceOfEnergy = swsLiftingDeviceSourceOfEnergy;
    this.swsLiftingDeviceType = swsLiftingDeviceType;
    this.swsWaterDistributionMethod = swsWaterDistributionMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwsWaterDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the new root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwsWaterDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout itself. The parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.layout_sws_water_distribution, parent, false);
    // Attaching here happens before bind, so the views are already in the parent when the lookups
    // run. A null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwsWaterDistributionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    LinearLayout lLayoutWater = (LinearLayout) rootView;

    // Declared before the labeled block so that the throw after it can read the id of the failed
    // lookup.
    int id;
    // Each null check breaks out of this block. Only a run with no missing view reaches the
    // return, and the first missing view in this order is the one reported.
    missingId: {
      id = R.id.onClickSwsWaterDistBack;
      AppCompatButton onClickSwsWaterDistBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickSwsWaterDistBack == null) {
        break missingId;
      }

      id = R.id.onClickSwsWaterDistNext;
      AppCompatButton onClickSwsWaterDistNext = ViewBindings.findChildViewById(rootView, id);
      if (onClickSwsWaterDistNext == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants for this id and returns
      // null when none matches, which triggers the break.
      id = R.id.swsHorsePowerOfLiftingDevice;
      EditText swsHorsePowerOfLiftingDevice = ViewBindings.findChildViewById(rootView, id);
      if (swsHorsePowerOfLiftingDevice == null) {
        break missingId;
      }

      id = R.id.swsLiftingDeviceSourceOfEnergy;
      Spinner swsLiftingDeviceSourceOfEnergy = ViewBindings.findChildViewById(rootView, id);
      if (swsLiftingDeviceSourceOfEnergy == null) {
        break missingId;
      }

      id = R.id.swsLiftingDeviceType;
      Spinner swsLiftingDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (swsLiftingDeviceType == null) {
        break missingId;
      }

      id = R.id.swsWaterDistributionMethod;
      Spinner swsWaterDistributionMethod = ViewBindings.findChildViewById(rootView, id);
      if (swsWaterDistributionMethod == null) {
        break missingId;
      }

      // All six lookups succeeded at this point, so every argument passed to the constructor is
      // non-null.
      return new LayoutSwsWaterDistributionBinding((LinearLayout) rootView, lLayoutWater,
          onClickSwsWaterDistBack, onClickSwsWaterDistNext, swsHorsePowerOfLiftingDevice,
          swsLiftingDeviceSourceOfEnergy, swsLiftingDeviceType, swsWaterDistributionMethod);
    }
    // getResourceName yields the "package:type/entry" form of the id, which is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
