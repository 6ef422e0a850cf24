/*
 * Wraps the clustering row layout, a ConstraintLayout root, and exposes its guideline, a nested
 * RecyclerView and a time label as final fields. Both inflate overloads inflate the layout
 * detached and end in bind. bind resolves the three children in order and returns a binding only
 * when all are present; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.dawntestsection.R;

public final class ItemDataPointClusteringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Exposed as-is; the binding sets no adapter or layout manager, so the caller must configure
   * this list before it shows any rows.
   */
  @NonNull
  public final RecyclerView nestedRecyclerView;

  @NonNull
  public final TextView timeTextView;

  private ItemDataPointClusteringBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull RecyclerView nestedRecyclerView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.nestedRecyclerView = nestedRecyclerView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPointClusteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPointClusteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false limits the parent to supplying layout params; when attachToParent is true the
    // root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_data_point_clustering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPointClusteringBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The lookups run guideline, nestedRecyclerView, then timeTextView; if the guideline is
    // present but nestedRecyclerView is not, the break leaves id at R.id.nestedRecyclerView and
    // the message names it, even if timeTextView is also missing.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.nestedRecyclerView;
      RecyclerView nestedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nestedRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new ItemDataPointClusteringBinding((ConstraintLayout) rootView, guideline,
          nestedRecyclerView, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
