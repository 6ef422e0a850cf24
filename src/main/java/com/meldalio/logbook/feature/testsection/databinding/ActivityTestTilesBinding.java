/*
 * Binds the activity_test_tiles layout to typed fields: inflate builds the view tree and
 * optionally adds it to a parent, then bind finds the RecyclerView and ToolbarView under the root
 * by id and keeps them with the root LinearLayout. A missing child makes bind throw.
 */
package com.meldalio.logbook.feature.testsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.testsection.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class ActivityTestTilesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final ToolbarView toolbarView;

  private ActivityTestTilesBinding(LinearLayout rootView,
      RecyclerView recyclerView, ToolbarView toolbarView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarView = toolbarView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTestTilesBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the parent is never touched, since addView runs only when
    // attachToParent is true.
    return inflate(inflater, null, false);
  }

  public static ActivityTestTilesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added below, so root is always the layout's own top
    // view, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_test_tiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTestTilesBinding bind(View rootView) {
    // id holds the view id that was last looked up, so it names the missing view on failure
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityTestTilesBinding((LinearLayout) rootView, recyclerView, toolbarView);
    }
    // Reached only through a break; getResourceName turns the last tried id into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
