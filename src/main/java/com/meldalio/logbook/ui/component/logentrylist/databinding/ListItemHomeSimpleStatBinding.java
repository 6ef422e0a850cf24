/*
 * Binds list_item_home_simple_stat: a CardView with an icon view plus title, unit and value text
 * views. bind() looks up the icon first and wraps it in its own ItemIconBrickBinding, then looks
 * up the three text views. Any missing view ends the search and is reported by resource name.
 * Callers reach the icon image through icon.getRoot().
 */
package com.meldalio.logbook.ui.component.logentrylist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.meldalio.logbook.ui.component.logentrylist.R;


import androidx.viewbinding.ViewBinding;

public final class ListItemHomeSimpleStatBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * A nested binding rather than a plain view, because the view found under the icon id is wrapped
   * by ItemIconBrickBinding.bind.
   */
  public final ItemIconBrickBinding icon;

  public final TextView titleTextView;

  public final TextView unitTextView;

  public final TextView valueTextView;

  private ListItemHomeSimpleStatBinding(CardView rootView, ItemIconBrickBinding icon,
      TextView titleTextView, TextView unitTextView,
      TextView valueTextView) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleTextView = titleTextView;
    this.unitTextView = unitTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ListItemHomeSimpleStatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemHomeSimpleStatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_home_simple_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemHomeSimpleStatBinding bind(View rootView) {
    // The last looked-up id names the missing view in the exception below.
    int id;
    missingId: {
      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      // ItemIconBrickBinding.bind casts the found view to ImageView, so an icon of another type
      // throws ClassCastException here, before the text views are looked up. Its null check cannot
      // fire, because a null icon already broke out above.
      ItemIconBrickBinding binding_icon = ItemIconBrickBinding.bind(icon);

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.unitTextView;
      TextView unitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The CardView cast runs only after every lookup has succeeded.
      return new ListItemHomeSimpleStatBinding((CardView) rootView, binding_icon, titleTextView,
          unitTextView, valueTextView);
    }
    // For example, a missing title reports the resource name of R.id.titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
