/*
 * Maps the calibration input layout onto typed fields, giving callers direct references to its
 * views, among them the glucose entry field and its TextInputLayout. Both inflate overloads end in
 * bind, which resolves each view by ID in a fixed order, casts it and builds an immutable holder
 * whose getRoot returns the CoordinatorLayout root. The root itself also fills
 * fragmentCalibrationInput without a lookup, while a missing child stops binding at the first
 * absent ID with a NullPointerException naming it.
 */
package com.meldalio.cgm.feature.calibration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.cgm.feature.calibration.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

public final class CgmFragmentCalibrationInputBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final SpringButton btnNext;

  public final TextInputEditText etGlucoseConcentration;

  public final TextInputLayout etLayoutGlucoseConcentration;

  /**
   * Holds the same object as rootView, since bind takes it from the root instead of searching for
   * it.
   */
  public final CoordinatorLayout fragmentCalibrationInput;

  /**
   * Declared as plain View, so bind applies no cast and any view type carrying this ID is
   * accepted.
   */
  public final View inputFocusFix;

  public final NestedScrollView scrollView;

  public final ToolbarView toolbar;

  public final TextView tvCalibrationInstructions;

  private CgmFragmentCalibrationInputBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, SpringButton btnNext,
      TextInputEditText etGlucoseConcentration,
      TextInputLayout etLayoutGlucoseConcentration,
      CoordinatorLayout fragmentCalibrationInput, View inputFocusFix,
      NestedScrollView scrollView, ToolbarView toolbar,
      TextView tvCalibrationInstructions) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.etGlucoseConcentration = etGlucoseConcentration;
    this.etLayoutGlucoseConcentration = etLayoutGlucoseConcentration;
    this.fragmentCalibrationInput = fragmentCalibrationInput;
    this.inputFocusFix = inputFocusFix;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCalibrationInstructions = tvCalibrationInstructions;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CgmFragmentCalibrationInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmFragmentCalibrationInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root for bind; the parent only informs the
    // root's layout params until the addView below.
    View root = inflater.inflate(R.layout.cgm_fragment_calibration_input, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmFragmentCalibrationInputBinding bind(View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Every lookup that returns null breaks out here past the return, leaving id on the first
    // missing view for the message below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      SpringButton btnNext = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etGlucoseConcentration;
      TextInputEditText etGlucoseConcentration = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etGlucoseConcentration == null) {
        break missingId;
      }

      id = R.id.etLayoutGlucoseConcentration;
      TextInputLayout etLayoutGlucoseConcentration = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etLayoutGlucoseConcentration == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this view can never be the missing one; the
      // cast fails with ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout fragmentCalibrationInput = (CoordinatorLayout) rootView;

      id = R.id.inputFocusFix;
      View inputFocusFix = ViewBindings.findChildViewById(rootView, id);
      if (inputFocusFix == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCalibrationInstructions;
      TextView tvCalibrationInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrationInstructions == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; rootView and fragmentCalibrationInput are passed
      // as the same reference.
      return new CgmFragmentCalibrationInputBinding((CoordinatorLayout) rootView, appBarLayout,
          btnNext, etGlucoseConcentration, etLayoutGlucoseConcentration, fragmentCalibrationInput,
          inputFocusFix, scrollView, toolbar, tvCalibrationInstructions);
    }
    // With etGlucoseConcentration absent, id is still R.id.etGlucoseConcentration here, so the
    // message ends with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
