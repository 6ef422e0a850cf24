/*
 * Wraps the widget_home_warning_no_internet layout and keeps only its FrameLayout root. inflate
 * builds the view and passes it to bind, which rejects null and casts.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.features.home.ui.R;

public final class WidgetHomeWarningNoInternetBinding implements ViewBinding {
  private final FrameLayout rootView;

  private WidgetHomeWarningNoInternetBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static WidgetHomeWarningNoInternetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetHomeWarningNoInternetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView below does it, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.widget_home_warning_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetHomeWarningNoInternetBinding bind(View rootView) {
    // No children are referenced, so this is the only check before the cast, which still fails for
    // a root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetHomeWarningNoInternetBinding((FrameLayout) rootView);
  }
}
