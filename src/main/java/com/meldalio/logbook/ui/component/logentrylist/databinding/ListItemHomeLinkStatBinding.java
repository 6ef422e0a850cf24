/*
 * Binds list_item_home_link_stat: a CardView holding expand and icon images, title, unit and value
 * text views, and a valueArea ConstraintLayout. inflate() creates the tree without attaching it,
 * optionally adds it to the parent, and passes it to bind(). bind() looks up the six children in a
 * fixed order and builds the binding only when every one exists. The first missing child stops the
 * search, and its resource name is put into a NullPointerException.
 */
package com.meldalio.logbook.ui.component.logentrylist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.ui.component.logentrylist.R;


import androidx.viewbinding.ViewBinding;

public final class ListItemHomeLinkStatBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView expand;

  public final ImageView icon;

  public final TextView titleTextView;

  public final TextView unitTextView;

  /**
   * A ConstraintLayout looked up by its own id, independently of the valueTextView lookup.
   */
  public final ConstraintLayout valueArea;

  public final TextView valueTextView;

  private ListItemHomeLinkStatBinding(CardView rootView, ImageView expand,
      ImageView icon, TextView titleTextView, TextView unitTextView,
      ConstraintLayout valueArea, TextView valueTextView) {
    this.rootView = rootView;
    this.expand = expand;
    this.icon = icon;
    this.titleTextView = titleTextView;
    this.unitTextView = unitTextView;
    this.valueArea = valueArea;
    this.valueTextView = valueTextView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ListItemHomeLinkStatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemHomeLinkStatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the CardView tree rather than the parent; a given parent still
    // supplies layout params during inflation.
    View root = inflater.inflate(R.layout.list_item_home_link_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemHomeLinkStatBinding bind(View rootView) {
    // The last looked-up id names the missing view in the exception below.
    int id;
    // Lookups run expand, icon, titleTextView, unitTextView, valueArea, valueTextView. If both
    // icon and valueArea are missing, only icon is reported, because the block is left at the
    // first failure.
    missingId: {
      id = R.id.expand;
      ImageView expand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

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

      id = R.id.valueArea;
      ConstraintLayout valueArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (valueArea == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The CardView cast happens only once all six children are found. Each child cast above
      // throws ClassCastException if the layout gives that id a view of another type.
      return new ListItemHomeLinkStatBinding((CardView) rootView, expand, icon, titleTextView,
          unitTextView, valueArea, valueTextView);
    }
    // Turns the failing id, e.g. R.id.unitTextView, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
