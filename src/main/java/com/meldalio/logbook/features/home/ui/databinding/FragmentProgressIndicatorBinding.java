/*
 * Wraps the fragment_progress_indicator layout, whose whole tree is the LoadingIndicator root, so
 * the binding holds no child views. bind only checks for null and casts.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.features.home.ui.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

public final class FragmentProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final LoadingIndicator rootView;

  private FragmentProgressIndicatorBinding(@NonNull LoadingIndicator rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached, so the returned view stays
    // the LoadingIndicator root.
    View root = inflater.inflate(R.layout.fragment_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressIndicatorBinding bind(@NonNull View rootView) {
    // With no children to look up, a null rootView is the only failure caught here, reported as
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than a LoadingIndicator throws ClassCastException.
    return new FragmentProgressIndicatorBinding((LoadingIndicator) rootView);
  }
}
