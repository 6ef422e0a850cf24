/*
 * Binds the cgm_pattern_item_possible_causes layout, whose root is itself a TextView, so the title
 * field and getRoot both return that one view. inflate creates the view unattached, optionally
 * adds it to the parent, then hands it to bind. bind does no child lookups: it only rejects a null
 * root and casts it, so a root of another type throws ClassCastException.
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

public final class CgmPatternItemPossibleCausesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cgmPatternPossibleCausesTitle;

  private CgmPatternItemPossibleCausesBinding(@NonNull TextView rootView,
      @NonNull TextView cgmPatternPossibleCausesTitle) {
    this.rootView = rootView;
    this.cgmPatternPossibleCausesTitle = cgmPatternPossibleCausesTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmPatternItemPossibleCausesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmPatternItemPossibleCausesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cgm_pattern_item_possible_causes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmPatternItemPossibleCausesBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check is what turns a
    // null root into a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root view itself, not a child found by id, so both constructor arguments
    // refer to the same TextView.
    TextView cgmPatternPossibleCausesTitle = (TextView) rootView;

    return new CgmPatternItemPossibleCausesBinding((TextView) rootView,
        cgmPatternPossibleCausesTitle);
  }
}
