/*
 * Binds the fragment_datapoint_list layout to typed fields. inflate creates the view tree and
 * passes its root to bind, which looks up each child by id before building the binding. bind can
 * also be called on a tree inflated elsewhere and applies the same lookups. Each lookup result is
 * cast to its field's declared class, so the layout must declare those classes, including project
 * views such as FastScrollbarView and LoadingIndicator, under the matching ids.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldalio.logbook.feature.dawntestsection.R;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.FastScrollbarView;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

/**
 * Typed view references for fragment_datapoint_list. The root must be a ConstraintLayout, and all
 * six children are required.
 */
public final class FragmentDatapointListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addButton;

  @NonNull
  public final TextView emptyListTextView;

  @NonNull
  public final FastScrollbarView fastScrollbar;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton scrollUpButton;

  /**
   * Private, and bind is its only caller, so every field is known non-null once construction
   * succeeds.
   */
  private FragmentDatapointListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addButton, @NonNull TextView emptyListTextView,
      @NonNull FastScrollbarView fastScrollbar, @NonNull LoadingIndicator loadingIndicator,
      @NonNull RecyclerView recyclerView, @NonNull FloatingActionButton scrollUpButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.emptyListTextView = emptyListTextView;
    this.fastScrollbar = fastScrollbar;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.scrollUpButton = scrollUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDatapointListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params; the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatapointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the layout's own root, not the parent, reaches
    // bind. Passing parent still sizes layout params for it.
    View root = inflater.inflate(R.layout.fragment_datapoint_list, parent, false);
    // When attaching is requested, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatapointListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Labelled block: a break skips the constructor and falls through to the error code below,
    // with id left at the failed lookup.
    missingId: {
      id = R.id.addButton;
      // The result is cast to ExtendedFloatingActionButton when assigned, so an id bound to a
      // different view class throws ClassCastException here instead of yielding null.
      ExtendedFloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.emptyListTextView;
      TextView emptyListTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTextView == null) {
        break missingId;
      }

      id = R.id.fastScrollbar;
      FastScrollbarView fastScrollbar = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollbar == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollUpButton;
      FloatingActionButton scrollUpButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpButton == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails this cast with ClassCastException.
      return new FragmentDatapointListBinding((ConstraintLayout) rootView, addButton,
          emptyListTextView, fastScrollbar, loadingIndicator, recyclerView, scrollUpButton);
    }
    // If emptyListTextView is absent, the first lookup succeeds, the second breaks, and id still
    // equals R.id.emptyListTextView, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
