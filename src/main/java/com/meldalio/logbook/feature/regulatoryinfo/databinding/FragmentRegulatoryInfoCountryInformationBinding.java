/*
 * Binds the fragment_regulatory_info_country_information layout, keeping only its root
 * LinearLayout; with no child lookups, bind cannot fail for a missing view.
 */
package com.meldalio.logbook.feature.regulatoryinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.regulatoryinfo.R;

public final class FragmentRegulatoryInfoCountryInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentRegulatoryInfoCountryInformationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegulatoryInfoCountryInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegulatoryInfoCountryInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_regulatory_info_country_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegulatoryInfoCountryInformationBinding bind(@NonNull View rootView) {
    // With no child lookups, this check alone stops a null root; it throws NullPointerException
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FragmentRegulatoryInfoCountryInformationBinding((LinearLayout) rootView);
  }
}
