/*
 * Binds the item_test_section_click layout, a label and a value text inside a LinearLayout root,
 * to typed fields; inflate creates the views and bind finds both texts, failing with the name of
 * the first one not present.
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

public final class ItemTestSectionClickBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView labelTextView;

  public final TextView valueTextView;

  private ItemTestSectionClickBinding(LinearLayout rootView,
      TextView labelTextView, TextView valueTextView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTestSectionClickBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static ItemTestSectionClickBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching only happens through the explicit addView below, never during inflation.
    View root = inflater.inflate(R.layout.item_test_section_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTestSectionClickBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // labelTextView is checked before valueTextView, so when both are missing the error names
    // labelTextView.
    missingId: {
      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout fails if the layout's top view is another type.
      return new ItemTestSectionClickBinding((LinearLayout) rootView, labelTextView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
