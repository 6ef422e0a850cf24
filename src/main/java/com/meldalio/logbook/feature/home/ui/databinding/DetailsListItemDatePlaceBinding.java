/*
 * Binds the three text views of the details_list_item_date_place layout, under a LinearLayout
 * root, to final fields. inflate creates the tree and hands it to bind. bind finds address,
 * dateTime and place in that order and either builds the binding or throws naming the first
 * missing id.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DetailsListItemDatePlaceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView address;

  public final TextView dateTime;

  public final TextView place;

  private DetailsListItemDatePlaceBinding(LinearLayout rootView,
      TextView address, TextView dateTime, TextView place) {
    this.rootView = rootView;
    this.address = address;
    this.dateTime = dateTime;
    this.place = place;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DetailsListItemDatePlaceBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflater cannot derive layout params for the root from a parent.
    return inflate(inflater, null, false);
  }

  public static DetailsListItemDatePlaceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_list_item_date_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailsListItemDatePlaceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, once all three children were found. A
      // different root type throws ClassCastException instead of the missing-view error.
      return new DetailsListItemDatePlaceBinding((LinearLayout) rootView, address, dateTime, place);
    }
    // Turns the numeric id left over from the failed step into its resource name. For example, a
    // missing place view yields a name ending in id/place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
