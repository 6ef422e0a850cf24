/*
 * Gives typed access to a target-range value item: a time text and a value text under a
 * ConstraintLayout root. inflate creates the layout and hands its root to bind, which resolves
 * both texts by id or throws naming the first one missing.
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

public final class MsbcItemTargetRangeValueBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView targetRangeTimeTextView;

  public final TextView targetRangeValueTextView;

  private MsbcItemTargetRangeValueBinding(ConstraintLayout rootView,
      TextView targetRangeTimeTextView, TextView targetRangeValueTextView) {
    this.rootView = rootView;
    this.targetRangeTimeTextView = targetRangeTimeTextView;
    this.targetRangeValueTextView = targetRangeValueTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MsbcItemTargetRangeValueBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  public static MsbcItemTargetRangeValueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the item root rather than parent. addView
    // below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.msbc_item_target_range_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsbcItemTargetRangeValueBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // If the time text is missing, the break fires before the value text is looked up, so only the
    // time id is reported even when both are absent.
    missingId: {
      id = R.id.targetRangeTimeTextView;
      TextView targetRangeTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetRangeTimeTextView == null) {
        break missingId;
      }

      id = R.id.targetRangeValueTextView;
      TextView targetRangeValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetRangeValueTextView == null) {
        break missingId;
      }

      return new MsbcItemTargetRangeValueBinding((ConstraintLayout) rootView,
          targetRangeTimeTextView, targetRangeValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
