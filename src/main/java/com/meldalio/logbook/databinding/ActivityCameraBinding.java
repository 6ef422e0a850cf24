/*
 * Typed view holder for the activity_camera layout. inflate builds the tree and bind resolves the
 * fragment container and toolbar under a LinearLayout root. bind returns a binding whose fields
 * are all non-null, or throws for the first missing id. cameraActivityRoot and getRoot return the
 * same root object.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cameraActivityRoot;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ToolbarView toolbarView;

  private ActivityCameraBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cameraActivityRoot, @NonNull FrameLayout fragmentContainer,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.cameraActivityRoot = cameraActivityRoot;
    this.fragmentContainer = fragmentContainer;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attaching is requested, addView just below
    // does it, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // A break exits this block with id set to the view just looked up, so the message below names
    // that id. fragmentContainer is checked before toolbarView, so if both are missing only
    // fragmentContainer is reported.
    missingId: {
      // Casting the root directly means a root that is not a LinearLayout throws
      // ClassCastException before any lookup runs.
      LinearLayout cameraActivityRoot = (LinearLayout) rootView;

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityCameraBinding((LinearLayout) rootView, cameraActivityRoot,
          fragmentContainer, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
