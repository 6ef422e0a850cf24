/*
 * Binds list_item_home_cards, a layout whose root is itself a RecyclerView. bind() checks that the
 * view is non-null and casts it. No child lookups happen because the only named view is the root.
 */
package com.meldalio.logbook.ui.component.logentrylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.ui.component.logentrylist.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemHomeCardsBinding implements ViewBinding {
  private final RecyclerView rootView;

  /**
   * The same RecyclerView object that getRoot() returns, exposed under its layout id.
   */
  public final RecyclerView rvCards;

  private ListItemHomeCardsBinding(RecyclerView rootView, RecyclerView rvCards) {
    this.rootView = rootView;
    this.rvCards = rvCards;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static ListItemHomeCardsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemHomeCardsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_home_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemHomeCardsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here, before the binding is
    // built.
    RecyclerView rvCards = (RecyclerView) rootView;

    return new ListItemHomeCardsBinding((RecyclerView) rootView, rvCards);
  }
}
