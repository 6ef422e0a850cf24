/*
 * Binds the root of the regulatory info fragment layout, and that root must itself be a
 * RegulatoryInfoView. Both inflate overloads lead into bind, which does the cast and exposes the
 * view through getRoot.
 */
package com.meldalio.cgm.feature.settings.regulatoryinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.regulatoryinfo.R;
import com.meldalio.cgm.feature.settings.regulatoryinfo.RegulatoryInfoView;

public final class CgmFragmentRegulatoryInfoBinding implements ViewBinding {
  @NonNull
  private final RegulatoryInfoView rootView;

  private CgmFragmentRegulatoryInfoBinding(@NonNull RegulatoryInfoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RegulatoryInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmFragmentRegulatoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmFragmentRegulatoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view can be bound first. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.cgm_fragment_regulatory_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmFragmentRegulatoryInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new CgmFragmentRegulatoryInfoBinding((RegulatoryInfoView) rootView);
  }
}
