/*
 * Holds the views of the fragment_ignore_battery_optimization_learnmore layout in typed fields
 * that are never null. inflate builds the tree from that layout, optionally adds it to a parent,
 * and hands the root to bind. bind checks six required children in a fixed order: a barrier, a
 * back button, an image, a title, a description and a compose view. It either builds the holder or
 * throws naming the first absent one.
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
public final class FragmentIgnoreBatteryOptimizationLearnmoreBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private FragmentIgnoreBatteryOptimizationLearnmoreBinding(LinearLayout rootView,
      Barrier buttonBarrier, SpringButton ignoreBatteryOptimizationBackButton,
      ImageView ignoreBatteryOptimizationImage,
      TextView ignoreBatteryOptimizationLearnMoreDescription,
      TextView ignoreBatteryOptimizationLearnMoreTitle, ComposeView topAppBarComposeView) {
    this.rootView = rootView;

    this.buttonBarrier = buttonBarrier;

    this.ignoreBatteryOptimizationBackButton = ignoreBatteryOptimizationBackButton;

    this.ignoreBatteryOptimizationImage = ignoreBatteryOptimizationImage;

    this.ignoreBatteryOptimizationLearnMoreDescription = ignoreBatteryOptimizationLearnMoreDescription;

    this.ignoreBatteryOptimizationLearnMoreTitle = ignoreBatteryOptimizationLearnMoreTitle;

    this.topAppBarComposeView = topAppBarComposeView;
  }

  /**
   * Returns the LinearLayout passed to bind, which is the top of the inflated tree.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  /**
   * Non-null because construction happens only after this lookup succeeded.
   */
  @NonNull
    public final Barrier buttonBarrier;


  @NonNull
    public final SpringButton ignoreBatteryOptimizationBackButton;


  @NonNull
    public final ImageView ignoreBatteryOptimizationImage;


  @NonNull
    public final TextView ignoreBatteryOptimizationLearnMoreDescription;


  @NonNull
    public final TextView ignoreBatteryOptimizationLearnMoreTitle;


  @NonNull
    public final ComposeView topAppBarComposeView;

  /**
   * Inflates without a parent and without attaching, so the root's layout params are not resolved
   * against a container.
   */
  public static FragmentIgnoreBatteryOptimizationLearnmoreBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }
  @NonNull
  public static FragmentIgnoreBatteryOptimizationLearnmoreBinding inflate(LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // The parent, when given, is used only to resolve the root's layout params. Attaching always
    // happens through the explicit addView below.
    final View root = layoutInflater.inflate(R.layout.fragment_ignore_battery_optimization_learnmore, viewGroup, false);

    // attachToRoot set to true requires a non-null viewGroup, or addView throws a
    // NullPointerException.
    if (attachToRoot) {
      viewGroup.addView(root);
    }

    return bind(root);
  }

      @NonNull
    public static FragmentIgnoreBatteryOptimizationLearnmoreBinding bind(@NonNull final View rootView) {
            
      // Each lookup first stores its id, so a failed check leaves id on the missing view. For
      // example, if the barrier is found but the back button is not, the message names
      // ignoreBatteryOptimizationBackButton.
      int id = R.id.buttonBarrier;
      Barrier buttonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier != null) {
  
          id = R.id.ignoreBatteryOptimizationBackButton;
      SpringButton ignoreBatteryOptimizationBackButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (ignoreBatteryOptimizationBackButton != null) {
  
          id = R.id.ignoreBatteryOptimizationImage;
      ImageView ignoreBatteryOptimizationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ignoreBatteryOptimizationImage != null) {
  
          id = R.id.ignoreBatteryOptimizationLearnMoreDescription;
      TextView ignoreBatteryOptimizationLearnMoreDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ignoreBatteryOptimizationLearnMoreDescription != null) {
  
          id = R.id.ignoreBatteryOptimizationLearnMoreTitle;
      TextView ignoreBatteryOptimizationLearnMoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ignoreBatteryOptimizationLearnMoreTitle != null) {
  
          id = R.id.topAppBarComposeView;
      ComposeView topAppBarComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (topAppBarComposeView != null) {

                    // Runs only when all six lookups found a view. The root must be a LinearLayout
                    // for this cast to succeed.
                    return new FragmentIgnoreBatteryOptimizationLearnmoreBinding((LinearLayout) rootView, buttonBarrier, ignoreBatteryOptimizationBackButton, ignoreBatteryOptimizationImage, ignoreBatteryOptimizationLearnMoreDescription, ignoreBatteryOptimizationLearnMoreTitle, topAppBarComposeView);
              }
              }
              }
              }
              }
              }
      // Every failed check ends here, turning the last stored id into its resource name for a
      // NullPointerException message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
