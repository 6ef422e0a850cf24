/*
 * Binds the regulatory info screen layout to typed fields. inflate loads activity_regulatory_info,
 * and bind looks up seven child views by id: it wraps three of them in their own nested bindings
 * (bolus calculator, logbook and pump control) and keeps the three ScrollView containers and the
 * close button. The root view is cast to CardView, so the layout's root must be one. Lookup fails
 * fast: the first missing id is turned into its resource name and thrown as a
 * NullPointerException, so a partly filled binding is never returned.
 */
package com.meldalio.logbook.common.regulatoryinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.common.regulatoryinfo.R;

public final class ActivityRegulatoryInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nested binding for the included bolus calculator section; its own bind has already checked
   * that section's child view.
   */
  @NonNull
  public final BolusCalculatorRegulatoryInfoBinding bcRegulatoryInfo;

  @NonNull
  public final ScrollView bcRegulatoryInfoContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LogbookRegulatoryInfoBinding logbookRegulatoryInfo;

  @NonNull
  public final ScrollView logbookRegulatoryInfoContainer;

  @NonNull
  public final PumpControlRegulatoryInfoBinding pumpRegulatoryInfo;

  @NonNull
  public final ScrollView pumpRegulatoryInfoContainer;

  private ActivityRegulatoryInfoBinding(@NonNull CardView rootView,
      @NonNull BolusCalculatorRegulatoryInfoBinding bcRegulatoryInfo,
      @NonNull ScrollView bcRegulatoryInfoContainer, @NonNull ImageView closeButton,
      @NonNull LogbookRegulatoryInfoBinding logbookRegulatoryInfo,
      @NonNull ScrollView logbookRegulatoryInfoContainer,
      @NonNull PumpControlRegulatoryInfoBinding pumpRegulatoryInfo,
      @NonNull ScrollView pumpRegulatoryInfoContainer) {
    this.rootView = rootView;
    this.bcRegulatoryInfo = bcRegulatoryInfo;
    this.bcRegulatoryInfoContainer = bcRegulatoryInfoContainer;
    this.closeButton = closeButton;
    this.logbookRegulatoryInfo = logbookRegulatoryInfo;
    this.logbookRegulatoryInfoContainer = logbookRegulatoryInfoContainer;
    this.pumpRegulatoryInfo = pumpRegulatoryInfo;
    this.pumpRegulatoryInfoContainer = pumpRegulatoryInfoContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegulatoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params have no parent to resolve
    // against and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegulatoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the inflated root itself rather than
    // the parent; the parent is still passed so that its layout params apply.
    View root = inflater.inflate(R.layout.activity_regulatory_info, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegulatoryInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bc_regulatory_info;
      // The nested section is first found as a plain View and then handed to its own binding's
      // bind, which can throw for a missing inner view before any of the later ids here are
      // checked.
      View bcRegulatoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (bcRegulatoryInfo == null) {
        break missingId;
      }
      BolusCalculatorRegulatoryInfoBinding binding_bcRegulatoryInfo = BolusCalculatorRegulatoryInfoBinding.bind(bcRegulatoryInfo);

      id = R.id.bc_regulatory_info_container;
      ScrollView bcRegulatoryInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bcRegulatoryInfoContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.logbook_regulatory_info;
      View logbookRegulatoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (logbookRegulatoryInfo == null) {
        break missingId;
      }
      LogbookRegulatoryInfoBinding binding_logbookRegulatoryInfo = LogbookRegulatoryInfoBinding.bind(logbookRegulatoryInfo);

      id = R.id.logbook_regulatory_info_container;
      ScrollView logbookRegulatoryInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logbookRegulatoryInfoContainer == null) {
        break missingId;
      }

      id = R.id.pump_regulatory_info;
      View pumpRegulatoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (pumpRegulatoryInfo == null) {
        break missingId;
      }
      PumpControlRegulatoryInfoBinding binding_pumpRegulatoryInfo = PumpControlRegulatoryInfoBinding.bind(pumpRegulatoryInfo);

      id = R.id.pump_regulatory_info_container;
      ScrollView pumpRegulatoryInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pumpRegulatoryInfoContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ActivityRegulatoryInfoBinding((CardView) rootView, binding_bcRegulatoryInfo,
          bcRegulatoryInfoContainer, closeButton, binding_logbookRegulatoryInfo,
          logbookRegulatoryInfoContainer, binding_pumpRegulatoryInfo, pumpRegulatoryInfoContainer);
    }
    // Example: if the close button is absent but both bc ids are present, id holds
    // R.id.closeButton here, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
