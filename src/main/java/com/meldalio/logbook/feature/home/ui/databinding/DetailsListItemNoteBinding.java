/*
 * Holds the views of the details_list_item_note layout: the root card plus an icon and two text
 * views inside it. inflate creates the tree and passes the root to bind. bind looks the children
 * up by id in a fixed order and throws on the first one missing.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DetailsListItemNoteBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, set by a cast in bind rather than by a lookup.
   */
  public final MaterialCardView card;

  public final ImageView icon;

  public final TextView note;

  public final TextView title;

  private DetailsListItemNoteBinding(MaterialCardView rootView,
      MaterialCardView card, ImageView icon, TextView note,
      TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.note = note;
    this.title = title;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DetailsListItemNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailsListItemNoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call. It happens below through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.details_list_item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailsListItemNoteBinding bind(View rootView) {
    int id;
    missingId: {
      // A root that is not a MaterialCardView throws ClassCastException here, before any child
      // lookup.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // If icon and note are found but title is not, id stays R.id.title and the exception message
      // names it.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DetailsListItemNoteBinding((MaterialCardView) rootView, card, icon, note, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
