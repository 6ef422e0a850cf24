/*
 * Wraps the widget_home_warning_no_internet layout, whose root is a FrameLayout and which exposes
 * no child views, so binding only checks and casts the root.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.home.ui.R;

public final class WidgetHomeWarningNoInternetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetHomeWarningNoInternetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeWarningNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeWarningNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the warning card, the view is inflated unattached and added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_home_warning_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeWarningNoInternetBinding bind(@NonNull View rootView) {
    // A null root fails fast with the parameter name as message; a root that is not a FrameLayout
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetHomeWarningNoInternetBinding((FrameLayout) rootView);
  }
}
