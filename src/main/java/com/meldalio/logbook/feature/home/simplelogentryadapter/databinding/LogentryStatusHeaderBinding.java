/*
 * Inflates or wraps the status-header layout, whose root view must be a single TextView. Callers
 * use either inflate variant to create the view or bind to wrap a view that already exists. Every
 * path ends in bind, which checks for null and casts to TextView.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.logbook.feature.home.simplelogentryadapter.R;

import androidx.viewbinding.ViewBinding;

public final class LogentryStatusHeaderBinding implements ViewBinding {
  private final TextView rootView;

  private LogentryStatusHeaderBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LogentryStatusHeaderBinding inflate(LayoutInflater inflater) {
    // Creates the view detached with no parent, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static LogentryStatusHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching and then adds the view by hand. Passing true for
    // attachToParent with a null parent fails at addView.
    var root = inflater.inflate(R.layout.logentry_status_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LogentryStatusHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a TextView throws ClassCastException here.
    return new LogentryStatusHeaderBinding((TextView) rootView);
  }
}
