/*
 * Binds a layout whose only view is a RecyclerView root, giving typed access to it through both
 * getRoot and the root field.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import com.meldalio.cgm.feature.pattern.android.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


public final class CgmFragmentPatternDetailDayBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; the layout has no children to look up.
   */
  @NonNull
  public final RecyclerView root;

  private CgmFragmentPatternDetailDayBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmFragmentPatternDetailDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmFragmentPatternDetailDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cgm_fragment_pattern_detail_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmFragmentPatternDetailDayBinding bind(@NonNull View rootView) {
    // Guards the one input explicitly, since with no child lookups there is no later call that
    // would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView fails here with ClassCastException.
    RecyclerView root = (RecyclerView) rootView;

    return new CgmFragmentPatternDetailDayBinding((RecyclerView) rootView, root);
  }
}
