/*
 * Binds a LinearLayout root inflated from the fragment_regulatory_info_bc layout to its one
 * required child, a RegulatoryInfoView. Callers either use an inflate overload, which ends in
 * bind, or call bind on a view they already hold. bind throws a NullPointerException naming the
 * resource ID when the child cannot be found.
 */
package com.meldalio.logbook.common.regulatoryinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.android.boluscalculator.features.regulatory.RegulatoryInfoView;
import com.meldalio.logbook.common.regulatoryinfo.R;

public final class FragmentRegulatoryInfoBcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegulatoryInfoView bolus3RegulatoryInfoView;

  private FragmentRegulatoryInfoBcBinding(@NonNull LinearLayout rootView,
      @NonNull RegulatoryInfoView bolus3RegulatoryInfoView) {
    this.rootView = rootView;
    this.bolus3RegulatoryInfoView = bolus3RegulatoryInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegulatoryInfoBcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegulatoryInfoBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; attaching
    // happens explicitly below, which means a true attachToParent needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_regulatory_info_bc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegulatoryInfoBcBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.bolus3RegulatoryInfoView;
      RegulatoryInfoView bolus3RegulatoryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bolus3RegulatoryInfoView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentRegulatoryInfoBcBinding((LinearLayout) rootView, bolus3RegulatoryInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
