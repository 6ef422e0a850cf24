/*
 * Maps the unrecognised calibrations layout onto typed fields, giving callers direct references to
 * its toolbar, list, two text views and two action buttons. Both inflate overloads end in bind,
 * which resolves each child by ID in a fixed order, casts it and builds an immutable holder;
 * getRoot returns the ConstraintLayout root. Binding either yields every view or throws a
 * NullPointerException naming the first ID not found, so a holder never contains null fields.
 */
package com.meldalio.cgm.feature.calibration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.cgm.feature.calibration.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

public final class CgmFragmentUnrecognisedCalibrationsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final SpringButton btnContinueWithSensor;

  public final SpringButton btnReplaceSensor;

  /**
   * Bound as a RecyclerView reference only; bind sets no adapter or layout manager on it.
   */
  public final RecyclerView rvUnrecognisedCalibrations;

  public final NestedScrollView scrollableContent;

  public final ToolbarView toolbar;

  public final TextView tvUnrecognisedCalibrationsAction;

  public final TextView tvUnrecognisedCalibrationsIntro;

  private CgmFragmentUnrecognisedCalibrationsBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, SpringButton btnContinueWithSensor,
      SpringButton btnReplaceSensor, RecyclerView rvUnrecognisedCalibrations,
      NestedScrollView scrollableContent, ToolbarView toolbar,
      TextView tvUnrecognisedCalibrationsAction,
      TextView tvUnrecognisedCalibrationsIntro) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnContinueWithSensor = btnContinueWithSensor;
    this.btnReplaceSensor = btnReplaceSensor;
    this.rvUnrecognisedCalibrations = rvUnrecognisedCalibrations;
    this.scrollableContent = scrollableContent;
    this.toolbar = toolbar;
    this.tvUnrecognisedCalibrationsAction = tvUnrecognisedCalibrationsAction;
    this.tvUnrecognisedCalibrationsIntro = tvUnrecognisedCalibrationsIntro;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CgmFragmentUnrecognisedCalibrationsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmFragmentUnrecognisedCalibrationsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root that bind expects; the parent only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.cgm_fragment_unrecognised_calibrations, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmFragmentUnrecognisedCalibrationsBinding bind(View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and the first null breaks out past the return; if only toolbar is
    // absent, id is R.id.toolbar when the throw runs, and the two text view lookups are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnContinueWithSensor;
      SpringButton btnContinueWithSensor = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithSensor == null) {
        break missingId;
      }

      id = R.id.btnReplaceSensor;
      SpringButton btnReplaceSensor = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReplaceSensor == null) {
        break missingId;
      }

      id = R.id.rvUnrecognisedCalibrations;
      RecyclerView rvUnrecognisedCalibrations = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUnrecognisedCalibrations == null) {
        break missingId;
      }

      // This NestedScrollView is found under the ConstraintLayout root, so it is a child, not the
      // root.
      id = R.id.scrollableContent;
      NestedScrollView scrollableContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvUnrecognisedCalibrationsAction;
      TextView tvUnrecognisedCalibrationsAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnrecognisedCalibrationsAction == null) {
        break missingId;
      }

      id = R.id.tvUnrecognisedCalibrationsIntro;
      TextView tvUnrecognisedCalibrationsIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnrecognisedCalibrationsIntro == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point; the root cast throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new CgmFragmentUnrecognisedCalibrationsBinding((ConstraintLayout) rootView, appBarLayout,
          btnContinueWithSensor, btnReplaceSensor, rvUnrecognisedCalibrations, scrollableContent,
          toolbar, tvUnrecognisedCalibrationsAction, tvUnrecognisedCalibrationsIntro);
    }
    // The resource name replaces the raw integer ID in the message, making the absent view
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
