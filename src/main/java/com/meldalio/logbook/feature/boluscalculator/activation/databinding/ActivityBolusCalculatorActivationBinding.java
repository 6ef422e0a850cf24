/*
 * Inflates the bolus calculator activation layout and wraps its root FrameLayout and loading
 * indicator in one holder. Both inflate overloads end in bind, and bind can also be called on an
 * existing view. bind looks up the required child and either returns the holder or throws an error
 * that names the missing view.
 */
package com.meldalio.logbook.feature.boluscalculator.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.boluscalculator.activation.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

/**
 * getRoot and showActivationFragmentContainer both return the same FrameLayout.
 */
public final class ActivityBolusCalculatorActivationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final FrameLayout showActivationFragmentContainer;

  private ActivityBolusCalculatorActivationBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingIndicator loadingIndicator,
      @NonNull FrameLayout showActivationFragmentContainer) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.showActivationFragmentContainer = showActivationFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBolusCalculatorActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBolusCalculatorActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, and the optional addView below does it
    // instead. The parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_bolus_calculator_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBolusCalculatorActivationBinding bind(@NonNull View rootView) {
    // id keeps the ID that was looked up last, so after a break the error names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The root view itself is the fragment container.
      FrameLayout showActivationFragmentContainer = (FrameLayout)rootView;

      return new ActivityBolusCalculatorActivationBinding((FrameLayout) rootView, loadingIndicator,
          showActivationFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
