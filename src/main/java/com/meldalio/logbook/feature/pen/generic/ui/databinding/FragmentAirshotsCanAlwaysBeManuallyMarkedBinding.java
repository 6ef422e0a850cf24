/*
 * Binds the views of the fragment_airshots_can_always_be_manually_marked layout to typed fields,
 * so callers reach the app bar, toolbar, title and description texts, scroll view, animation and
 * done button without repeated lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up every required child by id and builds the instance through the
 * private constructor. bind can also be called directly on a view that was inflated elsewhere.
 * Once built, the instance holds fixed references and does no further lookups.
 */
package com.meldalio.logbook.feature.pen.generic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.logbook.feature.pen.generic.ui.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class FragmentAirshotsCanAlwaysBeManuallyMarkedBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final SpringButton doneButton;

  @NonNull
  public final LottieAnimationView manuallyMarkAirshotsAnimation;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Private, so instances come only from bind, after every field has been checked to be non-null.
   */
  private FragmentAirshotsCanAlwaysBeManuallyMarkedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView descriptionText,
      @NonNull SpringButton doneButton, @NonNull LottieAnimationView manuallyMarkAirshotsAnimation,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView titleText,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.descriptionText = descriptionText;
    this.doneButton = doneButton;
    this.manuallyMarkAirshotsAnimation = manuallyMarkAirshotsAnimation;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirshotsCanAlwaysBeManuallyMarkedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirshotsCanAlwaysBeManuallyMarkedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when the caller asked for true, so
    // the inflater uses parent only to build layout params; the explicit addView below does the
    // attaching before bind runs.
    View root = inflater.inflate(R.layout.fragment_airshots_can_always_be_manually_marked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first missing id, so if both doneButton and
   * toolbar were absent, only doneButton would be named in the exception.
   */
  @NonNull
  public static FragmentAirshotsCanAlwaysBeManuallyMarkedBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.doneButton;
      SpringButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.manuallyMarkAirshotsAnimation;
      LottieAnimationView manuallyMarkAirshotsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (manuallyMarkAirshotsAnimation == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAirshotsCanAlwaysBeManuallyMarkedBinding((CoordinatorLayout) rootView,
          appbar, descriptionText, doneButton, manuallyMarkAirshotsAnimation, scrollView, titleText,
          toolbar);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
