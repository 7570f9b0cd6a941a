/*
 * Binds the layout_urban_specific_info layout, whose LinearLayout root holds 25 required children:
 * a HorizontalScrollView, two AppCompatButtons, a RecyclerView, two LinearLayouts, an EditText and
 * eighteen TextViews. The inflate overloads inflate the layout and hand its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind resolves every child by id and either
 * returns a binding holding all of them or throws a NullPointerException that names the first id
 * it could not find. All fields are final and set once, so the binding never re-queries the view
 * tree after construction.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class LayoutUrbanSpecificInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the scroll container itself is bound; nothing in this class links its scroll position to
   * the RecyclerView or to the bottom row.
   */
  @NonNull
  public final HorizontalScrollView headerScroll;

  @NonNull
  public final TextView mSrNo;

  @NonNull
  public final AppCompatButton onClickUsSpecificBack;

  @NonNull
  public final AppCompatButton onClickUsSpecificSave;

  /**
   * Bound as a plain RecyclerView; this class sets no adapter or layout manager on it, so it shows
   * no rows until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvWardWiseTypeWiseNoOfWaterBodies;

  /**
   * From here through usBottomWard the fields are TextViews and LinearLayouts that this class
   * never writes to; any totals they show are whatever a caller sets or the layout's own text.
   */
  @NonNull
  public final TextView usBottomTitleTotal;

  @NonNull
  public final TextView usBottomTotalCol3To8;

  @NonNull
  public final TextView usBottomTotalLake;

  @NonNull
  public final TextView usBottomTotalOthers;

  @NonNull
  public final TextView usBottomTotalPond;

  @NonNull
  public final TextView usBottomTotalReservoirs;

  @NonNull
  public final TextView usBottomTotalTank;

  @NonNull
  public final TextView usBottomTotalWCS;

  @NonNull
  public final LinearLayout usBottomView;

  @NonNull
  public final TextView usBottomWard;

  @NonNull
  public final LinearLayout usHeaderView;

  /**
   * The usTitle fields are held the same way as the bottom row; the binding changes none of their
   * text.
   */
  @NonNull
  public final TextView usTitleLake;

  @NonNull
  public final TextView usTitleOthers;

  @NonNull
  public final TextView usTitlePond;

  @NonNull
  public final TextView usTitleReservoirs;

  @NonNull
  public final TextView usTitleTank;

  @NonNull
  public final TextView usTitleTotalCol3To8;

  @NonNull
  public final TextView usTitleWardNo;

  @NonNull
  public final TextView usTitleWaterConservationScheme;

  /**
   * The only EditText among the bound views; the binding neither reads nor validates what is typed
   * into it.
   */
  @NonNull
  public final EditText usTotalNoOfWards;

  private LayoutUrbanSpecificInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView headerScroll, @NonNull TextView mSrNo,
      @NonNull AppCompatButton onClickUsSpecificBack,
      @NonNull AppCompatButton onClickUsSpecificSave,
      @NonNull RecyclerView rvWardWiseTypeWiseNoOfWaterBodies,
      @NonNull TextView usBottomTitleTotal, @NonNull TextView usBottomTotalCol3To8,
      @NonNull TextView usBottomTotalLake, @NonNull TextView usBottomTotalOthers,
      @NonNull TextView usBottomTotalPond, @NonNull TextView usBottomTotalReservoirs,
      @NonNull TextView usBottomTotalTank, @NonNull TextView usBottomTotalWCS,
      @NonNull LinearLayout usBottomView, @NonNull TextView usBottomWard,
      @NonNull LinearLayout usHeaderView, @NonNull TextView usTitleLake,
      @NonNull TextView usTitleOthers, @NonNull TextView usTitlePond,
      @NonNull TextView usTitleReservoirs, @NonNull TextView usTitleTank,
      @NonNull TextView usTitleTotalCol3To8, @NonNull TextView usTitleWardNo,
      @NonNull TextView usTitleWaterConservationScheme, @NonNull EditText usTotalNoOfWards) {
    this.rootView = rootView;
    this.headerScroll = headerScroll;
    this.mSrNo = mSrNo;
    this.onClickUsSpecificBack = onClickUsSpecificBack;
    this.onClickUsSpecificSave = onClickUsSpecificSave;
    this.rvWardWiseTypeWiseNoOfWaterBodies = rvWardWiseTypeWiseNoOfWaterBodies;
    this.usBottomTitleTotal = usBottomTitleTotal;
    this.usBottomTotalCol3To8 = usBottomTotalCol3To8;
    this.usBottomTotalLake = usBottomTotalLake;
    this.usBottomTotalOthers = usBottomTotalOthers;
    this.usBottomTotalPond = usBottomTotalPond;
    this.usBottomTotalReservoirs = usBottomTotalReservoirs;
    this.usBottomTotalTank = usBottomTotalTank;
    this.usBottomTotalWCS = usBottomTotalWCS;
    this.usBottomView = usBottomView;
    this.usBottomWard = usBottomWard;
    this.usHeaderView = usHeaderView;
    this.usTitleLake = usTitleLake;
    this.usTitleOthers = usTitleOthers;
    this.usTitlePond = usTitlePond;
    this.usTitleReservoirs = usTitleReservoirs;
    this.usTitleTank = usTitleTank;
    this.usTitleTotalCol3To8 = usTitleTotalCol3To8;
    this.usTitleWardNo = usTitleWardNo;
    this.usTitleWaterConservationScheme = usTitleWaterConservationScheme;
    this.usTotalNoOfWards = usTotalNoOfWards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUrbanSpecificInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUrbanSpecificInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout's root rather than parent;
    // parent, if given, still supplies layout params. With attachToParent true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_urban_specific_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout lacking any required view fails at inflate time,
    // not on first use.
    return bind(root);
  }

  @NonNull
  public static LayoutUrbanSpecificInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the fields, which is alphabetical by id name, and only the
    // first failure is reported. For example, if both usTitlePond and usTotalNoOfWards are
    // missing, id equals R.id.usTitlePond when the block is left, and the message names that view
    // alone.
    missingId: {
      id = R.id.headerScroll;
      HorizontalScrollView headerScroll = ViewBindings.findChildViewById(rootView, id);
      if (headerScroll == null) {
        break missingId;
      }

      id = R.id.mSrNo;
      TextView mSrNo = ViewBindings.findChildViewById(rootView, id);
      if (mSrNo == null) {
        break missingId;
      }

      id = R.id.onClickUsSpecificBack;
      AppCompatButton onClickUsSpecificBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickUsSpecificBack == null) {
        break missingId;
      }

      id = R.id.onClickUsSpecificSave;
      AppCompatButton onClickUsSpecificSave = ViewBindings.findChildViewById(rootView, id);
      if (onClickUsSpecificSave == null) {
        break missingId;
      }

      id = R.id.rvWardWiseTypeWiseNoOfWaterBodies;
      RecyclerView rvWardWiseTypeWiseNoOfWaterBodies = ViewBindings.findChildViewById(rootView, id);
      if (rvWardWiseTypeWiseNoOfWaterBodies == null) {
        break missingId;
      }

      id = R.id.usBottomTitleTotal;
      TextView usBottomTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (usBottomTitleTotal == null) {
        break missingId;
      }

      id = R.id.usBottomTotalCol3To8;
      TextView usBottomTotalCol3To8 = ViewBindings.findChildViewById(rootView, id);
      if (usBottomTotalCol3To8 == null) {
        break missingId;
      }

      id = R.id.usBottomTotalLake;
      TextView usBottomTotalLake = ViewBindings.findChildViewById(rootView, id);
      if (usBottomTotalLake == null) {
        break missingId;
      }

      id = R.id.usBottomTotalOthers;
      TextView usBottomTotalOthers = ViewBindings.findChildViewById(rootView, id);
      if (usBottomTotalOthers == null) {
        break missingId;
      }

      id = R.id.usBottomTotalPond;
      TextView usBottomTotalPond = ViewBindings.findChildViewById(rootView, id);
      if (usBottomTotalPond == null) {
        break missingId;
      }

      id = R.id.usBottomTotalReservoirs;
      TextView usBottomTotalReservoirs = ViewBindings.findChildViewById(rootView, id);
      if (usBottomTotalReservoirs == null) {
        break missingId;
      }

      id = R.id.usBottomTotalTank;
      TextView usBottomTotalTank = ViewBindings.findChildViewById(rootView, id);
      if (usBottomTotalTank == null) {
        break missingId;
      }

      id = R.id.usBottomTotalWCS;
      TextView usBottomTotalWCS = ViewBindings.findChildViewById(rootView, id);
      if (usBottomTotalWCS == null) {
        break missingId;
      }

      id = R.id.usBottomView;
      LinearLayout usBottomView = ViewBindings.findChildViewById(rootView, id);
      if (usBottomView == null) {
        break missingId;
      }

      id = R.id.usBottomWard;
      TextView usBottomWard = ViewBindings.findChildViewById(rootView, id);
      if (usBottomWard == null) {
        break missingId;
      }

      id = R.id.usHeaderView;
      LinearLayout usHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (usHeaderView == null) {
        break missingId;
      }

      id = R.id.usTitleLake;
      TextView usTitleLake = ViewBindings.findChildViewById(rootView, id);
      if (usTitleLake == null) {
        break missingId;
      }

      id = R.id.usTitleOthers;
      TextView usTitleOthers = ViewBindings.findChildViewById(rootView, id);
      if (usTitleOthers == null) {
        break missingId;
      }

      id = R.id.usTitlePond;
      TextView usTitlePond = ViewBindings.findChildViewById(rootView, id);
      if (usTitlePond == null) {
        break missingId;
      }

      id = R.id.usTitleReservoirs;
      TextView usTitleReservoirs = ViewBindings.findChildViewById(rootView, id);
      if (usTitleReservoirs == null) {
        break missingId;
      }

      id = R.id.usTitleTank;
      TextView usTitleTank = ViewBindings.findChildViewById(rootView, id);
      if (usTitleTank == null) {
        break missingId;
      }

      id = R.id.usTitleTotalCol3To8;
      TextView usTitleTotalCol3To8 = ViewBindings.findChildViewById(rootView, id);
      if (usTitleTotalCol3To8 == null) {
        break missingId;
      }

      id = R.id.usTitleWardNo;
      TextView usTitleWardNo = ViewBindings.findChildViewById(rootView, id);
      if (usTitleWardNo == null) {
        break missingId;
      }

      id = R.id.usTitleWaterConservationScheme;
      TextView usTitleWaterConservationScheme = ViewBindings.findChildViewById(rootView, id);
      if (usTitleWaterConservationScheme == null) {
        break missingId;
      }

      // The last check; getting past it means all 25 lookups returned a view.
      id = R.id.usTotalNoOfWards;
      EditText usTotalNoOfWards = ViewBindings.findChildViewById(rootView, id);
      if (usTotalNoOfWards == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new LayoutUrbanSpecificInfoBinding((LinearLayout) rootView, headerScroll, mSrNo,
          onClickUsSpecificBack, onClickUsSpecificSave, rvWardWiseTypeWiseNoOfWaterBodies,
          usBottomTitleTotal, usBottomTotalCol3To8, usBottomTotalLake, usBottomTotalOthers,
          usBottomTotalPond, usBottomTotalReservoirs, usBottomTotalTank, usBottomTotalWCS,
          usBottomView, usBottomWard, usHeaderView, usTitleLake, usTitleOthers, usTitlePond,
          usTitleReservoirs, usTitleTank, usTitleTotalCol3To8, usTitleWardNo,
          usTitleWaterConservationScheme, usTotalNoOfWards);
    }
    // getResourceName converts the id that was left in id into its full resource name, so the
    // message points to the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
