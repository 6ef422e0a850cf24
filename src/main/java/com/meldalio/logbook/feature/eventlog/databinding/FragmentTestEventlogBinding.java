/*
 * Wraps the test event log layout, whose root view is a RecyclerView: inflate reads the layout
 * resource and may attach it to a parent, and bind checks the root for null and casts it.
 */
package com.meldalio.logbook.feature.eventlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.eventlog.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTestEventlogBinding implements ViewBinding {
  private final RecyclerView rootView;

  private FragmentTestEventlogBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentTestEventlogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTestEventlogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and calling addView below keeps attaching under this method's control; with
    // attachToParent true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_test_eventlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTestEventlogBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root view that is not a RecyclerView throws ClassCastException here.
    return new FragmentTestEventlogBinding((RecyclerView) rootView);
  }
}
