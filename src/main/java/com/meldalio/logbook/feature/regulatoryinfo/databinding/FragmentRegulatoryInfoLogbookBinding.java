/*
 * Binds the fragment_regulatory_info_logbook layout, a LinearLayout with nine AppCompatTextView
 * children and two ImageView children. bind looks up all eleven in a fixed order and builds the
 * instance only when every one is found; otherwise it throws with the first missing id's resource
 * name. FragmentRegulatoryInfoBinding calls this same bind on the logbook section it includes, so
 * a missing child here also makes that outer bind fail. All fields are public, final and set once
 * in the private constructor.
 */
package com.meldalio.logbook.feature.regulatoryinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.regulatoryinfo.R;

import androidx.viewbinding.ViewBindings;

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

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the parameter
   * order matches the lookup order in bind.
   */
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

  @NonNull
  public static FragmentRegulatoryInfoLogbookBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegulatoryInfoLogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; when attachToParent is true the view is added by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_regulatory_info_logbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegulatoryInfoLogbookBinding bind(@NonNull View rootView) {
    // Child views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both company and
      // versionTextView absent, the break comes at company, so only its name appears in the
      // message.
      id = R.id.company;
      // Each cast assumes the id sits on the declared widget type; a view of another type under
      // that id throws ClassCastException, not the missing-view error.
      AppCompatTextView company = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.consultManualsTextView;
      AppCompatTextView consultManualsTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (consultManualsTextView == null) {
        break missingId;
      }

      id = R.id.logbookGtinTextView;
      AppCompatTextView logbookGtinTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (logbookGtinTextView == null) {
        break missingId;
      }

      id = R.id.logbookUdiTextView;
      AppCompatTextView logbookUdiTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (logbookUdiTextView == null) {
        break missingId;
      }

      id = R.id.medicalDeviceIcon;
      // The two icons are cast to ImageView, unlike the nine text views.
      ImageView medicalDeviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (medicalDeviceIcon == null) {
        break missingId;
      }

      id = R.id.medicalDeviceTextView;
      AppCompatTextView medicalDeviceTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (medicalDeviceTextView == null) {
        break missingId;
      }

      id = R.id.productLabelIcon;
      ImageView productLabelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productLabelIcon == null) {
        break missingId;
      }

      id = R.id.productLabelTextView;
      AppCompatTextView productLabelTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (productLabelTextView == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      AppCompatTextView productTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.softwareLicensesTextView;
      AppCompatTextView softwareLicensesTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (softwareLicensesTextView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      AppCompatTextView versionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new FragmentRegulatoryInfoLogbookBinding((LinearLayout) rootView, company,
          consultManualsTextView, logbookGtinTextView, logbookUdiTextView, medicalDeviceIcon,
          medicalDeviceTextView, productLabelIcon, productLabelTextView, productTitleTextView,
          softwareLicensesTextView, versionTextView);
    }
    // id holds the last constant set before the break, so getResourceName gives the name of
    // exactly the view that failed, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
