/*
 * Binds the tile group layout into a parent the caller supplies, keeping references to the content
 * container, the overlay and the overlay's two images. Here inflation adds the layout's views
 * straight into that parent, and the parent itself becomes the root. For that reason there is no
 * detached inflate variant and no attachToParent flag.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.meldalio.logbook.features.editentry.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LogbookTileGroupLayoutBinding implements ViewBinding {
  /**
   * When the binding is built through inflate, this is the caller's parent, not a view inflated
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout logbookTileGroupContent;

  @NonNull
  public final RelativeLayout logbookTileGroupOverlay;

  @NonNull
  public final ImageView logbookTileGroupOverlayEye;

  @NonNull
  public final ImageView logbookTileGroupOverlayTrigger;

  private LogbookTileGroupLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout logbookTileGroupContent,
      @NonNull RelativeLayout logbookTileGroupOverlay,
      @NonNull ImageView logbookTileGroupOverlayEye,
      @NonNull ImageView logbookTileGroupOverlayTrigger) {
    this.rootView = rootView;
    this.logbookTileGroupContent = logbookTileGroupContent;
    this.logbookTileGroupOverlay = logbookTileGroupOverlay;
    this.logbookTileGroupOverlayEye = logbookTileGroupOverlayEye;
    this.logbookTileGroupOverlayTrigger = logbookTileGroupOverlayTrigger;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogbookTileGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check comes first because a null root would make the inflate call below return the views
    // unattached, and bind would then have no parent to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate adds the inflated views to parent. That is
    // why bind searches parent rather than the returned view.
    inflater.inflate(R.layout.logbook_tile_group_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LogbookTileGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id then names the missing view for
    // the exception below.
    missingId: {
      id = R.id.logbook_tile_group_content;
      LinearLayout logbookTileGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (logbookTileGroupContent == null) {
        break missingId;
      }

      id = R.id.logbook_tile_group_overlay;
      RelativeLayout logbookTileGroupOverlay = ViewBindings.findChildViewById(rootView, id);
      if (logbookTileGroupOverlay == null) {
        break missingId;
      }

      id = R.id.logbook_tile_group_overlay_eye;
      ImageView logbookTileGroupOverlayEye = ViewBindings.findChildViewById(rootView, id);
      if (logbookTileGroupOverlayEye == null) {
        break missingId;
      }

      id = R.id.logbook_tile_group_overlay_trigger;
      ImageView logbookTileGroupOverlayTrigger = ViewBindings.findChildViewById(rootView, id);
      if (logbookTileGroupOverlayTrigger == null) {
        break missingId;
      }

      return new LogbookTileGroupLayoutBinding(rootView, logbookTileGroupContent,
          logbookTileGroupOverlay, logbookTileGroupOverlayEye, logbookTileGroupOverlayTrigger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
