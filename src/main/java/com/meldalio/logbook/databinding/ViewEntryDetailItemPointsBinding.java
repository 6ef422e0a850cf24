/*
 * Binds the points item layout, whose ConstraintLayout root holds a single text view for a points
 * sum. inflate creates the layout and hands its root to bind. bind looks up that one child by id
 * and throws rather than return a binding with a missing view.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class ViewEntryDetailItemPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textPointsSum;

  private ViewEntryDetailItemPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textPointsSum) {
    this.rootView = rootView;
    this.textPointsSum = textPointsSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEntryDetailItemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEntryDetailItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take the parent's layout params while the
    // call still returns the layout root; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_entry_detail_item_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEntryDetailItemPointsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.text_points_sum;
      AppCompatTextView textPointsSum = ViewBindings.findChildViewById(rootView, id);
      if (textPointsSum == null) {
        break missingId;
      }

      return new ViewEntryDetailItemPointsBinding((ConstraintLayout) rootView, textPointsSum);
    }
    // Reached only when the lookup fails; getResourceName turns the id into the package:type/name
    // form for the message, one ending in id/text_points_sum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
