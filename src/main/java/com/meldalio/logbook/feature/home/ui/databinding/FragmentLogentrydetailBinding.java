/*
 * Binds the fragment_logentrydetail layout to typed references: a delete and an edit SpringButton,
 * a TherapyGraphView and a RecyclerView, all under a ConstraintLayout root. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only when asked, and then pass the
 * root to bind. bind looks up each child by id and builds the instance only when all four are
 * present. If a view is absent, bind throws a NullPointerException naming the first id it could
 * not find, so callers get either a complete binding or an exception.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.home.ui.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.therapygraph.TherapyGraphView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLogentrydetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpringButton buttonDelete;

  @NonNull
  public final SpringButton buttonEdit;

  @NonNull
  public final TherapyGraphView graph;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLogentrydetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpringButton buttonDelete, @NonNull SpringButton buttonEdit,
      @NonNull TherapyGraphView graph, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.graph = graph;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogentrydetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root gets no layout params from
    // a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogentrydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the return value as the layout root rather than
    // the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_logentrydetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogentrydetailBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // id is set before each search, so a break leaves it at the first absent view. For example, if
    // button_delete is found but button_edit is missing, the message names button_edit.
    missingId: {
      id = R.id.button_delete;
      SpringButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_edit;
      SpringButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.graph;
      TherapyGraphView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentLogentrydetailBinding((ConstraintLayout) rootView, buttonDelete, buttonEdit,
          graph, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
