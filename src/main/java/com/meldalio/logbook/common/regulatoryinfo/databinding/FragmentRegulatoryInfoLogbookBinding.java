/*
 * Binds the LinearLayout root of the fragment_regulatory_info_logbook layout to eleven required
 * children: nine AppCompatTextViews and two ImageViews. Callers get an instance from an inflate
 * overload or from bind directly, and FragmentRegulatoryInfoBinding also calls bind on the view it
 * finds for its logbook section. bind looks up every child by ID in constructor order and stops at
 * the first absent one. Every field is final and set once in the constructor, so a binding's views
 * do not change after bind returns.
 */
package com.meldalio.logbook.common.regulatoryinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.common.regulatoryinfo.R;

public final class FragmentRegulatoryInfoLogbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView company;

  @NonNull
  public final AppCompatTextView consultManualsTextView;

  @NonNull
  public final AppCompatTextView logbookGtinTextView;

  @NonNull
  public final AppCompatTextView logbookUdiTextView;

  @NonNull
  public final ImageView medicalDeviceIcon;

  @NonNull
  public final AppCompatTextView medicalDeviceTextView;

  @NonNull
  public final ImageView productLabelIcon;

  @NonNull
  public final AppCompatTextView productLabelTextView;

  @NonNull
  public final AppCompatTextView productTitleTextView;

  @NonNull
  public final AppCompatTextView softwareLicensesTextView;

  @NonNull
  public final AppCompatTextView versionTextView;

  private FragmentRegulatoryInfoLogbookBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView company, @NonNull AppCompatTextView consultManualsTextView,
      @NonNull AppCompatTextView logbookGtinTextView,
      @NonNull AppCompatTextView logbookUdiTextView, @NonNull ImageView medicalDeviceIcon,
      @NonNull AppCompatTextView medicalDeviceTextView, @NonNull ImageView productLabelIcon,
      @NonNull AppCompatTextView productLabelTextView,
      @NonNull AppCompatTextView productTitleTextView,
      @NonNull AppCompatTextView softwareLicensesTextView,
      @NonNull AppCompatTextView versionTextView) {
    this.rootView = rootView;
    this.company = company;
    this.consultManualsTextView = consultManualsTextView;
    this.logbookGtinTextView = logbookGtinTextView;
    this.logbookUdiTextView = logbookUdiTextView;
    this.medicalDeviceIcon = medicalDeviceIcon;
    this.medicalDeviceTextView = medicalDeviceTextView;
    this.productLabelIcon = productLabelIcon;
    this.productLabelTextView = productLabelTextView;
    this.productTitleTextView = productTitleTextView;
    this.softwareLicensesTextView = softwareLicensesTextView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: with no parent, the root gets no parent-derived layout parameters and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentRegulatoryInfoLogbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegulatoryInfoLogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so parent only supplies layout parameters; attaching is done
    // explicitly, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_regulatory_info_logbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegulatoryInfoLogbookBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The first absent ID ends the search, so if both company and versionTextView are missing,
      // the exception names only company.
      id = R.id.company;
      // findChildViewById returns a generic type, so a view with this ID that is not an
      // AppCompatTextView fails with ClassCastException at this assignment rather than being
      // reported as missing.
      AppCompatTextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.consultManualsTextView;
      AppCompatTextView consultManualsTextView = ViewBindings.findChildViewById(rootView, id);
      if (consultManualsTextView == null) {
        break missingId;
      }

      id = R.id.logbookGtinTextView;
      AppCompatTextView logbookGtinTextView = ViewBindings.findChildViewById(rootView, id);
      if (logbookGtinTextView == null) {
        break missingId;
      }

      id = R.id.logbookUdiTextView;
      AppCompatTextView logbookUdiTextView = ViewBindings.findChildViewById(rootView, id);
      if (logbookUdiTextView == null) {
        break missingId;
      }

      id = R.id.medicalDeviceIcon;
      // The two icon lookups are typed as ImageView, so the views at these IDs must be ImageViews
      // or subclasses for the assignment to succeed.
      ImageView medicalDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (medicalDeviceIcon == null) {
        break missingId;
      }

      id = R.id.medicalDeviceTextView;
      AppCompatTextView medicalDeviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (medicalDeviceTextView == null) {
        break missingId;
      }

      id = R.id.productLabelIcon;
      ImageView productLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (productLabelIcon == null) {
        break missingId;
      }

      id = R.id.productLabelTextView;
      AppCompatTextView productLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (productLabelTextView == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      AppCompatTextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.softwareLicensesTextView;
      AppCompatTextView softwareLicensesTextView = ViewBindings.findChildViewById(rootView, id);
      if (softwareLicensesTextView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      AppCompatTextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root is cast unchecked, so a root
      // that is not a LinearLayout throws ClassCastException here.
      return new FragmentRegulatoryInfoLogbookBinding((LinearLayout) rootView, company,
          consultManualsTextView, logbookGtinTextView, logbookUdiTextView, medicalDeviceIcon,
          medicalDeviceTextView, productLabelIcon, productLabelTextView, productTitleTextView,
          softwareLicensesTextView, versionTextView);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/company".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
