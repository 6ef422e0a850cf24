/*
 * Binds the cgm_pattern_item_subtitle layout, a single TextView that serves as both root and
 * subtitle field. inflate creates the view without attaching, optionally adds it to the parent,
 * then calls bind. bind performs no child lookups: it rejects null and casts the root, so any
 * non-TextView root throws ClassCastException.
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

public final class CgmPatternItemSubtitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView patternSubtitle;

  private CgmPatternItemSubtitleBinding(@NonNull TextView rootView,
      @NonNull TextView patternSubtitle) {
    this.rootView = rootView;
    this.patternSubtitle = patternSubtitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmPatternItemSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmPatternItemSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, and only when asked. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.cgm_pattern_item_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmPatternItemSubtitleBinding bind(@NonNull View rootView) {
    // Explicit runtime check, since @NonNull alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The subtitle field aliases the root view, not a child found by id.
    TextView patternSubtitle = (TextView) rootView;

    return new CgmPatternItemSubtitleBinding((TextView) rootView, patternSubtitle);
  }
}
