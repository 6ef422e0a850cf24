/*
 * Binds the settings pager layout. inflate loads it and passes the root to bind, which finds the
 * bottom navigator, child fragment container and view pager by id. bind then wraps them with the
 * root, or throws naming the first one missing. The references stay unchanged for the life of the
 * binding.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.android.boluscalculator.common.views.NonSwipeAbleViewPager;
import com.meldalio.android.boluscalculator.features.settings.R;
import com.meldalio.android.boluscalculator.features.settings.view.BottomSettingsFlowNavigator;

public final class MsbcFragmentBcSettingsPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSettingsFlowNavigator bottomNavigator;

  @NonNull
  public final FrameLayout childFragmentContainer;

  @NonNull
  public final NonSwipeAbleViewPager viewPager;

  /**
   * Private, so instances are made only by bind once all three children have been found.
   */
  private MsbcFragmentBcSettingsPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSettingsFlowNavigator bottomNavigator,
      @NonNull FrameLayout childFragmentContainer, @NonNull NonSwipeAbleViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigator = bottomNavigator;
    this.childFragmentContainer = childFragmentContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcFragmentBcSettingsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcFragmentBcSettingsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is this layout's root rather than the parent;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.msbc_fragment_bc_settings_pager, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsbcFragmentBcSettingsPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups go bottomNavigator, childFragmentContainer, viewPager, and id is set before each
    // one. If bottomNavigator and viewPager are both absent, the break at the first miss skips the
    // rest and the exception names bottomNavigator.
    missingId: {
      id = R.id.bottomNavigator;
      BottomSettingsFlowNavigator bottomNavigator = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigator == null) {
        break missingId;
      }

      id = R.id.childFragmentContainer;
      FrameLayout childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeAbleViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new MsbcFragmentBcSettingsPagerBinding((ConstraintLayout) rootView, bottomNavigator,
          childFragmentContainer, viewPager);
    }
    // Runs only after a break, turning the id of the missing view into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
