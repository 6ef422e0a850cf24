/*
 * Binds the layout_past_value layout, inflated directly into a required parent, to its two
 * TextViews, bg_value and date_time. inflate attaches the layout's views to the parent and binds
 * the parent itself, so getRoot returns the caller's container. bind checks bg_value first and
 * date_time second. It throws a NullPointerException naming whichever id it finds missing first.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPastValueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bgValue;

  @NonNull
  public final TextView dateTime;

  private LayoutPastValueBinding(@NonNull View rootView, @NonNull TextView bgValue,
      @NonNull TextView dateTime) {
    this.rootView = rootView;
    this.bgValue = bgValue;
    this.dateTime = dateTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPastValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check enforces the @NonNull annotation at run time, since the layout's views have
    // nowhere to go without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_past_value, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPastValueBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    missingId: {
      id = R.id.bg_value;
      TextView bgValue = ViewBindings.findChildViewById(rootView, id);
      if (bgValue == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      return new LayoutPastValueBinding(rootView, bgValue, dateTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
