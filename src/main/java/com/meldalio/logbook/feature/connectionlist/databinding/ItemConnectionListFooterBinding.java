/*
 * Wraps the item_connection_list_footer layout, whose root is itself a TextView with no child
 * views, so bind needs no id lookups and only checks and casts the root.
 */
package com.meldalio.logbook.feature.connectionlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.logbook.feature.connectionlist.R;

import androidx.viewbinding.ViewBinding;

public final class ItemConnectionListFooterBinding implements ViewBinding {
  private final TextView rootView;

  public static ItemConnectionListFooterBinding inflate(LayoutInflater layoutInflater) {
    return inflate(
        layoutInflater, (ViewGroup) null, false);
  }

  /**
   * Attaching is done by hand after inflation, so when z is true viewGroup must not be null.
   */
  public static ItemConnectionListFooterBinding inflate(
      LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate =
        layoutInflater.inflate(
            R.layout.item_connection_list_footer, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public TextView getRoot() {
    return this.rootView;
  }

  private ItemConnectionListFooterBinding(TextView textView) {
    this.rootView = textView;
  }

  /**
   * A null view throws NullPointerException with the message "rootView"; a root that is not a
   * TextView throws ClassCastException from the cast.
   */
  public static ItemConnectionListFooterBinding bind(View view) {
    if (view != null) {
      return new ItemConnectionListFooterBinding((TextView) view);
    }
    throw new NullPointerException("rootView");
  }
}
