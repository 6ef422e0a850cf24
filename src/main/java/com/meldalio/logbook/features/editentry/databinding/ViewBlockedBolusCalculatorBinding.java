/*
 * Binds the blocked bolus calculator layout: a LinearLayout root holding a label and a learn-more
 * button. bind takes the root by cast and finds the two children by id. If either child is absent,
 * it throws with that id's resource name.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldalio.logbook.features.editentry.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewBlockedBolusCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final LinearLayout blockedBolusCalculatorRoot;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final SpringButton learnMoreButton;

  private ViewBlockedBolusCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockedBolusCalculatorRoot, @NonNull TextView labelTextView,
      @NonNull SpringButton learnMoreButton) {
    this.rootView = rootView;
    this.blockedBolusCalculatorRoot = blockedBolusCalculatorRoot;
    this.labelTextView = labelTextView;
    this.learnMoreButton = learnMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlockedBolusCalculatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlockedBolusCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params. addView attaches the root only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_blocked_bolus_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlockedBolusCalculatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before the children are checked.
      LinearLayout blockedBolusCalculatorRoot = (LinearLayout) rootView;

      // id is set before each lookup, so the break below leaves it naming whichever of the two
      // views was not found.
      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      SpringButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      return new ViewBlockedBolusCalculatorBinding((LinearLayout) rootView,
          blockedBolusCalculatorRoot, labelTextView, learnMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
