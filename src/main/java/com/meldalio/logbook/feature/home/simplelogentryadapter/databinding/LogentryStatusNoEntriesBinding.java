/*
 * Inflates or wraps the no-entries status layout, a single TextView root with no child views to
 * look up. Both inflate overloads go through bind, which owns the null check and the cast. The
 * holder keeps only the root reference, so getRoot returns the same view for the holder's whole
 * life.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.logbook.feature.home.simplelogentryadapter.R;

import androidx.viewbinding.ViewBinding;

public final class LogentryStatusNoEntriesBinding implements ViewBinding {
  private final TextView rootView;

  private LogentryStatusNoEntriesBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LogentryStatusNoEntriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LogentryStatusNoEntriesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true the view is added at the end of the parent's children. The
    // parent must then be non-null.
    var root = inflater.inflate(R.layout.logentry_status_no_entries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LogentryStatusNoEntriesBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The result keeps this exact view. Binding the same view twice yields two holders around one
    // TextView.
    return new LogentryStatusNoEntriesBinding((TextView) rootView);
  }
}
