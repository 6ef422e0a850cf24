/*
 * Binds the item_test_section layout, a header text plus a LinearLayout container named
 * itemsLayout, to typed fields. bind checks the header first and then the container, throwing with
 * the name of whichever is absent first.
 */
package com.meldalio.logbook.feature.testsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.logbook.feature.testsection.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemTestSectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView headerTextView;

  public final LinearLayout itemsLayout;

  private ItemTestSectionBinding(LinearLayout rootView,
      TextView headerTextView, LinearLayout itemsLayout) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.itemsLayout = itemsLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTestSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTestSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is explicit and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTestSectionBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // id is overwritten before each lookup so that, after a break, it still names the view that
    // failed; with only itemsLayout absent, the message names itemsLayout.
    missingId: {
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.itemsLayout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast fails for any other root view.
      return new ItemTestSectionBinding((LinearLayout) rootView, headerTextView, itemsLayout);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
