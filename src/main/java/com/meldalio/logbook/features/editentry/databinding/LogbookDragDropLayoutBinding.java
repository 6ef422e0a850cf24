/*
 * Binds logbook_drag_drop_layout into a parent the caller supplies: the layout's views are
 * inflated straight into that parent, and the parent itself becomes the binding's root. bind then
 * resolves the ConsumeTouchFrameLayout container, the overlay RelativeLayout and its two
 * ImageViews. It throws a NullPointerException naming the first one that is missing. Unlike the
 * other bindings in this package, inflate has no overload without a parent, and it rejects a null
 * parent outright.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.editentry.view.ConsumeTouchFrameLayout;
import com.meldalio.logbook.features.editentry.R;

import androidx.viewbinding.ViewBindings;

public final class LogbookDragDropLayoutBinding implements ViewBinding {
  /**
   * Typed as View and stored without a cast, because bind accepts any view; after inflate it is
   * the very parent that was passed in.
   */
  private final View rootView;

  public final ConsumeTouchFrameLayout dragDropContainer;

  public final RelativeLayout dragDropOverlay;

  public final ImageView dragDropOverlayEye;

  public final ImageView dragDropOverlayTrigger;

  private LogbookDragDropLayoutBinding(View rootView,
      ConsumeTouchFrameLayout dragDropContainer,
      RelativeLayout dragDropOverlay, ImageView dragDropOverlayEye,
      ImageView dragDropOverlayTrigger) {
    this.rootView = rootView;
    this.dragDropContainer = dragDropContainer;
    this.dragDropOverlay = dragDropOverlay;
    this.dragDropOverlayEye = dragDropOverlayEye;
    this.dragDropOverlayTrigger = dragDropOverlayTrigger;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LogbookDragDropLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked first, so a null parent fails with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its return value is not
    // kept, and bind searches parent for the four children.
    inflater.inflate(R.layout.logbook_drag_drop_layout, parent);
    return bind(parent);
  }

  public static LogbookDragDropLayoutBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.drag_drop_container;
      ConsumeTouchFrameLayout dragDropContainer = (ConsumeTouchFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragDropContainer == null) {
        break missingId;
      }

      id = R.id.drag_drop_overlay;
      RelativeLayout dragDropOverlay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragDropOverlay == null) {
        break missingId;
      }

      id = R.id.drag_drop_overlay_eye;
      ImageView dragDropOverlayEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragDropOverlayEye == null) {
        break missingId;
      }

      id = R.id.drag_drop_overlay_trigger;
      ImageView dragDropOverlayTrigger = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragDropOverlayTrigger == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View whose descendants carry all four ids can be
      // bound, including a parent filled by inflate.
      return new LogbookDragDropLayoutBinding(rootView, dragDropContainer, dragDropOverlay,
          dragDropOverlayEye, dragDropOverlayTrigger);
    }
    // id still holds the id of the failed lookup; for example, a missing trigger image gives a
    // message ending in :id/drag_drop_overlay_trigger.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
