/*
 * Binds the views of the search_tag_element layout. inflate builds the layout and hands it to
 * bind, which finds three text views under the root and uses the LinearLayout root for both
 * rootView and searchTagRoot. A binding is returned only when every required view is present;
 * otherwise bind throws a NullPointerException naming the first missing id.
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

public final class SearchTagElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deleteTag;

  @NonNull
  public final AppCompatTextView searchTag;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout searchTagRoot;

  @NonNull
  public final AppCompatTextView searchText;

  private SearchTagElementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deleteTag, @NonNull AppCompatTextView searchTag,
      @NonNull LinearLayout searchTagRoot, @NonNull AppCompatTextView searchText) {
    this.rootView = rootView;
    this.deleteTag = deleteTag;
    this.searchTag = searchTag;
    this.searchTagRoot = searchTagRoot;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTagElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTagElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root from its layout params, and
    // attaching stays false so the attach below happens once; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_tag_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTagElementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and id is set just before each one, so a break leaves id on
    // the first view not found; with delete_tag and search_text both absent, the message names
    // delete_tag.
    missingId: {
      id = R.id.delete_tag;
      AppCompatTextView deleteTag = ViewBindings.findChildViewById(rootView, id);
      if (deleteTag == null) {
        break missingId;
      }

      id = R.id.search_tag;
      AppCompatTextView searchTag = ViewBindings.findChildViewById(rootView, id);
      if (searchTag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view error.
      LinearLayout searchTagRoot = (LinearLayout) rootView;

      id = R.id.search_text;
      AppCompatTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      return new SearchTagElementBinding((LinearLayout) rootView, deleteTag, searchTag,
          searchTagRoot, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
