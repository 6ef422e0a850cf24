/*
 * Wraps the list_item_home_simple_stat layout in typed fields: a CardView with title, unit and
 * value text views, plus an icon that is itself bound as an ItemIconBrickBinding. bind finds each
 * child by ID in order and builds the nested icon binding as soon as its view is found. It throws
 * a NullPointerException naming the first missing ID.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.home.ui.R;

public final class ListItemHomeSimpleStatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding rather than a view; its getRoot gives the icon ImageView.
   */
  @NonNull
  public final ItemIconBrickBinding icon;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView unitTextView;

  @NonNull
  public final TextView valueTextView;

  private ListItemHomeSimpleStatBinding(@NonNull CardView rootView,
      @NonNull ItemIconBrickBinding icon, @NonNull TextView titleTextView,
      @NonNull TextView unitTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleTextView = titleTextView;
    this.unitTextView = unitTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeSimpleStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeSimpleStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the CardView root; parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.list_item_home_simple_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeSimpleStatBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.icon;
      // Looked up as plain View because the nested binding does the ImageView cast.
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      // Runs before the text views are checked. A non-ImageView icon therefore fails with
      // ClassCastException even when a later text view is also missing.
      ItemIconBrickBinding binding_icon = ItemIconBrickBinding.bind(icon);

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.unitTextView;
      TextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ListItemHomeSimpleStatBinding((CardView) rootView, binding_icon, titleTextView,
          unitTextView, valueTextView);
    }
    // id names the first missing view. For example, it is R.id.unitTextView when the icon and
    // title were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
