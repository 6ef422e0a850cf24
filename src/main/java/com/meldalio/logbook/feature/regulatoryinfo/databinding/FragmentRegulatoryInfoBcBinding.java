/*
 * Wraps the inflated fragment_regulatory_info_bc layout, a LinearLayout root holding one required
 * RegulatoryInfoView from the bolus calculator package. Both inflate overloads end in bind, which
 * finds the child once and keeps it in a final field, so callers read it without further lookups.
 * FragmentRegulatoryInfoBinding also calls bind on a section it includes.
 */
package com.meldalio.logbook.feature.regulatoryinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.regulatory.RegulatoryInfoView;
import com.meldalio.logbook.feature.regulatoryinfo.R;

import androidx.viewbinding.ViewBindings;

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
    // With attachToParent false, parent only supplies layout parameters, and the inflated view
    // itself comes back rather than parent. Attaching is then done by hand, so bind always gets
    // this layout's own root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_regulatory_info_bc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegulatoryInfoBcBinding bind(@NonNull View rootView) {
    // A missing required child view is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.bolus3RegulatoryInfoView;
      RegulatoryInfoView bolus3RegulatoryInfoView = (RegulatoryInfoView) ViewBindings.findChildViewById(rootView, id);
      if (bolus3RegulatoryInfoView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentRegulatoryInfoBcBinding((LinearLayout) rootView,
          bolus3RegulatoryInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
