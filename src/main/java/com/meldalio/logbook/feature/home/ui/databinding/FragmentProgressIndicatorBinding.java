/*
 * Wraps the progress indicator layout, whose root is the LoadingIndicator itself with no bound
 * children; inflate creates it and bind simply keeps the cast root for getRoot.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.home.ui.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

public final class FragmentProgressIndicatorBinding implements ViewBinding {
  private final LoadingIndicator rootView;

  private FragmentProgressIndicatorBinding(final LoadingIndicator rootView) {
    this.rootView = rootView;
  }

  @Override
  public LoadingIndicator getRoot() {
    return rootView;
  }

  public static FragmentProgressIndicatorBinding bind(final View view) {
    // No child id exists to report, so a null view fails here with the fixed message rootView
    // before the cast.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentProgressIndicatorBinding((LoadingIndicator) view);
  }

  public static FragmentProgressIndicatorBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProgressIndicatorBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The inflated root goes through bind, so it must be a LoadingIndicator or the cast there
    // throws ClassCastException.
    View root = inflater.inflate(R.layout.fragment_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
