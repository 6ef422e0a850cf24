/*
 * Binds the night low forecast screen's layout to typed view references. `inflate` builds the view
 * tree from `R.layout.cgm_nlf_fragment` and hands its root to `bind`, which looks up each required
 * descendant by id and stores it in a final field. Lookups run in a fixed order and stop at the
 * first missing view, which is reported by resource name in a `NullPointerException`. The root
 * must be a `CoordinatorLayout`, and it is reachable both through `getRoot` and through the
 * `nightLowForecastResult` field. Only `bind` constructs instances, and their fields do not change
 * afterwards.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.cgm.feature.nightlowforecast.android.R;
import com.meldalio.cgm.feature.nightlowforecast.android.result.NightLowForecastStatusView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingview.core.LoadingView;
import com.meldalio.ui.components.toolbar.ToolbarView;

/**
 * Each public field is assigned once in the private constructor, and `bind` only calls that
 * constructor after all of its lookups returned a view, so callers can read any field without a
 * null check.
 */
public final class CgmNlfFragmentBinding implements ViewBinding {
  /**
   * Holds the view passed to `bind`, kept private and exposed only through `getRoot`; it is the
   * same object as `nightLowForecastResult`.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SpringButton btSuggestionToggle;

  @NonNull
  public final SpringButton btnRecalculate;

  /**
   * A ConstraintLayout `Group`: visibility set on it is applied to the views it references, since
   * it draws nothing of its own.
   */
  @NonNull
  public final Group cardContent;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentSuggestion;

  @NonNull
  public final ImageView ivForecastGauge;

  @NonNull
  public final ImageView ivForecastInfo;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Not found by a lookup: `bind` fills it by casting the root itself, so it is always identical
   * to `getRoot()`.
   */
  @NonNull
  public final CoordinatorLayout nightLowForecastResult;

  @NonNull
  public final ConstraintLayout resultContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final NightLowForecastStatusView statusView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvForecastDescription;

  @NonNull
  public final TextView tvForecastHeader;

  @NonNull
  public final FrameLayout tvForecastHeaderContainer;

  @NonNull
  public final TextView tvForecastLevel;

  @NonNull
  public final TextView tvForecastLevelSubtitle;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvSuggestionLabel;

  @NonNull
  public final LinearLayout valueAndTrendContent;

