/*
 * Wraps a layout whose root is a single ImageView with no child views to look up; inflate builds
 * it detached, and bind only checks for null and casts.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meldalio.cgm.feature.pattern.android.R;

import androidx.viewbinding.ViewBinding;

public final class CgmPatternPossibleCauseItemImageBinding implements ViewBinding {
  private final ImageView rootView;

  private CgmPatternPossibleCauseItemImageBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static CgmPatternPossibleCauseItemImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmPatternPossibleCauseItemImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cgm_pattern_possible_cause_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null view fails with a NullPointerException whose message is rootView, and a root that is
   * not an ImageView fails the cast with ClassCastException.
   */
  public static CgmPatternPossibleCauseItemImageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CgmPatternPossibleCauseItemImageBinding((ImageView) rootView);
  }
}
