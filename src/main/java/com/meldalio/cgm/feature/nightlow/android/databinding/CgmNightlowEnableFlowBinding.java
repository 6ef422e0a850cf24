/*
 * Binds the enable-flow layout to typed view fields. inflate creates the view tree from
 * cgm_nightlow_enable_flow and passes it to bind. bind looks up the app bar, next button, pager,
 * progress bar and toolbar by ID, then either returns a binding holding them or throws when one is
 * absent. The root must be a ConstraintLayout, and getRoot returns that same instance.
 */
package com.meldalio.cgm.feature.nightlow.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.meldalio.cgm.feature.nightlow.android.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmNightlowEnableFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SpringButton btnNightLowNext;

  @NonNull
  public final ViewPager2 nightLowFlowPager;

  @NonNull
  public final LinearProgressIndicator nightLowProgressbar;

  @NonNull
  public final ToolbarView toolbarView;

  private CgmNightlowEnableFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SpringButton btnNightLowNext,
      @NonNull ViewPager2 nightLowFlowPager, @NonNull LinearProgressIndicator nightLowProgressbar,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNightLowNext = btnNightLowNext;
    this.nightLowFlowPager = nightLowFlowPager;
    this.nightLowProgressbar = nightLowProgressbar;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmNightlowEnableFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmNightlowEnableFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches, and the view is added afterwards only when requested. parent
    // still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cgm_nightlow_enable_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmNightlowEnableFlowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Views are checked in field order, so when several are missing the error names the earliest
      // of appBarLayout, btnNightLowNext, nightLowFlowPager, nightLowProgressbar and toolbarView.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNightLowNext;
      SpringButton btnNightLowNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNightLowNext == null) {
        break missingId;
      }

      id = R.id.nightLowFlowPager;
      ViewPager2 nightLowFlowPager = ViewBindings.findChildViewById(rootView, id);
      if (nightLowFlowPager == null) {
        break missingId;
      }

      id = R.id.nightLowProgressbar;
      LinearProgressIndicator nightLowProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (nightLowProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException even when every child was found.
      return new CgmNightlowEnableFlowBinding((ConstraintLayout) rootView, appBarLayout,
          btnNightLowNext, nightLowFlowPager, nightLowProgressbar, toolbarView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. For example, a layout lacking the toolbar reports its toolbarView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
