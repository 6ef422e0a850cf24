/*
 * Binds the list_item_home_simple_stat layout: a CardView root holding a nested icon binding plus
 * title, unit and value text views. bind finds the icon view first and wraps it with
 * ItemIconBrickBinding.bind. It then finds the three text views, stopping at the first ID that is
 * absent. The private constructor receives the nested binding, not the raw icon view.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.home.ui.R;

public final class ListItemHomeSimpleStatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nested binding; its getRoot() returns the ImageView found under the icon ID.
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
    // parent only supplies layout parameters here; the root is attached below if requested.
    View root = inflater.inflate(R.layout.list_item_home_simple_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeSimpleStatBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: id keeps the current lookup's ID so the failure path can name it.
    missingId: {
      id = R.id.icon;
      // Found as a plain View; the nested bind casts it to ImageView, so a view of another class
      // under icon throws ClassCastException rather than the missing-view error.
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      // Runs before the text views are looked up, so a wrong icon type fails before a missing
      // titleTextView can be reported.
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

      // Requires a CardView root, or the cast throws ClassCastException.
      return new ListItemHomeSimpleStatBinding((CardView) rootView, binding_icon, titleTextView,
          unitTextView, valueTextView);
    }
    // For a missing unitTextView, the message ends in id/unitTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
