/*
 * Binds the cgm_pattern_list_header layout, a single TextView that is both the root and the
 * cgmPatternListHeader field. inflate creates it unattached, adds it to the parent only when
 * attachToParent is true, then calls bind. bind checks for null and casts, so a root of another
 * type throws ClassCastException.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.cgm.feature.pattern.android.R;

import androidx.viewbinding.ViewBinding;

public final class CgmPatternListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cgmPatternListHeader;

  private CgmPatternListHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView cgmPatternListHeader) {
    this.rootView = rootView;
    this.cgmPatternListHeader = cgmPatternListHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmPatternListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmPatternListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be derived from it. Attaching happens below, and
    // a null parent there throws.
    View root = inflater.inflate(R.layout.cgm_pattern_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmPatternListHeaderBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the annotation is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header field is the root itself, so both references point to the same TextView.
    TextView cgmPatternListHeader = (TextView) rootView;

    return new CgmPatternListHeaderBinding((TextView) rootView, cgmPatternListHeader);
  }
}
