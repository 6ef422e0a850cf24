/*
 * Inflates the cgm_activity_unaware layout and holds typed references to its app bar, fragment
 * container and toolbar under a ConstraintLayout root. Both inflate overloads end in bind, and the
 * constructor is private, so every binding has all three child views.
 */
package com.meldalio.cgm.integration.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.cgm.integration.navigation.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CgmActivityUnawareBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appbar;

  public final FrameLayout fragmentContainer;

  public final ToolbarView toolbar;

  private CgmActivityUnawareBinding(ConstraintLayout rootView,
      AppBarLayout appbar, FrameLayout fragmentContainer,
      ToolbarView toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no parent layout params and is attached nowhere.
   */
  public static CgmActivityUnawareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmActivityUnawareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the call returns the layout's own root rather than the parent;
    // the parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.cgm_activity_unaware, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in the fixed order appbar, fragmentContainer, toolbar, so only the first
   * missing one is reported.
   */
  public static CgmActivityUnawareBinding bind(View rootView) {
    // On the first missing child, falls through to the exception with that child's id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new CgmActivityUnawareBinding((ConstraintLayout) rootView, appbar, fragmentContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
