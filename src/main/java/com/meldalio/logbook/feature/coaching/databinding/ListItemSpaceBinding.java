/*
 * Holds the root view of the list_item_space layout, reached either by inflating the layout or by
 * wrapping a view that is already inflated; both routes end in bind, which rejects a null view.
 */
package com.meldalio.logbook.feature.coaching.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.logbook.feature.coaching.R;

public final class ListItemSpaceBinding implements ViewBinding {
  private final View rootView;

  private ListItemSpaceBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ListItemSpaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSpaceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; when attachToParent is true it is then added to
    // parent by hand, so a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSpaceBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemSpaceBinding(rootView);
  }
}
