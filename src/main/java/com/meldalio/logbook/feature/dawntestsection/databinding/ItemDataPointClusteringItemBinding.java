/*
 * Wraps a small card layout, a CardView root holding a value label and a unit label, and exposes
 * both labels as final fields. inflate inflates the layout detached and delegates to bind. bind
 * requires both labels and throws a NullPointerException naming the first missing id; a root that
 * is not a CardView fails the cast with ClassCastException.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.dawntestsection.R;

public final class ItemDataPointClusteringItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView unitTextView;

  @NonNull
  public final TextView valueTextView;

  private ItemDataPointClusteringItemBinding(@NonNull CardView rootView,
      @NonNull TextView unitTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.unitTextView = unitTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPointClusteringItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPointClusteringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_data_point_clustering_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPointClusteringItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // unitTextView is checked first, so when both labels are absent the error names unitTextView;
    // when only valueTextView is absent, id has already moved on to R.id.valueTextView.
    missingId: {
      id = R.id.unitTextView;
      TextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ItemDataPointClusteringItemBinding((CardView) rootView, unitTextView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
