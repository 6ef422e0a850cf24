/*
 * Binds the activity_ask_support layout. inflate builds the view tree and passes it to bind, which
 * looks up the included feedback layout and the toolbar by ID. bind wraps both, with the
 * LinearLayout root, in a holder whose fields never change after construction. If a required view
 * is absent, binding stops with a NullPointerException that names that view's resource.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class ActivityAskSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included layout's own binding rather than its root view, so its children are reached
   * through this object.
   */
  @NonNull
  public final IncludeSupportFeedbackBinding feedbackLayout;

  @NonNull
  public final ToolbarView toolbarView;

  private ActivityAskSupportBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSupportFeedbackBinding feedbackLayout,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.feedbackLayout = feedbackLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, and passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_ask_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskSupportBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its ID and breaks out of this block, so only the first absent view,
    // in this order, is reported.
    missingId: {
      View feedbackLayout = ViewBindings.findChildViewById(rootView, R.id.feedbackLayout);
      if (feedbackLayout == null) {
        id = R.id.feedbackLayout;
        break missingId;
      }
      // Binding the include here also throws if the included layout lacks its own required
      // children.
      IncludeSupportFeedbackBinding binding_feedbackLayout = IncludeSupportFeedbackBinding.bind(feedbackLayout);

      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, com.meldalio.logbook.product.R.id.toolbarView);
      if (toolbarView == null) {
        id = com.meldalio.logbook.product.R.id.toolbarView;
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityAskSupportBinding((LinearLayout) rootView, binding_feedbackLayout,
          toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
