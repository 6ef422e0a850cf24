/*
 * Wraps the item_connection_list_header layout, a LinearLayout root with a FrameLayout
 * connectedDivider, a plain View divider and a name text view. bind resolves the three children by
 * id in that order and builds the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.meldalio.logbook.feature.connectionlist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.connectionlist.R;

import androidx.viewbinding.ViewBinding;

public final class ItemConnectionListHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout connectedDivider;

  public final View divider;

  public final AppCompatTextView name;

  public static ItemConnectionListHeaderBinding inflate(LayoutInflater layoutInflater) {
    return inflate(
        layoutInflater, (ViewGroup) null, false);
  }

  /**
   * The parent only supplies layout params to the inflated header; it is attached by hand
   * afterwards, so when z is true viewGroup must not be null.
   */
  public static ItemConnectionListHeaderBinding inflate(
      LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate =
        layoutInflater.inflate(
            R.layout.item_connection_list_header, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  private ItemConnectionListHeaderBinding(
      LinearLayout rootView, FrameLayout frameLayout, View view, AppCompatTextView name) {
    this.rootView = rootView;
    this.connectedDivider = frameLayout;
    this.divider = view;
    this.name = name;
  }

  /**
   * divider is kept as a plain View, so any view type with that id satisfies the lookup, while
   * connectedDivider and name are cast and throw ClassCastException if the types differ. Example:
   * if connectedDivider and divider exist but name is missing, id holds R.id.name when the
   * exception is built.
   */
  public static ItemConnectionListHeaderBinding bind(View view) {
    // Holds the id of the view currently looked up, so a failure names the missing one
    int id = R.id.connectedDivider;
    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
    if (frameLayout != null) {
      id = R.id.divider;
      View findChildViewById = ViewBindings.findChildViewById(view, id);
      if (findChildViewById != null) {
        id = R.id.name;
        AppCompatTextView appCompatTextView =
            (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
          return new ItemConnectionListHeaderBinding(
              (LinearLayout) view, frameLayout, findChildViewById, appCompatTextView);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
