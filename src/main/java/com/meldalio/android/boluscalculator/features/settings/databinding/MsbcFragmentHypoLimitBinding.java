/*
 * Wraps the views of the msbc_fragment_hypo_limit layout in typed fields. The inflate methods load
 * the layout and pass its root to bind. bind looks up each child view by id and builds the binding
 * only when all six are present.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.android.boluscalculator.features.settings.R;

public final class MsbcFragmentHypoLimitBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind means the layout's root must be a ScrollView, or a
   * ClassCastException is thrown.
   */
  private final ScrollView rootView;

  public final ConstraintLayout contentLayout;

  public final LinearLayout descriptionLayout;

  public final TextView hypoLimitLabelTextView;

  public final LinearLayout hypoLimitLinearLayout;

  public final TextView hypoLimitTextView;

  public final TextView titleTextView;

  private MsbcFragmentHypoLimitBinding(ScrollView rootView,
      ConstraintLayout contentLayout, LinearLayout descriptionLayout,
      TextView hypoLimitLabelTextView, LinearLayout hypoLimitLinearLayout,
      TextView hypoLimitTextView, TextView titleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descriptionLayout = descriptionLayout;
    this.hypoLimitLabelTextView = hypoLimitLabelTextView;
    this.hypoLimitLinearLayout = hypoLimitLinearLayout;
    this.hypoLimitTextView = hypoLimitTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated view is returned unattached, and
   * LayoutInflater ignores the layout parameters declared on its root.
   */
  public static MsbcFragmentHypoLimitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsbcFragmentHypoLimitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToContainer) {
    // Always inflates with attachToRoot false and adds the view by hand. With true, LayoutInflater
    // would return the parent instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.msbc_fragment_hypo_limit, parent, false);
    // With attachToContainer true and a null parent, addView throws a NullPointerException.
    if (attachToContainer) {
      parent.addView(root);
    }
    return MsbcFragmentHypoLimitBinding.bind(root);
  }

  public static MsbcFragmentHypoLimitBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return, with id still holding the
    // failing view's id. For example, if descriptionLayout is absent, contentLayout has already
    // been found and id equals R.id.descriptionLayout when the error path runs.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.hypoLimitLabelTextView;
      TextView hypoLimitLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (hypoLimitLabelTextView == null) {
        break missingId;
      }

      id = R.id.hypoLimitLinearLayout;
      LinearLayout hypoLimitLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hypoLimitLinearLayout == null) {
        break missingId;
      }

      id = R.id.hypoLimitTextView;
      TextView hypoLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (hypoLimitTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The ScrollView cast happens after the child
      // checks, so a wrong root type surfaces only in a layout whose children are complete.
      return new MsbcFragmentHypoLimitBinding((ScrollView) rootView, contentLayout,
          descriptionLayout, hypoLimitLabelTextView, hypoLimitLinearLayout, hypoLimitTextView,
          titleTextView);
    }
    // Turns the numeric id into its full resource name, so the message names the layout entry that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
