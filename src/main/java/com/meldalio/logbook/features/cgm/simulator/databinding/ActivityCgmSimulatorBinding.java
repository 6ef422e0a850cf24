/*
 * Binds the activity_cgm_simulator layout to a typed holder. inflate turns the layout into views,
 * then bind finds the one required child, a ToolbarView, and keeps it next to the LinearLayout
 * root that getRoot returns.
 */
package com.meldalio.logbook.features.cgm.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.cgm.simulator.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class ActivityCgmSimulatorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ToolbarView toolbarView;

  private ActivityCgmSimulatorBinding(LinearLayout rootView,
      ToolbarView toolbarView) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCgmSimulatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCgmSimulatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that the layout's own root comes back.
    // The parent only supplies LayoutParams and is attached manually afterwards. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cgm_simulator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCgmSimulatorBinding bind(View rootView) {
    int id;
    // The labeled block sends a failed lookup to one shared error path. At that point id still
    // holds the id that was not found.
    missingId: {
      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException.
      return new ActivityCgmSimulatorBinding((LinearLayout) rootView, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
