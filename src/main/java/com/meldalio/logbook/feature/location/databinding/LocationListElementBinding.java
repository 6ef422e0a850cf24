/*
 * Holds typed references to the two views of a location list row, an ImageView and an
 * AppCompatTextView under a LinearLayout root. inflate creates the row layout and passes it to
 * bind. bind finds both views by ID in order and builds the object only when both exist; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.meldalio.logbook.feature.location.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.location.R;

@SuppressWarnings("all")
public final class LocationListElementBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView locationIcon;

  /**
   * Typed as AppCompatTextView, so the view found under this ID must be that class or a subclass,
   * or the cast in bind fails.
   */
  public final AppCompatTextView locationnameEdittext;

  private LocationListElementBinding(LinearLayout rootView,
      ImageView locationIcon, AppCompatTextView locationnameEdittext) {
    this.rootView = rootView;
    this.locationIcon = locationIcon;
    this.locationnameEdittext = locationnameEdittext;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LocationListElementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LocationListElementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding manually keeps root as the row's own LinearLayout even when
    // attaching, since inflating with attach set returns the parent.
    View root = inflater.inflate(R.layout.location_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LocationListElementBinding bind(View rootView) {
    int id;
    // After a break, id still holds the failed ID; if only the text view is missing, the message
    // names R.id.locationname_edittext.
    missingId: {
      id = R.id.locationIcon;
      ImageView locationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationname_edittext;
      AppCompatTextView locationnameEdittext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationnameEdittext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a row layout with another top element throws
      // ClassCastException here.
      return new LocationListElementBinding((LinearLayout) rootView, locationIcon,
          locationnameEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
