/*
 * Binds the list_item_data_connection_header layout, a LinearLayout root, to typed fields for a
 * title, a divider view and a connected divider frame. bind resolves the three child ids in order
 * and throws with the resource name of the first missing one. The container field is the root
 * itself.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class ListItemDataConnectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout connectedDivider;

  @NonNull
  public final LinearLayout container;

  /**
   * Held as a plain View, so only base View operations are available through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView name;

  /**
   * rootView and container receive the same LinearLayout, so changes made through either affect
   * one view.
   */
  private ListItemDataConnectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout connectedDivider, @NonNull LinearLayout container, @NonNull View divider,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.connectedDivider = connectedDivider;
    this.container = container;
    this.divider = divider;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDataConnectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDataConnectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attachment happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_data_connection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDataConnectionHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.connectedDivider;
      FrameLayout connectedDivider = ViewBindings.findChildViewById(rootView, id);
      if (connectedDivider == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot cause the missing-id exception and id
      // is not updated here. If divider is missing next, id already holds R.id.divider when the
      // break fires.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ListItemDataConnectionHeaderBinding((LinearLayout) rootView, connectedDivider,
          container, divider, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
