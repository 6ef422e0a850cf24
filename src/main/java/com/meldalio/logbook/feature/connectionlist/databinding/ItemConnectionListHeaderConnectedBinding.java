/*
 * Wraps the item_connection_list_header_connected layout, a FrameLayout root holding a single name
 * text view. inflate creates the tree and passes it to bind, which resolves that one child by id
 * and throws if it is absent, so a returned binding always has a non-null name.
 */
package com.meldalio.logbook.feature.connectionlist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.connectionlist.R;

import androidx.viewbinding.ViewBinding;

public final class ItemConnectionListHeaderConnectedBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView name;

  public static ItemConnectionListHeaderConnectedBinding inflate(LayoutInflater layoutInflater) {
    return inflate(
        layoutInflater, (ViewGroup) null, false);
  }

  /**
   * The parent only supplies layout params to the inflated view; it is attached by hand
   * afterwards, so when z is true viewGroup must not be null.
   */
  public static ItemConnectionListHeaderConnectedBinding inflate(
      LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate =
        layoutInflater.inflate(
            R.layout.item_connection_list_header_connected, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  private ItemConnectionListHeaderConnectedBinding(
      FrameLayout rootView, AppCompatTextView appCompatTextView) {
    this.rootView = rootView;
    this.name = appCompatTextView;
  }

  /**
   * With a single lookup, id never changes, so a failure always names R.id.name; a root that is
   * not a FrameLayout throws ClassCastException at construction instead.
   */
  public static ItemConnectionListHeaderConnectedBinding bind(View view) {
    int id = R.id.name;
    AppCompatTextView appCompatTextView =
        (AppCompatTextView) ViewBindings.findChildViewById(view, id);
    if (appCompatTextView != null) {
      return new ItemConnectionListHeaderConnectedBinding(
          (FrameLayout) view, appCompatTextView);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
