/*
 * Gives typed access to the target-range screen's views under a ConstraintLayout root. These are a
 * scroll view, a single-value container with label and value text, a switch, a RecyclerView for
 * time-dependent values and a title. The inflate overloads feed into bind, which looks up the
 * seven children in declaration order. It either returns a binding whose view fields are all
 * non-null or throws naming the first id not found.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

public final class MsbcFragmentTargetRangeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final NestedScrollView scrollView;

  public final LinearLayout singleValueContainer;

  public final TextView singleValueLabelTextView;

  public final TextView singleValueTextView;

  public final SwitchCompat timeDependantSwitch;

  public final RecyclerView timeDependantValuesList;

  public final TextView titleTextView;

  private MsbcFragmentTargetRangeBinding(ConstraintLayout rootView,
      NestedScrollView scrollView, LinearLayout singleValueContainer,
      TextView singleValueLabelTextView, TextView singleValueTextView,
      SwitchCompat timeDependantSwitch, RecyclerView timeDependantValuesList,
      TextView titleTextView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.singleValueContainer = singleValueContainer;
    this.singleValueLabelTextView = singleValueLabelTextView;
    this.singleValueTextView = singleValueTextView;
    this.timeDependantSwitch = timeDependantSwitch;
    this.timeDependantValuesList = timeDependantValuesList;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MsbcFragmentTargetRangeBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static MsbcFragmentTargetRangeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. Attaching inside inflate would
    // make it return parent instead of the layout root, and the cast in bind would then be applied
    // to the wrong view.
    View root = inflater.inflate(R.layout.msbc_fragment_target_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsbcFragmentTargetRangeBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break from any of the seven checks skips the return and lands on the throw, with id naming
    // the view that failed. For example, a layout lacking timeDependantSwitch gets past the first
    // four lookups and reports that id.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.singleValueContainer;
      LinearLayout singleValueContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (singleValueContainer == null) {
        break missingId;
      }

      id = R.id.singleValueLabelTextView;
      TextView singleValueLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleValueLabelTextView == null) {
        break missingId;
      }

      id = R.id.singleValueTextView;
      TextView singleValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleValueTextView == null) {
        break missingId;
      }

      id = R.id.timeDependantSwitch;
      SwitchCompat timeDependantSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (timeDependantSwitch == null) {
        break missingId;
      }

      id = R.id.timeDependantValuesList;
      // Only the RecyclerView reference is bound here; bind sets no adapter or layout manager on
      // it.
      RecyclerView timeDependantValuesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (timeDependantValuesList == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast last, after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new MsbcFragmentTargetRangeBinding((ConstraintLayout) rootView, scrollView,
          singleValueContainer, singleValueLabelTextView, singleValueTextView, timeDependantSwitch,
          timeDependantValuesList, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
