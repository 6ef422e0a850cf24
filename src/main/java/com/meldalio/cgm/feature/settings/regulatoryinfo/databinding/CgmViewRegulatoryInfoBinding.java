/*
 * Wraps the regulatory info layout, a ScrollView holding one LinearLayout button and nine
 * TextViews, in a binding with one final field per child. The inflate overloads build the view
 * tree and delegate to bind, which looks up each child by ID and constructs the binding only when
 * all ten are present. Callers then read views such as gtin, lot or udi straight from the public
 * fields instead of searching the tree again.
 */
package com.meldalio.cgm.feature.settings.regulatoryinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.regulatoryinfo.R;

import androidx.viewbinding.ViewBindings;

public final class CgmViewRegulatoryInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnUserManual;

  @NonNull
  public final TextView gtin;

  @NonNull
  public final TextView legalInfoProductBody;

  @NonNull
  public final TextView lot;

  @NonNull
  public final TextView manufacturer;

  @NonNull
  public final TextView medicalDeviceInfo;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView txtUserManual;

  @NonNull
  public final TextView udi;

  @NonNull
  public final TextView version;

  private CgmViewRegulatoryInfoBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btnUserManual, @NonNull TextView gtin,
      @NonNull TextView legalInfoProductBody, @NonNull TextView lot,
      @NonNull TextView manufacturer, @NonNull TextView medicalDeviceInfo,
      @NonNull TextView productName, @NonNull TextView txtUserManual, @NonNull TextView udi,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.btnUserManual = btnUserManual;
    this.gtin = gtin;
    this.legalInfoProductBody = legalInfoProductBody;
    this.lot = lot;
    this.manufacturer = manufacturer;
    this.medicalDeviceInfo = medicalDeviceInfo;
    this.productName = productName;
    this.txtUserManual = txtUserManual;
    this.udi = udi;
    this.version = version;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmViewRegulatoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmViewRegulatoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply layout params while leaving
    // attachment to the check below. Parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cgm_view_regulatory_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmViewRegulatoryInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below, with id
    // still holding the last ID tried. The order of lookups therefore decides which ID is named
    // when several are missing: with both lot and udi absent, only lot is reported.
    missingId: {
      id = R.id.btn_user_manual;
      // Each cast assumes the layout declares that ID with the matching widget type. A mismatch
      // raises ClassCastException instead of the missing-view error.
      LinearLayout btnUserManual = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnUserManual == null) {
        break missingId;
      }

      id = R.id.gtin;
      TextView gtin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gtin == null) {
        break missingId;
      }

      id = R.id.legalInfoProductBody;
      TextView legalInfoProductBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (legalInfoProductBody == null) {
        break missingId;
      }

      id = R.id.lot;
      TextView lot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lot == null) {
        break missingId;
      }

      id = R.id.manufacturer;
      TextView manufacturer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manufacturer == null) {
        break missingId;
      }

      id = R.id.medicalDeviceInfo;
      TextView medicalDeviceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medicalDeviceInfo == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.txt_user_manual;
      TextView txtUserManual = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUserManual == null) {
        break missingId;
      }

      id = R.id.udi;
      TextView udi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (udi == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every child is found, so a root of the wrong
      // type still fails with ClassCastException even when every ID resolves.
      return new CgmViewRegulatoryInfoBinding((ScrollView) rootView, btnUserManual, gtin,
          legalInfoProductBody, lot, manufacturer, medicalDeviceInfo, productName, txtUserManual,
          udi, version);
    }
    // getResourceName turns the integer ID into a package:type/entry name, so a missing gtin
    // yields a message ending in id/gtin rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
