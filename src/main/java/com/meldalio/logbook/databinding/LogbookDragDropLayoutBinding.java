/*
 * Binds the views of logbook_drag_drop_layout after inflate adds them into a caller-supplied
 * parent, which then becomes the root. bind fetches a ConsumeTouchFrameLayout container, a
 * RelativeLayout overlay and two text views by id, in that order, and throws NullPointerException
 * naming the first id it cannot find. All four references are fixed at construction and exposed as
 * public final fields.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.android.view.custom.ConsumeTouchFrameLayout;
import com.meldalio.logbook.R;

public final class LogbookDragDropLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConsumeTouchFrameLayout dragDropContainer;

  @NonNull
  public final RelativeLayout dragDropOverlay;

  @NonNull
  public final AppCompatTextView dragDropOverlayEye;

  @NonNull
  public final AppCompatTextView dragDropOverlayTrigger;

  private LogbookDragDropLayoutBinding(@NonNull View rootView,
      @NonNull ConsumeTouchFrameLayout dragDropContainer,
      @NonNull RelativeLayout dragDropOverlay,
      @NonNull AppCompatTextView dragDropOverlayEye,
      @NonNull AppCompatTextView dragDropOverlayTrigger) {
    this.rootView = rootView;
    this.dragDropContainer = dragDropContainer;
    this.dragDropOverlay = dragDropOverlay;
    this.dragDropOverlayEye = dragDropOverlayEye;
    this.dragDropOverlayTrigger = dragDropOverlayTrigger;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogbookDragDropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message parent, since the annotation alone does not
    // stop null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent, so parent is the view handed to bind.
    inflater.inflate(R.layout.logbook_drag_drop_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LogbookDragDropLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if the overlay is missing, only the container lookup passes and id ends as
    // R.id.drag_drop_overlay.
    missingId: {
      id = R.id.drag_drop_container;
      ConsumeTouchFrameLayout dragDropContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragDropContainer == null) {
        break missingId;
      }

      id = R.id.drag_drop_overlay;
      RelativeLayout dragDropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dragDropOverlay == null) {
        break missingId;
      }

      id = R.id.drag_drop_overlay_eye;
      AppCompatTextView dragDropOverlayEye = ViewBindings.findChildViewById(rootView, id);
      if (dragDropOverlayEye == null) {
        break missingId;
      }

      id = R.id.drag_drop_overlay_trigger;
      AppCompatTextView dragDropOverlayTrigger = ViewBindings.findChildViewById(rootView, id);
      if (dragDropOverlayTrigger == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new LogbookDragDropLayoutBinding(rootView, dragDropContainer, dragDropOverlay,
          dragDropOverlayEye, dragDropOverlayTrigger);
    }
    // Only a break reaches this, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
