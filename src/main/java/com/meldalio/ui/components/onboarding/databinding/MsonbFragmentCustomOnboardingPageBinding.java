package com.meldalio.ui.components.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.meldalio.ui.components.onboarding.R;

import androidx.viewbinding.ViewBindings;

/** The type Msonb fragment custom onboarding page binding. */
public final class MsonbFragmentCustomOnboardingPageBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final FrameLayout contentHolder;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final FrameLayout shadow;

  private MsonbFragmentCustomOnboardingPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentHolder, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout shadow) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.scrollView = scrollView;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates MsonbFragmentCustomOnboardingPageBinding and binds its views.
   * 
   * @param inflater inflates layout and binds the views
   * @return MsonbFragmentCustomOnboardingPageBinding contains layout views.
   * @see MsonbFragmentCustomOnboardingPageBinding#inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static MsonbFragmentCustomOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates MsonbFragmentCustomOnboardingPageBinding and binds its views.
   * 
   * @param inflater inflates layout and binds the views
   * @param parent the parent
   * @param attachToParent whether to attach to parent
   * @return MsonbFragmentCustomOnboardingPageBinding contains layout views.
   */
  @NonNull
  public static MsonbFragmentCustomOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.msonb_fragment_custom_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind msonb fragment custom onboarding page binding.
   *
   * @param rootView the view
   * @return the msonb fragment custom onboarding page binding
   */
  @NonNull
  public static MsonbFragmentCustomOnboardingPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so on a break id names the first missing view.
    // Lookup order therefore decides which view the error reports.
    missingId: {
      id = R.id.contentHolder;
      FrameLayout contentHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      FrameLayout shadow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a CoordinatorLayout throws
      // ClassCastException only after all children were found.
      return new MsonbFragmentCustomOnboardingPageBinding((CoordinatorLayout) rootView,
          contentHolder, scrollView, shadow);
    }
    // Reaching here means one required child was not found; its id is turned into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, never as a null return, so callers get either
    // a binding with every field set or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
