/*
 * Holds the views of the fragment_ignore_battery_optimization layout in typed fields that are
 * never null. inflate builds the view tree from that layout, adds it to a parent if asked, and
 * passes the root to bind. bind looks up each required child by id in a fixed order. It then
 * builds the holder, or throws an exception that names the first view it could not find. The
 * holder keeps no other state, and its fields are fixed once it is built.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.ignorebatteryoptimization.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;
public final class FragmentIgnoreBatteryOptimizationBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentIgnoreBatteryOptimizationBinding(LinearLayout rootView, Barrier buttonBarrier,
      SpringButton ignoreBatteryOptimizationAllowButton,
      TextView ignoreBatteryOptimizationDescription,
      SpringButton ignoreBatteryOptimizationIgnoreButton, ImageView ignoreBatteryOptimizationImage,
      TextView ignoreBatteryOptimizationLink, TextView ignoreBatteryOptimizationTitle,
      ComposeView topAppBarComposeView) {
    this.rootView = rootView;

    this.buttonBarrier = buttonBarrier;

    this.ignoreBatteryOptimizationAllowButton = ignoreBatteryOptimizationAllowButton;

    this.ignoreBatteryOptimizationDescription = ignoreBatteryOptimizationDescription;

    this.ignoreBatteryOptimizationIgnoreButton = ignoreBatteryOptimizationIgnoreButton;

    this.ignoreBatteryOptimizationImage = ignoreBatteryOptimizationImage;

    this.ignoreBatteryOptimizationLink = ignoreBatteryOptimizationLink;

    this.ignoreBatteryOptimizationTitle = ignoreBatteryOptimizationTitle;

    this.topAppBarComposeView = topAppBarComposeView;
  }

  /**
   * Returns the LinearLayout that bind received, which is the top of the inflated tree rather than
   * one of the looked-up children.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  /**
   * The NonNull mark holds because bind returns only after every lookup, this one included, has
   * found a view.
   */
  @NonNull
    public final Barrier buttonBarrier;


  @NonNull
    public final SpringButton ignoreBatteryOptimizationAllowButton;


  @NonNull
    public final TextView ignoreBatteryOptimizationDescription;


  @NonNull
    public final SpringButton ignoreBatteryOptimizationIgnoreButton;


  @NonNull
    public final ImageView ignoreBatteryOptimizationImage;


  @NonNull
    public final TextView ignoreBatteryOptimizationLink;


  @NonNull
    public final TextView ignoreBatteryOptimizationTitle;


  @NonNull
    public final ComposeView topAppBarComposeView;

  /**
   * Inflates with no parent and does not attach, so the root's layout params are not resolved
   * against any container.
   */
  public static FragmentIgnoreBatteryOptimizationBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }
  @NonNull
  public static FragmentIgnoreBatteryOptimizationBinding inflate(LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // The parent is passed only so the layout's root params can be resolved against it. Attaching
    // is always left to the addView call below.
    final View root = layoutInflater.inflate(R.layout.fragment_ignore_battery_optimization, viewGroup, false);

    // When attachToRoot is true, viewGroup must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToRoot) {
      viewGroup.addView(root);
    }

    return bind(root);
  }

      @NonNull
    public static FragmentIgnoreBatteryOptimizationBinding bind(@NonNull final View rootView) {
            
      // id is reassigned before each lookup, so when a check fails it still holds the id of the
      // view that was absent. For example, if the barrier and allow button are found but the
      // description is not, the message names the ignoreBatteryOptimizationDescription resource.
      int id = R.id.buttonBarrier;
      Barrier buttonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier != null) {
  
          id = R.id.ignoreBatteryOptimizationAllowButton;
      SpringButton ignoreBatteryOptimizationAllowButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (ignoreBatteryOptimizationAllowButton != null) {
  
          id = R.id.ignoreBatteryOptimizationDescription;
      TextView ignoreBatteryOptimizationDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ignoreBatteryOptimizationDescription != null) {
  
          id = R.id.ignoreBatteryOptimizationIgnoreButton;
      SpringButton ignoreBatteryOptimizationIgnoreButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (ignoreBatteryOptimizationIgnoreButton != null) {
  
          id = R.id.ignoreBatteryOptimizationImage;
      ImageView ignoreBatteryOptimizationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ignoreBatteryOptimizationImage != null) {
  
          id = R.id.ignoreBatteryOptimizationLink;
      TextView ignoreBatteryOptimizationLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ignoreBatteryOptimizationLink != null) {
  
          id = R.id.ignoreBatteryOptimizationTitle;
      TextView ignoreBatteryOptimizationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ignoreBatteryOptimizationTitle != null) {
  
          id = R.id.topAppBarComposeView;
      ComposeView topAppBarComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (topAppBarComposeView != null) {

                    // Reached only when all eight lookups succeeded. The cast requires the tree's
                    // root to be a LinearLayout, otherwise a ClassCastException is thrown here.
                    return new FragmentIgnoreBatteryOptimizationBinding((LinearLayout) rootView, buttonBarrier, ignoreBatteryOptimizationAllowButton, ignoreBatteryOptimizationDescription, ignoreBatteryOptimizationIgnoreButton, ignoreBatteryOptimizationImage, ignoreBatteryOptimizationLink, ignoreBatteryOptimizationTitle, topAppBarComposeView);
              }
              }
              }
              }
              }
              }
              }
              }
      // Any failed check falls through to here. getResourceName turns the held id into its full
      // resource name for the message, and the failure is reported as a NullPointerException.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