  /**
   * Private, so `bind` is the only way in; it stores the arguments as given without checks and
   * relies on `bind` having found each one.
   */
  private CgmNlfFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull SpringButton btSuggestionToggle, @NonNull SpringButton btnRecalculate,
      @NonNull Group cardContent, @NonNull CardView cardView, @NonNull LinearLayout contentSuggestion,
      @NonNull ImageView ivForecastGauge, @NonNull ImageView ivForecastInfo,
      @NonNull LoadingView loadingView, @NonNull CoordinatorLayout nightLowForecastResult,
      @NonNull ConstraintLayout resultContent, @NonNull NestedScrollView scrollView,
      @NonNull View separator, @NonNull NightLowForecastStatusView statusView,
      @NonNull ToolbarView toolbar, @NonNull TextView tvForecastDescription,
      @NonNull TextView tvForecastHeader, @NonNull FrameLayout tvForecastHeaderContainer,
      @NonNull TextView tvForecastLevel, @NonNull TextView tvForecastLevelSubtitle,
      @NonNull TextView tvSuggestion, @NonNull TextView tvSuggestionLabel,
      @NonNull LinearLayout valueAndTrendContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btSuggestionToggle = btSuggestionToggle;
    this.btnRecalculate = btnRecalculate;
    this.cardContent = cardContent;
    this.cardView = cardView;
    this.contentSuggestion = contentSuggestion;
    this.ivForecastGauge = ivForecastGauge;
    this.ivForecastInfo = ivForecastInfo;
    this.loadingView = loadingView;
    this.nightLowForecastResult = nightLowForecastResult;
    this.resultContent = resultContent;
    this.scrollView = scrollView;
    this.separator = separator;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.tvForecastDescription = tvForecastDescription;
    this.tvForecastHeader = tvForecastHeader;
    this.tvForecastHeaderContainer = tvForecastHeaderContainer;
    this.tvForecastLevel = tvForecastLevel;
    this.tvForecastLevelSubtitle = tvForecastLevelSubtitle;
    this.tvSuggestion = tvSuggestion;
    this.tvSuggestionLabel = tvSuggestionLabel;
    this.valueAndTrendContent = valueAndTrendContent;
  }

  /**
   * Returns the root already narrowed to `CoordinatorLayout`, which `bind` guaranteed by casting
   * it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the layout's
   * own `layout_` attributes on the root are not applied; the three-argument form avoids this when
   * the target container is known.
   */
  @NonNull
  public static CgmNlfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmNlfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so `LayoutInflater` can build the root's layout params from it.
    // `attachToRoot` stays false because attaching would make `inflate` return the parent instead
    // of the inflated root, which `bind` needs.
    View root = inflater.inflate(R.layout.cgm_nlf_fragment, parent, false);
    // A true `attachToParent` requires a non-null parent, since `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, including a tree inflated elsewhere.
   * `ViewBindings.findChildViewById` searches the root's descendants, not the root itself, so if
   * `rootView` is not a `ViewGroup` the first lookup returns null and `appBarLayout` is reported
   * missing.
   */
  @NonNull
  public static CgmNlfFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break skips the return and falls through to the throw below while `id` still holds the
    // failed lookup's id, so only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btSuggestionToggle;
      SpringButton btSuggestionToggle = ViewBindings.findChildViewById(rootView, id);
      if (btSuggestionToggle == null) {
        break missingId;
      }

      id = R.id.btnRecalculate;
      SpringButton btnRecalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnRecalculate == null) {
        break missingId;
      }

      id = R.id.cardContent;
      Group cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentSuggestion;
      LinearLayout contentSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (contentSuggestion == null) {
        break missingId;
      }

      id = R.id.ivForecastGauge;
      ImageView ivForecastGauge = ViewBindings.findChildViewById(rootView, id);
      if (ivForecastGauge == null) {
        break missingId;
      }

      id = R.id.ivForecastInfo;
      ImageView ivForecastInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivForecastInfo == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a `CoordinatorLayout` fails with
      // `ClassCastException` only after the nine views above were found; a missing one of those is
      // reported first instead.
      CoordinatorLayout nightLowForecastResult = (CoordinatorLayout) rootView;

      id = R.id.resultContent;
      ConstraintLayout resultContent = ViewBindings.findChildViewById(rootView, id);
      if (resultContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.statusView;
      NightLowForecastStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvForecastDescription;
      TextView tvForecastDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastDescription == null) {
        break missingId;
      }

      id = R.id.tvForecastHeader;
      TextView tvForecastHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastHeader == null) {
        break missingId;
      }

      id = R.id.tvForecastHeaderContainer;
      FrameLayout tvForecastHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastHeaderContainer == null) {
        break missingId;
      }

      id = R.id.tvForecastLevel;
      TextView tvForecastLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastLevel == null) {
        break missingId;
      }

      id = R.id.tvForecastLevelSubtitle;
      TextView tvForecastLevelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastLevelSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tvSuggestionLabel;
      TextView tvSuggestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionLabel == null) {
        break missingId;
      }

      id = R.id.valueAndTrendContent;
      LinearLayout valueAndTrendContent = ViewBindings.findChildViewById(rootView, id);
      if (valueAndTrendContent == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root cast here is the same object
      // stored as `nightLowForecastResult`.
      return new CgmNlfFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          btSuggestionToggle, btnRecalculate, cardContent, cardView, contentSuggestion,
          ivForecastGauge, ivForecastInfo, loadingView, nightLowForecastResult, resultContent,
          scrollView, separator, statusView, toolbar, tvForecastDescription, tvForecastHeader,
          tvForecastHeaderContainer, tvForecastLevel, tvForecastLevelSubtitle, tvSuggestion,
          tvSuggestionLabel, valueAndTrendContent);
    }
    // `getResourceName` turns the int id into a package:type/entry name; for example, a missing
    // `btnRecalculate` yields a message ending in `id/btnRecalculate`.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither `inflate` nor `bind` declares it, and it reaches the
    // caller that tried to bind a tree lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
