/*
 * Binds the location_list_element layout, a LinearLayout row with an icon text view and a name
 * text view, to typed fields. inflate creates the row detached, attaches it only when asked, and
 * hands it to bind, which finds both children by id and throws NullPointerException naming the
 * first missing one.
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

public final class LocationListElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView locationIcon;

  @NonNull
  public final AppCompatTextView locationnameEdittext;

  /**
   * Private, so bindings are only made through bind, which guarantees both fields are non-null.
   */
  private LocationListElementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView locationIcon, @NonNull AppCompatTextView locationnameEdittext) {
    this.rootView = rootView;
    this.locationIcon = locationIcon;
    this.locationnameEdittext = locationnameEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; with attachToParent true,
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.location_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationListElementBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.locationIcon;
      AppCompatTextView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationname_edittext;
      AppCompatTextView locationnameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (locationnameEdittext == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LocationListElementBinding((LinearLayout) rootView, locationIcon,
          locationnameEdittext);
    }
    // id is whichever of the two lookups failed; only the first miss is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
