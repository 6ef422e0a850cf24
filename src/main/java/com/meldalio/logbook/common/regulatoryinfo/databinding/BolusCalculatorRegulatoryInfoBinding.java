/*
 * Binds the bolus calculator regulatory section. inflate loads bolus_calculator_regulatory_info,
 * and bind requires one child, a RegulatoryInfoView from the bolus calculator feature, under a
 * LinearLayout root. ActivityRegulatoryInfoBinding calls bind on the included view it finds, so a
 * missing child here also makes that outer bind fail.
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

public final class BolusCalculatorRegulatoryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegulatoryInfoView bolus3RegulatoryInfoView;

  private BolusCalculatorRegulatoryInfoBinding(@NonNull LinearLayout rootView,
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
  public static BolusCalculatorRegulatoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BolusCalculatorRegulatoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps the parent's layout params while still
    // returning the inflated root; attaching with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.bolus_calculator_regulatory_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BolusCalculatorRegulatoryInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bolus3RegulatoryInfoView;
      RegulatoryInfoView bolus3RegulatoryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bolus3RegulatoryInfoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new BolusCalculatorRegulatoryInfoBinding((LinearLayout) rootView,
          bolus3RegulatoryInfoView);
    }
    // Only one id is checked, so reaching this line always means bolus3RegulatoryInfoView is
    // missing, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
