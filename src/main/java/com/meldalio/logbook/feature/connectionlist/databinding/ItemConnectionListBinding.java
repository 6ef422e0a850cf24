/*
 * Wraps the item_connection_list row layout, a RelativeLayout root with two image views, two text
 * views and a FrameLayout container. inflate creates the tree and delegates to bind, which
 * resolves all five children by id one after another and builds the binding only when every lookup
 * succeeds; otherwise it throws, so the public fields of a returned binding are never null.
 */
package com.meldalio.logbook.feature.connectionlist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.connectionlist.R;

import androidx.viewbinding.ViewBinding;

public final class ItemConnectionListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView connectedIcon;

  public final AppCompatImageView dataConnectionIconImageView;

  public final AppCompatTextView description;

  public final FrameLayout icon;

  public final AppCompatTextView name;

  public static ItemConnectionListBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, (ViewGroup) null, false);
  }

  /**
   * The parent only supplies layout params to the inflated row; it is attached by hand afterwards,
   * so z set to true with a null viewGroup cannot work.
   */
  public static ItemConnectionListBinding inflate(
      LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.item_connection_list, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  private ItemConnectionListBinding(
      RelativeLayout rootView,
      ImageView connectedIcon,
      AppCompatImageView dataConnectionIconImageView,
      AppCompatTextView description,
      FrameLayout icon,
      AppCompatTextView name) {
    this.rootView = rootView;
    this.connectedIcon = connectedIcon;
    this.dataConnectionIconImageView = dataConnectionIconImageView;
    this.description = description;
    this.icon = icon;
    this.name = name;
  }

  /**
   * The five lookups nest so each runs only if the previous one found its view, and id is updated
   * just before each lookup, so after any miss it still holds the failing id. For instance, if
   * connectedIcon, dataConnectionIconImageView and description exist but icon does not, id is
   * R.id.icon and the message reads "Missing required view with ID: " followed by that resource's
   * name.
   */
  public static ItemConnectionListBinding bind(View view) {
    // Holds the id of the view currently looked up, so a failure names the missing one
    int id = R.id.connectedIcon;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
    if (imageView != null) {
      id = R.id.dataConnectionIconImageView;
      AppCompatImageView appCompatImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (appCompatImageView != null) {
        id = R.id.description;
        AppCompatTextView appCompatTextView =
            (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
          id = R.id.icon;
          FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
          if (frameLayout != null) {
            id = R.id.name;
            AppCompatTextView appCompatTextView2 =
                (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView2 != null) {
              return new ItemConnectionListBinding(
                  (RelativeLayout) view,
                  imageView,
                  appCompatImageView,
                  appCompatTextView,
                  frameLayout,
                  appCompatTextView2);
            }
          }
        }
      }
    }
    // Reached only after a failed lookup; getResourceName turns the id into its full
    // package:type/entry name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
