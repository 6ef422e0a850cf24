/*
 * Binds the nested filter layout: a LinearLayout root with a back button, a done button and a
 * RecyclerView of filter entries. inflate() creates the view tree and optionally adds it to a
 * parent. bind() then resolves the three children by id in order, returning a binding only when
 * all are present. The root is also exposed as rootContainer, the same instance that getRoot()
 * returns.
 */
package com.meldalio.logbook.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.search.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MssfFragmentSearchNestedFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout backButton;

  public final FrameLayout doneButton;

  public final RecyclerView filterRecyclerView;

  public final LinearLayout rootContainer;

  private MssfFragmentSearchNestedFilterBinding(LinearLayout rootView,
      LinearLayout backButton, FrameLayout doneButton,
      RecyclerView filterRecyclerView, LinearLayout rootContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.filterRecyclerView = filterRecyclerView;
    this.rootContainer = rootContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MssfFragmentSearchNestedFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MssfFragmentSearchNestedFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.mssf_fragment_search_nested_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MssfFragmentSearchNestedFilterBinding bind(View rootView) {
    // Updated before each lookup so that, once the labelled block is left early, it identifies the
    // first child that was missing.
    int id;
    missingId: {
      id = R.id.backButton;
      LinearLayout backButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      FrameLayout doneButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      LinearLayout rootContainer = (LinearLayout) rootView;

      return new MssfFragmentSearchNestedFilterBinding((LinearLayout) rootView, backButton,
          doneButton, filterRecyclerView, rootContainer);
    }
    // For example, if doneButton is absent, the backButton check has already passed and the
    // message carries the resource name of R.id.doneButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
