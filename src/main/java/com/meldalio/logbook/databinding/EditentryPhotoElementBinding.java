/*
 * Holds a typed reference into the editentry_photo_element layout, a LinearLayout that wraps a
 * single ImageTile. inflate builds the tree and passes its root to bind. bind finds that one tile
 * by id or throws with its resource name, then returns an immutable holder.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.tilefamily.presentationtile.ImageTile;

public final class EditentryPhotoElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an ImageTile or subclass in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageTile editentryPhotoElementImage;

  private EditentryPhotoElementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTile editentryPhotoElementImage) {
    this.rootView = rootView;
    this.editentryPhotoElementImage = editentryPhotoElementImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditentryPhotoElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false, so the element comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditentryPhotoElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed only for layout params; attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.editentry_photo_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditentryPhotoElementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      ImageTile editentryPhotoElementImage = ViewBindings.findChildViewById(rootView, R.id.editentry_photo_element_image);
      if (editentryPhotoElementImage == null) {
        id = R.id.editentry_photo_element_image;
        break missingId;
      }

      // The cast runs after the tile is found, so a non-LinearLayout root throws
      // ClassCastException.
      return new EditentryPhotoElementBinding((LinearLayout) rootView, editentryPhotoElementImage);
    }
    // Reached only through the break above; the id's resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
