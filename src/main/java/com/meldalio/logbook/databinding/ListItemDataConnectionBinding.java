/*
 * Binds the list_item_data_connection row layout, a RelativeLayout root, to typed final fields for
 * a name, description, icon container, icon image and connected indicator. inflate reads the
 * layout and hands its root to bind. bind resolves the five child views in declaration order and
 * builds the instance only if all are found. Otherwise it throws with the resource name of the
 * first missing id.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class ListItemDataConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain ImageView, unlike the AppCompatImageView below, so callers see only the
   * ImageView API through this field.
   */
  @NonNull
  public final ImageView connectedIcon;

  @NonNull
  public final AppCompatImageView dataConnectionIconImageView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final AppCompatTextView name;

  private ListItemDataConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView connectedIcon,
      @NonNull AppCompatImageView dataConnectionIconImageView,
      @NonNull AppCompatTextView description, @NonNull FrameLayout icon,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.connectedIcon = connectedIcon;
    this.dataConnectionIconImageView = dataConnectionIconImageView;
    this.description = description;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDataConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no layout params from a container, while the
    // three-argument overload lets a list container supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDataConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, then added explicitly, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_item_data_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDataConnectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both description and name are missing the exception names
    // description, the earlier of the two.
    missingId: {
      id = R.id.connectedIcon;
      ImageView connectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectedIcon == null) {
        break missingId;
      }

      id = R.id.dataConnectionIconImageView;
      AppCompatImageView dataConnectionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dataConnectionIconImageView == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      FrameLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root is another
      // type.
      return new ListItemDataConnectionBinding((RelativeLayout) rootView, connectedIcon,
          dataConnectionIconImageView, description, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
