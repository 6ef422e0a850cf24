/*
 * Binds the list_item_date_header layout: a ConstraintLayout root with one required
 * AppCompatTextView under the date ID. bind checks that single child directly and throws, naming
 * the ID, when it is absent.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.home.ui.R;

public final class ListItemDateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  private ListItemDateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.list_item_date_header, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDateHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.date;
    // The result is assigned to AppCompatTextView, so a view of another class under date fails
    // with ClassCastException.
    AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
    if (date == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a ConstraintLayout root, or the cast throws ClassCastException.
    return new ListItemDateHeaderBinding((ConstraintLayout) rootView, date);
  }
}
