/*
 * Binds the views of the activity_flow layout: a LinearLayout root holding a FrameLayout container
 * and a ComposeView for the top app bar. Both inflate overloads inflate the layout and hand the
 * root to bind. bind looks up each required child by ID and builds the binding, or throws if any
 * child is absent.
 */
package com.meldalio.logbook.common.legacy.navigation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.common.legacy.navigation.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ComposeView topAppBarComposeView;

  private ActivityFlowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ComposeView topAppBarComposeView) {
    this.rootView = rootView;
    this.container = container;
    this.topAppBarComposeView = topAppBarComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before the null check, so breaking out of this block leaves id
    // naming the first missing view for the error message.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.topAppBarComposeView;
      ComposeView topAppBarComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (topAppBarComposeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFlowBinding((LinearLayout) rootView, container, topAppBarComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
