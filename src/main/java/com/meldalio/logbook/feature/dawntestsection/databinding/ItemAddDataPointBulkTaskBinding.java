/*
 * Gives typed access to the views of the item_add_data_point_bulk_task layout, whose root is a
 * CardView holding text views and a Material LinearProgressIndicator. Both inflate overloads
 * create the tree and pass its root to bind, which resolves each child by id and constructs the
 * binding only once all have been found.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.meldalio.logbook.feature.dawntestsection.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddDataPointBulkTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, which is how callers get the outer view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView modeTextView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final TextView startedAtTextView;

  @NonNull
  public final TextView typeTextView;

  private ItemAddDataPointBulkTaskBinding(@NonNull CardView rootView,
      @NonNull TextView modeTextView, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull TextView progressTextView, @NonNull TextView startedAtTextView,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.modeTextView = modeTextView;
    this.progressIndicator = progressIndicator;
    this.progressTextView = progressTextView;
    this.startedAtTextView = startedAtTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDataPointBulkTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDataPointBulkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, and parent only supplies layout parameters.
    // The manual addView below needs a non-null parent when attaching is requested.
    View root = inflater.inflate(R.layout.item_add_data_point_bulk_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDataPointBulkTaskBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Checks run in field order, so if progressIndicator is missing, the block exits at the second
    // lookup and the message names it, whatever is absent later.
    missingId: {
      id = R.id.modeTextView;
      TextView modeTextView = ViewBindings.findChildViewById(rootView, id);
      if (modeTextView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.startedAtTextView;
      TextView startedAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (startedAtTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException when the root is some other type, after all
      // five children were found.
      return new ItemAddDataPointBulkTaskBinding((CardView) rootView, modeTextView, progressIndicator,
          progressTextView, startedAtTextView, typeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
