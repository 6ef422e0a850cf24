/*
 * Inflates or wraps the details_list_item_points layout, whose ConstraintLayout root holds a
 * single text view. bind finds that view by ID and throws a NullPointerException naming it if it
 * is absent.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.home.ui.R;

public final class DetailsListItemPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pointsTextView;

  private DetailsListItemPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pointsTextView) {
    this.rootView = rootView;
    this.pointsTextView = pointsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsListItemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsListItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attaching, if requested, is done on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.details_list_item_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsListItemPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // With only one lookup, the failure message can only ever name pointsTextView.
    missingId: {
      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a ConstraintLayout
      // fails with a ClassCastException at that point.
      return new DetailsListItemPointsBinding((ConstraintLayout) rootView, pointsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
