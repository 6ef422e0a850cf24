/*
 * Binds the main onboarding screen layout to typed fields under a ConstraintLayout root. inflate()
 * builds the view tree, and bind() resolves six required children: the app bar, two SpringButton
 * actions, a linear progress indicator, a ToolbarView and a ViewPager2. Lookups run in declaration
 * order, and the first missing ID stops binding with an exception that names it.
 */
package com.meldalio.ui.components.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.onboarding.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

/** The type Msonb fragment onboarding binding. */
public final class MsonbFragmentOnboardingBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final SpringButton btnNext;

  @NonNull public final SpringButton btnSecondaryAction;

  @NonNull public final LinearProgressIndicator progressBar;

  @NonNull public final ToolbarView toolbarView;

  @NonNull public final ViewPager2 viewPager;

  private MsonbFragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SpringButton btnNext,
      @NonNull SpringButton btnSecondaryAction,
      @NonNull LinearProgressIndicator progressBar, @NonNull ToolbarView toolbarView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.btnSecondaryAction = btnSecondaryAction;
    this.progressBar = progressBar;
    this.toolbarView = toolbarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates MsonbFragmentOnboardingBinding and binds its views.
   * 
   * @param inflater inflates layout and binds the views
   * @return MsonbFragmentOnboardingBinding contains layout views.
   * @see MsonbFragmentOnboardingBinding#inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static MsonbFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is neither attached nor sized against a parent, so the caller
    // places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates MsonbFragmentOnboardingBinding and binds its views.
   * 
   * @param inflater inflates layout and binds the views
   * @param parent the parent
   * @param attachToParent whether to attach to parent
   * @return MsonbFragmentOnboardingBinding contains layout views.
   */
  @NonNull
  public static MsonbFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.msonb_fragment_onboarding, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, and a true flag with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind msonb fragment onboarding binding.
   *
   * @param rootView the view
   * @return the msonb fragment onboarding binding
   */
  @NonNull
  public static MsonbFragmentOnboardingBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report which ID failed.
    int id;
    // Any break skips the constructor and lands on the exception below; only a full set of six
    // views reaches the return.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // The view with this ID must be a SpringButton, the project's own button type; a plain
      // Button there fails the cast.
      SpringButton btnNext = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSecondaryAction;
      SpringButton btnSecondaryAction = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryAction == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MsonbFragmentOnboardingBinding((ConstraintLayout) rootView, appBarLayout, btnNext,
          btnSecondaryAction, progressBar, toolbarView, viewPager);
    }
    // Uses the resources of the root view to turn the numeric ID back into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing child fails at bind time rather than later, when
    // a null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
