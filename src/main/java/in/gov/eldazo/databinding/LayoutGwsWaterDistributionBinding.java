/*
 * Binds the views of layout_gws_water_distribution to typed public fields: an EditText, three
 * spinners, a row layout and back and next buttons. The inflate overloads build the tree and pass
 * its root to bind. bind finds each child by id in turn and throws on the first one absent, so a
 * returned instance holds only views that were found. lLayoutWater is the root itself, the same
 * LinearLayout that getRoot returns.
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

public final class LayoutGwsWaterDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText gwsHorsePowerOfLiftingDevice;

  @NonNull
  public final LinearLayout gwsLayerHorsePower;

  @NonNull
  public final Spinner gwsLiftingDeviceSourceOfEnergy;

  @NonNull
  public final Spinner gwsLiftingDeviceType;

  @NonNull
  public final Spinner gwsWaterDistributionMethod;

  @NonNull
  public final LinearLayout lLayoutWater;

  @NonNull
  public final AppCompatButton onClickGwsWaterDistBack;

  @NonNull
  public final AppCompatButton onClickGwsWaterDistNext;

  /**
   * Private; bind is the only caller and supplies lLayoutWater as the same view as rootView.
   */
  private LayoutGwsWaterDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText gwsHorsePowerOfLiftingDevice, @NonNull LinearLayout gwsLayerHorsePower,
      @NonNull Spinner gwsLiftingDeviceSourceOfEnergy, @NonNull Spinner gwsLiftingDeviceType,
      @NonNull Spinner gwsWaterDistributionMethod, @NonNull LinearLayout lLayoutWater,
      @NonNull AppCompatButton onClickGwsWaterDistBack,
      @NonNull AppCompatButton onClickGwsWaterDistNext) {
    this.rootView = rootView;
    this.gwsHorsePowerOfLiftingDevice = gwsHorsePowerOfLiftingDevice;
    this.gwsLayerHorsePower = gwsLayerHorsePower;
    this.gwsLiftingDeviceSourceOfEnergy = gwsLiftingDeviceSourceOfEnergy;
    this.gwsLiftingDeviceType = gwsLiftingDeviceType;
    this.gwsWaterDistributionMethod = gwsWaterDistributionMethod;
    this.lLayoutWater = lLayoutWater;
    this.onClickGwsWaterDistBack = onClickGwsWaterDistBack;
    this.onClickGwsWaterDistNext = onClickGwsWaterDistNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGwsWaterDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGwsWaterDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added manually below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gws_water_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGwsWaterDistributionBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Lookups run in this order, and the first null breaks out with id set to that view's id. For
    // example, if gwsLiftingDeviceType and gwsWaterDistributionMethod are both absent, only
    // gwsLiftingDeviceType is reported.
    missingId: {
      id = R.id.gwsHorsePowerOfLiftingDevice;
      EditText gwsHorsePowerOfLiftingDevice = ViewBindings.findChildViewById(rootView, id);
      if (gwsHorsePowerOfLiftingDevice == null) {
        break missingId;
      }

      id = R.id.gwsLayerHorsePower;
      LinearLayout gwsLayerHorsePower = ViewBindings.findChildViewById(rootView, id);
      if (gwsLayerHorsePower == null) {
        break missingId;
      }

      id = R.id.gwsLiftingDeviceSourceOfEnergy;
      Spinner gwsLiftingDeviceSourceOfEnergy = ViewBindings.findChildViewById(rootView, id);
      if (gwsLiftingDeviceSourceOfEnergy == null) {
        break missingId;
      }

      id = R.id.gwsLiftingDeviceType;
      Spinner gwsLiftingDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (gwsLiftingDeviceType == null) {
        break missingId;
      }

      id = R.id.gwsWaterDistributionMethod;
      Spinner gwsWaterDistributionMethod = ViewBindings.findChildViewById(rootView, id);
      if (gwsWaterDistributionMethod == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here, before the two buttons are searched for.
      LinearLayout lLayoutWater = (LinearLayout) rootView;

      id = R.id.onClickGwsWaterDistBack;
      AppCompatButton onClickGwsWaterDistBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickGwsWaterDistBack == null) {
        break missingId;
      }

      id = R.id.onClickGwsWaterDistNext;
      AppCompatButton onClickGwsWaterDistNext = ViewBindings.findChildViewById(rootView, id);
      if (onClickGwsWaterDistNext == null) {
        break missingId;
      }

      // Reached only once all seven lookups have succeeded.
      return new LayoutGwsWaterDistributionBinding((LinearLayout) rootView,
          gwsHorsePowerOfLiftingDevice, gwsLayerHorsePower, gwsLiftingDeviceSourceOfEnergy,
          gwsLiftingDeviceType, gwsWaterDistributionMethod, lLayoutWater, onClickGwsWaterDistBack,
          onClickGwsWaterDistNext);
    }
    // The resource name of the failed id is used in the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
