/*
 * Wraps the tag list item layout, a LinearLayout with an icon and a title. inflate creates the
 * views and hands the root to bind, which looks up both children in turn and fails if either is
 * absent; the resulting object keeps the root and both children for callers.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBindings;

public final class DetailsListItemTagBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  public final TextView title;

  private DetailsListItemTagBinding(final LinearLayout rootView, final ImageView icon,
      final TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run icon then title, and id is updated before each one, so if only title is missing
   * the thrown message carries the full resource name of title, not icon.
   */
  public static DetailsListItemTagBinding bind(final View view) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if view is not a LinearLayout, even when both
      // children were found.
      return new DetailsListItemTagBinding((LinearLayout) view, icon, title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DetailsListItemTagBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailsListItemTagBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_list_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
