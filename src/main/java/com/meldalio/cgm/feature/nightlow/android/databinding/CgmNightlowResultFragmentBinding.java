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

import icons2.l_2;

import g8.a_2;

/**
 * Holds typed references to every view of the cgm_nightlow_result_fragment layout. Each field is
 * final and set once through bind, which throws rather than build a binding with a null field, so
 * a view removed from the layout fails at bind time, not later on use.
 */
public final class CgmNightlowResultFragmentBinding implements a_2 {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final SpringButton btSuggestionToggle;

  public final Group cardContent;

  public final CardView cardView;

  public final LinearLayout contentSuggestion;

  public final ImageView ivInfo;

  public final ImageView ivResultGauge;

  public final ImageView ivStatusImage;

  public final LoadingView loadingView;

  public final LinearLayout nextUpdate;

  /**
   * Same object as rootView: it is taken from the root itself, not looked up among the children.
   */
  public final CoordinatorLayout nightLowResult;

  public final ConstraintLayout resultContent;

  public final NestedScrollView scrollView;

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

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent's params matter.
   */
  public static CgmNightlowResultFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmNightlowResultFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself, so bind always gets the layout
    // root rather than the parent that inflate returns when attaching. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cgm_nightlow_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order and returns only when all are present. The first
   * absent view ends the search, so only that one is named in the error even if several are gone.
   */
  public static CgmNightlowResultFragmentBinding bind(View rootView) {
    // Updated before each check, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // Every break jumps past this block to the error below; the return at its end is the only
    // normal exit.
    missingId: {
      id = R.id.appBarLayout;
      // The null check only catches an absent view; a view with this id but of another class fails
      // the cast with ClassCastException instead.
      AppBarLayout appBarLayout = (AppBarLayout) l_2.a(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btSuggestionToggle;
      SpringButton btSuggestionToggle = (SpringButton) l_2.a(id, rootView);
      if (btSuggestionToggle == null) {
        break missingId;
      }

      id = R.id.cardContent;
      Group cardContent = (Group) l_2.a(id, rootView);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) l_2.a(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentSuggestion;
      LinearLayout contentSuggestion = (LinearLayout) l_2.a(id, rootView);
      if (contentSuggestion == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = (ImageView) l_2.a(id, rootView);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivResultGauge;
      ImageView ivResultGauge = (ImageView) l_2.a(id, rootView);
      if (ivResultGauge == null) {
        break missingId;
      }

      id = R.id.ivStatusImage;
      ImageView ivStatusImage = (ImageView) l_2.a(id, rootView);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) l_2.a(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nextUpdate;
      LinearLayout nextUpdate = (LinearLayout) l_2.a(id, rootView);
      if (nextUpdate == null) {
        break missingId;
      }

      // No null check: the root itself is used, so it can't be missing, but a root of another
      // class throws ClassCastException here.
      CoordinatorLayout nightLowResult = (CoordinatorLayout) rootView;

      id = R.id.resultContent;
      ConstraintLayout resultContent = (ConstraintLayout) l_2.a(id, rootView);
      if (resultContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) l_2.a(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      // Kept as a plain View with no cast, so any widget class under this id is accepted.
      View separator = l_2.a(id, rootView);
      if (separator == null) {
        break missingId;
      }

      id = R.id.statusView;
      ConstraintLayout statusView = (ConstraintLayout) l_2.a(id, rootView);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) l_2.a(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBgUnits;
      TextView tvBgUnits = (TextView) l_2.a(id, rootView);
      if (tvBgUnits == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) l_2.a(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = (TextView) l_2.a(id, rootView);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tvNextUpdate;
      TextView tvNextUpdate = (TextView) l_2.a(id, rootView);
      if (tvNextUpdate == null) {
        break missingId;
      }

      id = R.id.tvResultDescription;
      TextView tvResultDescription = (TextView) l_2.a(id, rootView);
      if (tvResultDescription == null) {
        break missingId;
      }

      id = R.id.tvResultHeader;
      TextView tvResultHeader = (TextView) l_2.a(id, rootView);
      if (tvResultHeader == null) {
        break missingId;
      }

      id = R.id.tvResultLevel;
      TextView tvResultLevel = (TextView) l_2.a(id, rootView);
      if (tvResultLevel == null) {
        break missingId;
      }

      id = R.id.tvResultLevelSubtitle;
      TextView tvResultLevelSubtitle = (TextView) l_2.a(id, rootView);
      if (tvResultLevelSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      TextView tvSuggestion = (TextView) l_2.a(id, rootView);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tvSuggestionLabel;
      TextView tvSuggestionLabel = (TextView) l_2.a(id, rootView);
      if (tvSuggestionLabel == null) {
        break missingId;
      }

      id = R.id.tvSuggestionRemember;
      TextView tvSuggestionRemember = (TextView) l_2.a(id, rootView);
      if (tvSuggestionRemember == null) {
        break missingId;
      }

      id = R.id.tvSuggestionRememberDescription;
      TextView tvSuggestionRememberDescription = (TextView) l_2.a(id, rootView);
      if (tvSuggestionRememberDescription == null) {
        break missingId;
      }

      id = R.id.valueAndTrendContent;
      LinearLayout valueAndTrendContent = (LinearLayout) l_2.a(id, rootView);
      if (valueAndTrendContent == null) {
        break missingId;
      }

      // Repeats the cast of rootView that already succeeded above, so it can't fail at this point.
      return new CgmNightlowResultFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          btSuggestionToggle, cardContent, cardView, contentSuggestion, ivInfo, ivResultGauge,
          ivStatusImage, loadingView, nextUpdate, nightLowResult, resultContent, scrollView,
          separator, statusView, toolbar, tvBgUnits, tvDescription, tvHeadline, tvNextUpdate,
          tvResultDescription, tvResultHeader, tvResultLevel, tvResultLevelSubtitle, tvSuggestion,
          tvSuggestionLabel, tvSuggestionRemember, tvSuggestionRememberDescription,
          valueAndTrendContent);
    }
    // Turns the numeric id into its full resource name for the message. The error is thrown as
    // NullPointerException, so a caller catching by type must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
