/*
 * Holds typed references to the views of the night-low result screen layout, looked up once so
 * callers can reach them without repeated id searches. A caller either inflates the layout through
 * one of the two inflate overloads, both of which end in bind, or hands an already inflated root
 * straight to bind. bind looks up each required id under the root in a fixed order and passes the
 * views to the private constructor only when all of them are found. The first id that is not found
 * stops the lookups and is reported by its resource name in a NullPointerException. The root must
 * be a CoordinatorLayout, and that same object is exposed both through getRoot and as
 * nightLowResult.
 */
package com.meldalio.cgm.feature.nightlow.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.cgm.feature.nightlow.android.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingview.core.LoadingView;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmNightlowResultFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object that is stored in
   * nightLowResult.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final SpringButton btSuggestionToggle;

  /**
   * A ConstraintLayout Group is a helper that references other views by id so their visibility can
   * be switched as one unit; it is not their parent in the hierarchy.
   */
  public final Group cardContent;

  public final CardView cardView;

  public final LinearLayout contentSuggestion;

  public final ImageView ivInfo;

  public final ImageView ivResultGauge;

  public final ImageView ivStatusImage;

  public final LoadingView loadingView;

  public final LinearLayout nextUpdate;

  /**
   * Not found by a child lookup: bind fills this with the root view itself.
   */
  public final CoordinatorLayout nightLowResult;

  public final ConstraintLayout resultContent;

  public final NestedScrollView scrollView;

  /**
   * Typed as a plain View, so bind stores the lookup result without a cast.
   */
  public final View separator;

  public final ConstraintLayout statusView;

  public final ToolbarView toolbar;

  public final TextView tvBgUnits;

  public final TextView tvDescription;

  public final TextView tvHeadline;

  public final TextView tvNextUpdate;

  public final TextView tvResultDescription;

  public final TextView tvResultHeader;

  public final TextView tvResultLevel;

  public final TextView tvResultLevelSubtitle;

  public final TextView tvSuggestion;

  public final TextView tvSuggestionLabel;

  public final TextView tvSuggestionRemember;

  public final TextView tvSuggestionRememberDescription;

  public final LinearLayout valueAndTrendContent;

  /**
   * Private so that bind is the only caller, and bind calls it only after every lookup has
   * returned non-null, so no field is ever null; the argument order must match the call in bind
   * exactly.
   */
  private CgmNightlowResultFragmentBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, SpringButton btSuggestionToggle,
      Group cardContent, CardView cardView,
      LinearLayout contentSuggestion, ImageView ivInfo,
      ImageView ivResultGauge, ImageView ivStatusImage,
      LoadingView loadingView, LinearLayout nextUpdate,
      CoordinatorLayout nightLowResult, ConstraintLayout resultContent,
      NestedScrollView scrollView, View separator,
      ConstraintLayout statusView, ToolbarView toolbar, TextView tvBgUnits,
      TextView tvDescription, TextView tvHeadline, TextView tvNextUpdate,
      TextView tvResultDescription, TextView tvResultHeader,
      TextView tvResultLevel, TextView tvResultLevelSubtitle,
      TextView tvSuggestion, TextView tvSuggestionLabel,
      TextView tvSuggestionRemember, TextView tvSuggestionRememberDescription,
      LinearLayout valueAndTrendContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btSuggestionToggle = btSuggestionToggle;
    this.cardContent = cardContent;
    this.cardView = cardView;
    this.contentSuggestion = contentSuggestion;
    this.ivInfo = ivInfo;
    this.ivResultGauge = ivResultGauge;
    this.ivStatusImage = ivStatusImage;
    this.loadingView = loadingView;
    this.nextUpdate = nextUpdate;
    this.nightLowResult = nightLowResult;
    this.resultContent = resultContent;
    this.scrollView = scrollView;
    this.separator = separator;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.tvBgUnits = tvBgUnits;
    this.tvDescription = tvDescription;
    this.tvHeadline = tvHeadline;
    this.tvNextUpdate = tvNextUpdate;
    this.tvResultDescription = tvResultDescription;
    this.tvResultHeader = tvResultHeader;
    this.tvResultLevel = tvResultLevel;
    this.tvResultLevelSubtitle = tvResultLevelSubtitle;
    this.tvSuggestion = tvSuggestion;
    this.tvSuggestionLabel = tvSuggestionLabel;
    this.tvSuggestionRemember = tvSuggestionRemember;
    this.tvSuggestionRememberDescription = tvSuggestionRememberDescription;
    this.valueAndTrendContent = valueAndTrendContent;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CgmNightlowResultFragmentBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false inflates a detached tree whose root layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called on it.
   */
  public static CgmNightlowResultFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind receives the view this layout defines; the parent is still passed so layout params can
    // be built for it.
    View root = inflater.inflate(R.layout.cgm_nightlow_result_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    // Both inflate overloads finish here, so the missing-view check applies to inflated and
    // externally supplied roots alike.
    return bind(root);
  }

  public static CgmNightlowResultFragmentBinding bind(View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: any lookup that returns null breaks out to the throw below, and only a
    // complete set of views reaches the return inside.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView; if the found view is not an AppBarLayout, the
      // cast throws ClassCastException, which this method does not catch.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btSuggestionToggle;
      SpringButton btSuggestionToggle = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btSuggestionToggle == null) {
        break missingId;
      }

      id = R.id.cardContent;
      Group cardContent = (Group) ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentSuggestion;
      LinearLayout contentSuggestion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentSuggestion == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivResultGauge;
      ImageView ivResultGauge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResultGauge == null) {
        break missingId;
      }

      id = R.id.ivStatusImage;
      ImageView ivStatusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nextUpdate;
      LinearLayout nextUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextUpdate == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast, so a root that is not a
      // CoordinatorLayout throws ClassCastException here, after the first ten lookups have already
      // passed.
      CoordinatorLayout nightLowResult = (CoordinatorLayout) rootView;

      id = R.id.resultContent;
      ConstraintLayout resultContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      // No cast is needed because the field accepts any View.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.statusView;
      ConstraintLayout statusView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBgUnits;
      TextView tvBgUnits = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBgUnits == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tvNextUpdate;
      TextView tvNextUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextUpdate == null) {
        break missingId;
      }

      id = R.id.tvResultDescription;
      TextView tvResultDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultDescription == null) {
        break missingId;
      }

      id = R.id.tvResultHeader;
      TextView tvResultHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultHeader == null) {
        break missingId;
      }

      id = R.id.tvResultLevel;
      TextView tvResultLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultLevel == null) {
        break missingId;
      }

      id = R.id.tvResultLevelSubtitle;
      TextView tvResultLevelSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultLevelSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      TextView tvSuggestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tvSuggestionLabel;
      TextView tvSuggestionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionLabel == null) {
        break missingId;
      }

      id = R.id.tvSuggestionRemember;
      TextView tvSuggestionRemember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionRemember == null) {
        break missingId;
      }

      id = R.id.tvSuggestionRememberDescription;
      TextView tvSuggestionRememberDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionRememberDescription == null) {
        break missingId;
      }

      id = R.id.valueAndTrendContent;
      LinearLayout valueAndTrendContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (valueAndTrendContent == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and nightLowResult point to the
      // same object.
      return new CgmNightlowResultFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          btSuggestionToggle, cardContent, cardView, contentSuggestion, ivInfo, ivResultGauge,
          ivStatusImage, loadingView, nextUpdate, nightLowResult, resultContent, scrollView,
          separator, statusView, toolbar, tvBgUnits, tvDescription, tvHeadline, tvNextUpdate,
          tvResultDescription, tvResultHeader, tvResultLevel, tvResultLevelSubtitle, tvSuggestion,
          tvSuggestionLabel, tvSuggestionRemember, tvSuggestionRememberDescription,
          valueAndTrendContent);
    }
    // getResourceName turns the int id into a name of the form package:id/entry; for example, a
    // missing tvHeadline gives a message ending in id/tvHeadline.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the view name, rather than leaving a null field
    // to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
