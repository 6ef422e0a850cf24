/*
 * Inflates or wraps the loading-status layout, exposing its root as a TextView with no child
 * references. Both inflate overloads end in bind, so the null check and the TextView cast apply to
 * every path. Callers that only need the view can use the one-argument inflate and attach the
 * result themselves.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.logbook.feature.home.simplelogentryadapter.R;

import androidx.viewbinding.ViewBinding;

public final class LogentryStatusLoadingBinding implements ViewBinding {
  private final TextView rootView;

  private LogentryStatusLoadingBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LogentryStatusLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LogentryStatusLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater while attach stays false. This still lets the inflater
    // use the parent for layout parameters, and the optional addView below does the attaching.
    var root = inflater.inflate(R.layout.logentry_status_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null view is rejected up front with a NullPointerException naming the argument, rather than
   * failing later inside the cast.
   */
  public static LogentryStatusLoadingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LogentryStatusLoadingBinding((TextView) rootView);
  }
}
