/*
 * Gives typed access to the views of the night low forecast enable-flow layout. Its constraint
 * layout root holds an app bar, a toolbar, a pager, a linear progress bar and a bottom card with a
 * next button. Inflation goes through the inflate overloads into bind, which finds each of the six
 * child views by id. bind returns a binding only when all six are present; otherwise it throws
 * with the missing view's resource name.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.meldalio.cgm.feature.nightlowforecast.android.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

/**
 * The constructor is private and is fed only by bind after each lookup has succeeded, so none of
 * these fields is null on a returned instance.
 */
public final class CgmFragmentNightLowForecastEnableFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SpringButton btnNightLowForecastNext;

  @NonNull
  public final CardView nightLowForecastBottomCard;

  @NonNull
  public final ViewPager2 nightLowForecastFlowPager;

  @NonNull
  public final LinearProgressIndicator nightLowForecastProgressbar;

  @NonNull
  public final ToolbarView toolbarView;

  private CgmFragmentNightLowForecastEnableFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SpringButton btnNightLowForecastNext,
      @NonNull CardView nightLowForecastBottomCard,
      @NonNull ViewPager2 nightLowForecastFlowPager,
      @NonNull LinearProgressIndicator nightLowForecastProgressbar,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNightLowForecastNext = btnNightLowForecastNext;
    this.nightLowForecastBottomCard = nightLowForecastBottomCard;
    this.nightLowForecastFlowPager = nightLowForecastFlowPager;
    this.nightLowForecastProgressbar = nightLowForecastProgressbar;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmFragmentNightLowForecastEnableFlowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This single-argument form inflates with no parent and no attachment, leaving the caller to
    // add the root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmFragmentNightLowForecastEnableFlowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the root detached while still using the parent for
    // layout params, so the view is attached at most once, through addView below.
    View root = inflater.inflate(R.layout.cgm_fragment_night_low_forecast_enable_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmFragmentNightLowForecastEnableFlowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The six lookups go app bar, next button, bottom card, pager, progress bar, toolbar; when
    // several views are missing, the earliest in that order is the one reported, so a missing
    // pager masks a missing toolbar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNightLowForecastNext;
      SpringButton btnNightLowForecastNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNightLowForecastNext == null) {
        break missingId;
      }

      id = R.id.nightLowForecastBottomCard;
      CardView nightLowForecastBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastBottomCard == null) {
        break missingId;
      }

      id = R.id.nightLowForecastFlowPager;
      ViewPager2 nightLowForecastFlowPager = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastFlowPager == null) {
        break missingId;
      }

      id = R.id.nightLowForecastProgressbar;
      LinearProgressIndicator nightLowForecastProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new CgmFragmentNightLowForecastEnableFlowBinding((ConstraintLayout) rootView,
          appBarLayout, btnNightLowForecastNext, nightLowForecastBottomCard,
          nightLowForecastFlowPager, nightLowForecastProgressbar, toolbarView);
    }
    // The value left in id at the break is the one that failed, since each step assigns id before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
