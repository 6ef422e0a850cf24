/*
 * Binds fragment_dvg_code, a layout whose root element is itself a DvgEnterCodeView, so there is
 * no child lookup. bind only null-checks and casts the root. inflate creates the view and passes
 * it to bind.
 */
package com.meldalio.logbook.feature.purchasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.common.dvg.DvgEnterCodeView;
import com.meldalio.logbook.feature.purchasing.R;

public final class FragmentDvgCodeBinding implements ViewBinding {
  @NonNull
  private final DvgEnterCodeView rootView;

  @NonNull
  public final DvgEnterCodeView dvgEnterCodeView;

  private FragmentDvgCodeBinding(@NonNull DvgEnterCodeView rootView,
      @NonNull DvgEnterCodeView dvgEnterCodeView) {
    this.rootView = rootView;
    this.dvgEnterCodeView = dvgEnterCodeView;
  }

  @Override
  @NonNull
  public DvgEnterCodeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDvgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDvgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dvg_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDvgCodeBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The child field and the root are the same object. A root of any other type throws
    // ClassCastException here.
    DvgEnterCodeView dvgEnterCodeView = (DvgEnterCodeView) rootView;

    return new FragmentDvgCodeBinding((DvgEnterCodeView) rootView, dvgEnterCodeView);
  }
}
