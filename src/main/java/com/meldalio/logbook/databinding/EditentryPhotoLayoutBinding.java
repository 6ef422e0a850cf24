/*
 * Holds typed references into the editentry_photo_layout layout: a ConstraintLayout root with a
 * text view used as a button, a RecyclerView and a label. inflate creates the tree and forwards
 * the root to bind. bind resolves the three children by id, reuses the root itself as the
 * container, and returns an immutable holder or throws naming the first missing id.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class EditentryPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView editentryPhotoButton;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout editentryPhotoContainer;

  /**
   * Typed as RecyclerView; the view under editentry_photo_recyclerview must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView editentryPhotoRecyclerview;

  @NonNull
  public final AppCompatTextView label;

  private EditentryPhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView editentryPhotoButton,
      @NonNull ConstraintLayout editentryPhotoContainer,
      @NonNull RecyclerView editentryPhotoRecyclerview, @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.editentryPhotoButton = editentryPhotoButton;
    this.editentryPhotoContainer = editentryPhotoContainer;
    this.editentryPhotoRecyclerview = editentryPhotoRecyclerview;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditentryPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditentryPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.editentry_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditentryPhotoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      AppCompatTextView editentryPhotoButton = ViewBindings.findChildViewById(rootView, R.id.editentry_photo_button);
      if (editentryPhotoButton == null) {
        id = R.id.editentry_photo_button;
        break missingId;
      }

      // No lookup here because the container is the root itself, so it can never be reported
      // missing, and editentryPhotoContainer and rootView refer to the same object. A root of
      // another type throws ClassCastException before the recycler and label are searched.
      ConstraintLayout editentryPhotoContainer = (ConstraintLayout) rootView;

      // The search order decides which id is reported: if both the recycler and label are absent,
      // only editentry_photo_recyclerview is named.
      RecyclerView editentryPhotoRecyclerview = ViewBindings.findChildViewById(rootView, R.id.editentry_photo_recyclerview);
      if (editentryPhotoRecyclerview == null) {
        id = R.id.editentry_photo_recyclerview;
        break missingId;
      }

      AppCompatTextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        id = R.id.label;
        break missingId;
      }

      return new EditentryPhotoLayoutBinding((ConstraintLayout) rootView, editentryPhotoButton,
          editentryPhotoContainer, editentryPhotoRecyclerview, label);
    }
    // Reached only through one of the breaks above, with id set to the first view that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
