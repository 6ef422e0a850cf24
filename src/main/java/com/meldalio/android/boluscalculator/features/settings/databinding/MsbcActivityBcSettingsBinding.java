/*
 * Binds the settings screen layout to typed fields: a ConstraintLayout root, a
 * BottomSettingsFlowNavigator, a FrameLayout fragment container and a ToolbarView. Both inflate
 * overloads inflate R.layout.msbc_activity_bc_settings and pass the result to bind. bind finds
 * each child by id and constructs the binding only when all three exist. A missing child makes
 * bind throw a NullPointerException naming that id, so no field is null once an instance exists.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.android.boluscalculator.features.settings.R;
import com.meldalio.android.boluscalculator.features.settings.view.BottomSettingsFlowNavigator;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MsbcActivityBcSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSettingsFlowNavigator bottomNavigator;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ToolbarView toolBar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private MsbcActivityBcSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSettingsFlowNavigator bottomNavigator,
      @NonNull FrameLayout fragmentContainer, @NonNull ToolbarView toolBar) {
    this.rootView = rootView;
    this.bottomNavigator = bottomNavigator;
    this.fragmentContainer = fragmentContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcActivityBcSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcActivityBcSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so a non-null parent only supplies layout params and
    // attaching is done by addView below; attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.msbc_activity_bc_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsbcActivityBcSettingsBinding bind(@NonNull View rootView) {
    // id holds the view id of the current lookup so a missing view can be reported
    int id;
    missingId: {
      id = R.id.bottomNavigator;
      BottomSettingsFlowNavigator bottomNavigator = (BottomSettingsFlowNavigator) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigator == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolbarView toolBar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new MsbcActivityBcSettingsBinding((ConstraintLayout) rootView, bottomNavigator,
          fragmentContainer, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
