/*
 * Binds the list_item_data_connection_header_connected layout, a LinearLayout root holding one
 * text view, to a typed name field. inflate reads the layout, and bind resolves the name view or
 * throws naming its id.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class ListItemDataConnectionHeaderConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView name;

  private ListItemDataConnectionHeaderConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDataConnectionHeaderConnectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDataConnectionHeaderConnectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used for layout params only, then added by hand, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_data_connection_header_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDataConnectionHeaderConnectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ListItemDataConnectionHeaderConnectedBinding((LinearLayout) rootView, name);
    }
    // With a single lookup, this path is reached only when name is absent, so the message ends in
    // id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
