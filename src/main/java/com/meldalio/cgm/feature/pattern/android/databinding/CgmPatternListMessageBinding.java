/*
 * Binds the cgm_pattern_list_message layout, whose single TextView acts as both root and the
 * cgmPatternListMessage field. inflate builds the view unattached, optionally adds it to the
 * parent, then passes it to bind. bind does no id lookups; it rejects null and casts the root, so
 * a non-TextView root throws ClassCastException.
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

public final class CgmPatternListMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cgmPatternListMessage;

  private CgmPatternListMessageBinding(@NonNull TextView rootView,
      @NonNull TextView cgmPatternListMessage) {
    this.rootView = rootView;
    this.cgmPatternListMessage = cgmPatternListMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmPatternListMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmPatternListMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.cgm_pattern_list_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmPatternListMessageBinding bind(@NonNull View rootView) {
    // Explicit check, since @NonNull does not prevent a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The message field aliases the root view rather than a child found by id.
    TextView cgmPatternListMessage = (TextView) rootView;

    return new CgmPatternListMessageBinding((TextView) rootView, cgmPatternListMessage);
  }
}
