/*
 * Holds typed references to the views of the fragment_main layout, whose root is a LinearLayout.
 * The inflate overloads inflate that layout without attaching it, optionally add the root to a
 * parent, and hand it to bind. bind looks up six required child views by id and throws if any one
 * of them is absent. Callers get the root through getRoot and reach the children through the
 * public final fields, which the private constructor sets once.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.homefab.HomeFab;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomNavigationItemRootLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final HomeFab homeFab;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final FragmentContainerView singleConsentDialogFragment;

  @NonNull
  public final ToolbarView toolbarView;

  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomNavigationItemRootLayout,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull HomeFab homeFab,
      @NonNull CoordinatorLayout mainCoordinatorLayout,
      @NonNull FragmentContainerView singleConsentDialogFragment,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.bottomNavigationItemRootLayout = bottomNavigationItemRootLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.homeFab = homeFab;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.singleConsentDialogFragment = singleConsentDialogFragment;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root itself
    // rather than parent; addView below attaches it when asked. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if homeFab is absent, the first two lookups succeed, the third returns null, and id
    // still holds R.id.homeFab when the break lands after the block.
    missingId: {
      id = R.id.bottomNavigationItemRootLayout;
      // Each lookup returns null when no view with the id is found, which is the only case that
      // breaks out.
      FrameLayout bottomNavigationItemRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationItemRootLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.homeFab;
      HomeFab homeFab = ViewBindings.findChildViewById(rootView, id);
      if (homeFab == null) {
        break missingId;
      }

      id = R.id.mainCoordinatorLayout;
      CoordinatorLayout mainCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.singleConsentDialogFragment;
      FragmentContainerView singleConsentDialogFragment = ViewBindings.findChildViewById(rootView, id);
      if (singleConsentDialogFragment == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new FragmentMainBinding((LinearLayout) rootView, bottomNavigationItemRootLayout,
          bottomNavigationView, homeFab, mainCoordinatorLayout, singleConsentDialogFragment,
          toolbarView);
    }
    // Runs only after a break and turns the recorded id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
