/*
 * Inflates or wraps the app_bar_main layout and keeps typed references to its CoordinatorLayout
 * root, a notification image, a title text and a Toolbar. Both inflate overloads finish in bind.
 * bind resolves the three children by id in a fixed order and constructs an instance only when
 * every one is present. Otherwise it throws, naming the first id that was not found.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView censusNotification;

  @NonNull
  public final AppCompatTextView miCensusTitle;

  @NonNull
  public final Toolbar toolbarA;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView censusNotification, @NonNull AppCompatTextView miCensusTitle,
      @NonNull Toolbar toolbarA) {
    this.rootView = rootView;
    this.censusNotification = censusNotification;
    this.miCensusTitle = miCensusTitle;
    this.toolbarA = toolbarA;
  }

  /**
   * Passing a null parent returns the root detached and without parent layout params, leaving
   * placement to the caller.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation itself never attaches; addView is called only when attachToParent is true, and that
   * requires a non-null parent.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Checks stop at the first missing view. For example, if censusNotification is present but
      // miCensusTitle is absent, toolbarA is never looked up and the message names miCensusTitle.
      id = R.id.censusNotification;
      ImageView censusNotification = ViewBindings.findChildViewById(rootView, id);
      if (censusNotification == null) {
        break missingId;
      }

      id = R.id.miCensusTitle;
      AppCompatTextView miCensusTitle = ViewBindings.findChildViewById(rootView, id);
      if (miCensusTitle == null) {
        break missingId;
      }

      // Toolbar here is the androidx.appcompat type, so the view with this id must be that class
      // or a subclass for the assignment to hold at run time.
      id = R.id.toolbarA;
      Toolbar toolbarA = ViewBindings.findChildViewById(rootView, id);
      if (toolbarA == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all lookups pass; a root of another type
      // throws ClassCastException here.
      return new AppBarMainBinding((CoordinatorLayout) rootView, censusNotification, miCensusTitle,
          toolbarA);
    }
    // getResourceName turns the leftover id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
