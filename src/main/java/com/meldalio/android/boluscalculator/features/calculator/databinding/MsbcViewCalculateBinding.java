/*
 * Holds the calculate button and label of the msbc_view_calculate layout, plus its LinearLayout
 * root. bind looks up the two children by id and throws on the first one absent. calculateView is
 * the root itself and not a child, so it is the same object that getRoot returns.
 */
package com.meldalio.android.boluscalculator.features.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.calculator.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

public final class MsbcViewCalculateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpringButton calculateButton;

  /**
   * The same object as rootView. It is public, whereas rootView is reached through getRoot.
   */
  @NonNull
  public final LinearLayout calculateView;

  @NonNull
  public final TextView labelTextView;

  private MsbcViewCalculateBinding(@NonNull LinearLayout rootView,
      @NonNull SpringButton calculateButton, @NonNull LinearLayout calculateView,
      @NonNull TextView labelTextView) {
    this.rootView = rootView;
    this.calculateButton = calculateButton;
    this.calculateView = calculateView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcViewCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcViewCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind sees the layout root. addView below attaches it only on
    // request.
    View root = inflater.inflate(R.layout.msbc_view_calculate, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsbcViewCalculateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.calculateButton;
      SpringButton calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException before labelTextView is
      // checked if the root is not a LinearLayout.
      LinearLayout calculateView = (LinearLayout) rootView;

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      return new MsbcViewCalculateBinding((LinearLayout) rootView, calculateButton, calculateView,
          labelTextView);
    }
    // id holds the failed lookup. For example, if labelTextView is absent, the message ends with
    // the resource name for R.id.labelTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
