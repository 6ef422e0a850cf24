/*
 * Gives typed access to the snack-size layout's views under a ConstraintLayout root: a title, a
 * description inside its own LinearLayout, and a BCTextInputLayout field. inflate creates the
 * layout and delegates to bind, which resolves all four children by id or throws naming the first
 * one missing. The resulting fields are final, so a binding built for one root keeps referring to
 * that root's views.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.common.views.BCTextInputLayout;
import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

public final class MsbcFragmentSnackSizeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout descriptionLayout;

  public final TextView descriptionTextView;

  public final BCTextInputLayout snackSizeTextInputLayout;

  public final TextView titleTextView;

  private MsbcFragmentSnackSizeBinding(ConstraintLayout rootView,
      LinearLayout descriptionLayout, TextView descriptionTextView,
      BCTextInputLayout snackSizeTextInputLayout, TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTextView = descriptionTextView;
    this.snackSizeTextInputLayout = snackSizeTextInputLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MsbcFragmentSnackSizeBinding inflate(LayoutInflater inflater) {
    // Convenience form for callers with no container; the caller attaches getRoot() itself, for
    // example by returning it from a fragment.
    return inflate(inflater, null, false);
  }

  public static MsbcFragmentSnackSizeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which bind
    // needs. parent still provides layout params, and addView below does the attaching when
    // requested.
    View root = inflater.inflate(R.layout.msbc_fragment_snack_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsbcFragmentSnackSizeBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Checks run in field order. For example, if only snackSizeTextInputLayout is absent, the
    // first two lookups pass and id holds snackSizeTextInputLayout's id when the break reaches the
    // throw.
    missingId: {
      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.snackSizeTextInputLayout;
      BCTextInputLayout snackSizeTextInputLayout = (BCTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (snackSizeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast without a check of its own, so a root that is not a ConstraintLayout
      // throws ClassCastException here even though every child was found.
      return new MsbcFragmentSnackSizeBinding((ConstraintLayout) rootView, descriptionLayout,
          descriptionTextView, snackSizeTextInputLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
