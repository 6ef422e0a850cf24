/*
 * Wraps the text list item layout: bind pulls the required state TextView out of the
 * ConstraintLayout root, and inflate builds that layout, optionally adds it to a parent, then
 * binds it.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBindings;

public final class DetailsListItemTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView state;

  private DetailsListItemTextBinding(final ConstraintLayout rootView, final TextView state) {
    this.rootView = rootView;
    this.state = state;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DetailsListItemTextBinding bind(final View view) {
    int id;
    missingId: {
      // If state is absent the break leaves id at R.id.state, and the message below names that
      // resource.
      id = R.id.state;
      TextView state = (TextView) ViewBindings.findChildViewById(view, id);
      if (state == null) {
        break missingId;
      }

      return new DetailsListItemTextBinding((ConstraintLayout) view, state);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DetailsListItemTextBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; the root is added to parent before bind runs, so a
   * missing state view throws with the root already inside parent.
   */
  public static DetailsListItemTextBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_list_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
