/*
 * Gives typed access to the single TextView of a target-range header item under a ConstraintLayout
 * root; the binding is created by inflate or by wrapping an existing root with bind.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

public final class MsbcItemTargetRangeHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView targetRangeHeaderTextView;

  private MsbcItemTargetRangeHeaderBinding(ConstraintLayout rootView,
      TextView targetRangeHeaderTextView) {
    this.rootView = rootView;
    this.targetRangeHeaderTextView = targetRangeHeaderTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MsbcItemTargetRangeHeaderBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and does no attaching, for callers that place the view themselves.
    return inflate(inflater, null, false);
  }

  public static MsbcItemTargetRangeHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the header root that bind expects. parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.msbc_item_target_range_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsbcItemTargetRangeHeaderBinding bind(View rootView) {
    // With only one view there is no labeled block: a failed lookup throws directly with the
    // resource name of this id.
    int id = R.id.targetRangeHeaderTextView;
    TextView targetRangeHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (targetRangeHeaderTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup has succeeded.
    return new MsbcItemTargetRangeHeaderBinding((ConstraintLayout) rootView,
        targetRangeHeaderTextView);
  }
}
