/*
 * Binds the swipe_to_show_options layout, which has a LinearLayout root with two text views and a
 * FrameLayout under it. inflate builds the layout and passes it to bind. bind looks the three
 * children up by id in a fixed order and reuses the root as swipeView. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class SwipeToShowOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView swipeToDelete;

  @NonNull
  public final FrameLayout swipeToEdit;

  @NonNull
  public final AppCompatTextView swipeToVerifiedDelete;

  /**
   * Refers to the root itself, the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout swipeView;

  private SwipeToShowOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView swipeToDelete, @NonNull FrameLayout swipeToEdit,
      @NonNull AppCompatTextView swipeToVerifiedDelete, @NonNull LinearLayout swipeView) {
    this.rootView = rootView;
    this.swipeToDelete = swipeToDelete;
    this.swipeToEdit = swipeToEdit;
    this.swipeToVerifiedDelete = swipeToVerifiedDelete;
    this.swipeView = swipeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeToShowOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeToShowOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added by hand below when attachToParent
    // is true, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.swipe_to_show_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeToShowOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If swipe_to_edit is missing, id still holds swipe_to_edit when the break leaves the block,
    // so swipe_to_verified_delete is never searched and the error names swipe_to_edit.
    missingId: {
      id = R.id.swipe_to_delete;
      AppCompatTextView swipeToDelete = ViewBindings.findChildViewById(rootView, id);
      if (swipeToDelete == null) {
        break missingId;
      }

      id = R.id.swipe_to_edit;
      FrameLayout swipeToEdit = ViewBindings.findChildViewById(rootView, id);
      if (swipeToEdit == null) {
        break missingId;
      }

      id = R.id.swipe_to_verified_delete;
      AppCompatTextView swipeToVerifiedDelete = ViewBindings.findChildViewById(rootView, id);
      if (swipeToVerifiedDelete == null) {
        break missingId;
      }

      // The root is taken as swipeView directly rather than searched for; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout swipeView = (LinearLayout) rootView;

      return new SwipeToShowOptionsBinding((LinearLayout) rootView, swipeToDelete, swipeToEdit,
          swipeToVerifiedDelete, swipeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
