/*
 * Holds the two child views, of types AdviceView and CalculateView, of the
 * msbc_fragment_bolus_calculator layout under a FrameLayout root. inflate builds the tree and bind
 * fills the fields, throwing if either child is absent.
 */
package com.meldalio.android.boluscalculator.features.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.calculator.R;
import com.meldalio.android.boluscalculator.features.calculator.view.AdviceView;
import com.meldalio.android.boluscalculator.features.calculator.view.CalculateView;

import androidx.viewbinding.ViewBindings;

public final class MsbcFragmentBolusCalculatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdviceView adviceView;

  @NonNull
  public final CalculateView calculateView;

  /**
   * Private, so instances are made only by bind with both children already found.
   */
  private MsbcFragmentBolusCalculatorBinding(@NonNull FrameLayout rootView,
      @NonNull AdviceView adviceView, @NonNull CalculateView calculateView) {
    this.rootView = rootView;
    this.adviceView = adviceView;
    this.calculateView = calculateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcFragmentBolusCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcFragmentBolusCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching, so the returned view is the layout root and not parent.
    // addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.msbc_fragment_bolus_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsbcFragmentBolusCalculatorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.adviceView;
      // adviceView is checked first, so if both children are absent, the reported id is
      // R.id.adviceView.
      AdviceView adviceView = ViewBindings.findChildViewById(rootView, id);
      if (adviceView == null) {
        break missingId;
      }

      id = R.id.calculateView;
      CalculateView calculateView = ViewBindings.findChildViewById(rootView, id);
      if (calculateView == null) {
        break missingId;
      }

      // The root element must be a FrameLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new MsbcFragmentBolusCalculatorBinding((FrameLayout) rootView, adviceView,
          calculateView);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
