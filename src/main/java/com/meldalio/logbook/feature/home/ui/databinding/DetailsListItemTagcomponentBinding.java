/*
 * Wraps the tag component item, whose layout root is itself a RecyclerView with no bound children;
 * bind only null-checks and casts the given view, and inflate feeds it a freshly inflated root.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.home.ui.R;

public final class DetailsListItemTagcomponentBinding implements ViewBinding {
  private final RecyclerView rootView;

  private DetailsListItemTagcomponentBinding(final RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static DetailsListItemTagcomponentBinding bind(final View view) {
    // With no children to look up there is no id to report, so a null view is rejected with the
    // fixed message rootView instead.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    return new DetailsListItemTagcomponentBinding((RecyclerView) view);
  }

  public static DetailsListItemTagcomponentBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailsListItemTagcomponentBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_list_item_tagcomponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
