/*
 * Binds the search_query_element layout, a LinearLayout root that holds a description and an icon,
 * both text views. inflate builds the tree and passes its root to bind. bind finds the
 * description, casts the root, and then finds the icon. The first missing id becomes the message
 * of a NullPointerException; otherwise the private constructor stores the views.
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

public final class SearchQueryElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView queryDescription;

  /**
   * This is the same object as rootView; bind fills it with a cast.
   */
  @NonNull
  public final LinearLayout queryElement;

  @NonNull
  public final AppCompatTextView queryIcon;

  private SearchQueryElementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView queryDescription, @NonNull LinearLayout queryElement,
      @NonNull AppCompatTextView queryIcon) {
    this.rootView = rootView;
    this.queryDescription = queryDescription;
    this.queryElement = queryElement;
    this.queryIcon = queryIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchQueryElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get layout parameters, but attaches only through addView, if asked.
   * A null parent with attachToParent true fails at that call.
   */
  @NonNull
  public static SearchQueryElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_query_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchQueryElementBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error names the first absent view. If the description
    // is missing, the message names query_description and the icon is never searched.
    missingId: {
      id = R.id.query_description;
      AppCompatTextView queryDescription = ViewBindings.findChildViewById(rootView, id);
      if (queryDescription == null) {
        break missingId;
      }

      // The root cast sits between the two lookups and leaves id unchanged. A root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout queryElement = (LinearLayout) rootView;

      id = R.id.query_icon;
      AppCompatTextView queryIcon = ViewBindings.findChildViewById(rootView, id);
      if (queryIcon == null) {
        break missingId;
      }

      return new SearchQueryElementBinding((LinearLayout) rootView, queryDescription, queryElement,
          queryIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
