/*
 * Binds the pump control regulatory section. inflate loads pump_control_regulatory_info, and bind
 * requires one child, a RegulatoryInfoView from the pump control feature, under a LinearLayout
 * root. This RegulatoryInfoView is a different class from the one in
 * BolusCalculatorRegulatoryInfoBinding despite the shared simple name, so the two bindings are not
 * interchangeable.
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

import com.meldalio.logbook.common.regulatoryinfo.R;
import com.meldalio.pumpcontrol.feature.regulatoryinfo.RegulatoryInfoView;

public final class PumpControlRegulatoryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegulatoryInfoView regulatoryInfoView;

  private PumpControlRegulatoryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RegulatoryInfoView regulatoryInfoView) {
    this.rootView = rootView;
    this.regulatoryInfoView = regulatoryInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PumpControlRegulatoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PumpControlRegulatoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params and attaching is done by hand afterwards; a
    // true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.pump_control_regulatory_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PumpControlRegulatoryInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.regulatory_info_view;
      RegulatoryInfoView regulatoryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (regulatoryInfoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new PumpControlRegulatoryInfoBinding((LinearLayout) rootView, regulatoryInfoView);
    }
    // With only one lookup, id here is always R.id.regulatory_info_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
