/*
 * View binding for one status list row. bind finds the statusDetails and statusName text views
 * under a LinearLayout root and exposes them as public fields, so an adapter can set a row's name
 * and details text without repeated lookups.
 */
package com.meldalio.logbook.feature.appstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.appstatus.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code list_item_status.xml}.
 */
public final class ListItemStatusBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView statusDetails;

  public final AppCompatTextView statusName;

  private ListItemStatusBinding(LinearLayout rootView,
      AppCompatTextView statusDetails,
      AppCompatTextView statusName) {
    this.rootView = rootView;
    this.statusDetails = statusDetails;
    this.statusName = statusName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemStatusBinding inflate(
      LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static ListItemStatusBinding inflate(
      LayoutInflater layoutInflater, ViewGroup root,
      boolean attachToRoot) {
    // The parent is passed only for layout parameters. The view is attached separately when
    // attachToRoot is true, and the one-argument inflate passes null and false for detached rows.
    View view = layoutInflater.inflate(R.layout.list_item_status, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ListItemStatusBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.statusDetails;
      AppCompatTextView statusDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusDetails == null) {
        break missingId;
      }

      id = R.id.statusName;
      AppCompatTextView statusName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      return new ListItemStatusBinding((LinearLayout) rootView, statusDetails, statusName);
    }
    // Reached only through a break, so id holds the first missing view's id. For example, if
    // statusDetails was found but statusName was not, id is R.id.statusName, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
