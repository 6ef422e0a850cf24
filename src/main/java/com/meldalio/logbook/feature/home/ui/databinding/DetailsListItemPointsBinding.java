/*
 * Wraps the points list item layout: inflate builds the view tree and passes its root to bind,
 * which finds the single required TextView and stores it beside the ConstraintLayout root, so
 * callers reach both without repeated lookups.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBindings;

public final class DetailsListItemPointsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView pointsTextView;

  private DetailsListItemPointsBinding(final ConstraintLayout rootView, final TextView pointsTextView) {
    this.rootView = rootView;
    this.pointsTextView = pointsTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DetailsListItemPointsBinding bind(final View view) {
    int id;
    // id is set before each lookup, so after a failed lookup the code below this block knows which
    // view was missing; break skips the constructor and falls through to the exception.
    missingId: {
      id = R.id.pointsTextView;
      TextView pointsTextView = (TextView) ViewBindings.findChildViewById(view, id);
      if (pointsTextView == null) {
        break missingId;
      }

      return new DetailsListItemPointsBinding((ConstraintLayout) view, pointsTextView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DetailsListItemPointsBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailsListItemPointsBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching
    // happens separately through addView, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.details_list_item_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
