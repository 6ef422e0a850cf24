/*
 * Wraps a layout whose only view is a ComposeView root, so binding needs no child lookups and the
 * single field is the root itself.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.meldalio.logbook.features.editentry.R;

import androidx.viewbinding.ViewBinding;

public final class ViewActivityTypeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Same object as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final ComposeView activityTypeComposeView;

  private ViewActivityTypeBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView activityTypeComposeView) {
    this.rootView = rootView;
    this.activityTypeComposeView = activityTypeComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_activity_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityTypeBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is rejected here by name, and
    // a root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView activityTypeComposeView = (ComposeView) rootView;

    return new ViewActivityTypeBinding((ComposeView) rootView, activityTypeComposeView);
  }
}
