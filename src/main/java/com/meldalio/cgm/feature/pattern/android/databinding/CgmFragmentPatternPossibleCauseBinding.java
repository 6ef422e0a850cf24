/*
 * Binds the possible-cause screen layout to typed fields. The layout is a LinearLayout root
 * holding an app bar, a RecyclerView for the content and a ToolbarView. inflate builds the tree
 * and passes its root to bind. bind resolves the three children by ID in a fixed order and stops
 * at the first one that is absent.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.cgm.feature.pattern.android.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmFragmentPatternPossibleCauseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appbar;

  public final RecyclerView content;

  public final ToolbarView patternToolbar;

  private CgmFragmentPatternPossibleCauseBinding(LinearLayout rootView,
      AppBarLayout appbar, RecyclerView content,
      ToolbarView patternToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
    this.patternToolbar = patternToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CgmFragmentPatternPossibleCauseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmFragmentPatternPossibleCauseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets its layout params apply to the root, while the return
    // value stays the new root that bind needs.
    View root = inflater.inflate(R.layout.cgm_fragment_pattern_possible_cause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmFragmentPatternPossibleCauseBinding bind(View rootView) {
    // Any missing required child view ends in an exception naming its ID.
    int id;
    // A failed lookup breaks out with id still set to that child, so the thrown message names it.
    // The order is appbar first, then content, then pattern_toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.pattern_toolbar;
      ToolbarView patternToolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (patternToolbar == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout shows up as ClassCastException.
      return new CgmFragmentPatternPossibleCauseBinding((LinearLayout) rootView, appbar, content,
          patternToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
