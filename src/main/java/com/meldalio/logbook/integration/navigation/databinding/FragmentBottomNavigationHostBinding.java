/*
 * Binds the fragment_bottom_navigation_host layout to typed fields. inflate turns the layout into
 * a view tree, and bind looks up the four required child views by id and fails if any of them is
 * absent. The binding keeps the root LinearLayout private and reachable through getRoot. It
 * exposes the item root frame layout, the bottom navigation view, the coordinator layout and the
 * toolbar as public final fields.
 */
package com.meldalio.logbook.integration.navigation.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldalio.logbook.integration.navigation.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBottomNavigationHostBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout bottomNavigationItemRootLayout;

  public final BottomNavigationView bottomNavigationView;

  public final CoordinatorLayout mainCoordinatorLayout;

  public final ToolbarView toolbarView;

  private FragmentBottomNavigationHostBinding(LinearLayout rootView,
      FrameLayout bottomNavigationItemRootLayout,
      BottomNavigationView bottomNavigationView,
      CoordinatorLayout mainCoordinatorLayout, ToolbarView toolbarView) {
    this.rootView = rootView;
    this.bottomNavigationItemRootLayout = bottomNavigationItemRootLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBottomNavigationHostBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentBottomNavigationHostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done separately below. So when attachToParent is
    // true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_bottom_navigation_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBottomNavigationHostBinding bind(View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // Lookups run in a fixed order. The first null result breaks out of this block with id still
    // holding that view's id, which skips the constructor.
    missingId: {
      id = R.id.bottomNavigationItemRootLayout;
      FrameLayout bottomNavigationItemRootLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationItemRootLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.mainCoordinatorLayout;
      CoordinatorLayout mainCoordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new FragmentBottomNavigationHostBinding((LinearLayout) rootView,
          bottomNavigationItemRootLayout, bottomNavigationView, mainCoordinatorLayout, toolbarView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
