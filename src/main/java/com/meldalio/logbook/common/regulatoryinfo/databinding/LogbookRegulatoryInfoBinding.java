/*
 * Binds the logbook regulatory section. inflate loads logbook_regulatory_info, and bind looks up
 * ten children under a LinearLayout root (nine AppCompatTextView views and one ImageView) and
 * stores them in public final fields. The ids are checked in field order, from backend first to
 * version_last_sync last, and the first missing one aborts with a NullPointerException that names
 * it. ActivityRegulatoryInfoBinding reaches this class through the included logbook view, so the
 * same failure surfaces from that outer bind.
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

public final class LogbookRegulatoryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView backend;

  @NonNull
  public final AppCompatTextView company;

  @NonNull
  public final AppCompatTextView consultManualsTextView;

  @NonNull
  public final AppCompatTextView logbookGtin;

  @NonNull
  public final AppCompatTextView logbookUdi;

  @NonNull
  public final ImageView productLabelIcon;

  @NonNull
  public final AppCompatTextView productLabelText;

  @NonNull
  public final AppCompatTextView softwarelicense;

  @NonNull
  public final AppCompatTextView version;

  /**
   * The Java field name is the camel-case form of the layout id version_last_sync.
   */
  @NonNull
  public final AppCompatTextView versionLastSync;

  private LogbookRegulatoryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView backend, @NonNull AppCompatTextView company,
      @NonNull AppCompatTextView consultManualsTextView, @NonNull AppCompatTextView logbookGtin,
      @NonNull AppCompatTextView logbookUdi, @NonNull ImageView productLabelIcon,
      @NonNull AppCompatTextView productLabelText, @NonNull AppCompatTextView softwarelicense,
      @NonNull AppCompatTextView version, @NonNull AppCompatTextView versionLastSync) {
    this.rootView = rootView;
    this.backend = backend;
    this.company = company;
    this.consultManualsTextView = consultManualsTextView;
    this.logbookGtin = logbookGtin;
    this.logbookUdi = logbookUdi;
    this.productLabelIcon = productLabelIcon;
    this.productLabelText = productLabelText;
    this.softwarelicense = softwarelicense;
    this.version = version;
    this.versionLastSync = versionLastSync;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogbookRegulatoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params have nothing to resolve against
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogbookRegulatoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so the method always gets the inflated root back
    // to bind; a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.logbook_regulatory_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogbookRegulatoryInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.backend;
      AppCompatTextView backend = ViewBindings.findChildViewById(rootView, id);
      if (backend == null) {
        break missingId;
      }

      id = R.id.company;
      AppCompatTextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.consultManualsTextView;
      AppCompatTextView consultManualsTextView = ViewBindings.findChildViewById(rootView, id);
      if (consultManualsTextView == null) {
        break missingId;
      }

      id = R.id.logbookGtin;
      AppCompatTextView logbookGtin = ViewBindings.findChildViewById(rootView, id);
      if (logbookGtin == null) {
        break missingId;
      }

      id = R.id.logbookUdi;
      AppCompatTextView logbookUdi = ViewBindings.findChildViewById(rootView, id);
      if (logbookUdi == null) {
        break missingId;
      }

      // This is the only ImageView lookup. The generic return of findChildViewById is inferred
      // from the assignment, so a view of another type under this id throws ClassCastException
      // instead of being reported as missing.
      id = R.id.productLabelIcon;
      ImageView productLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (productLabelIcon == null) {
        break missingId;
      }

      id = R.id.productLabelText;
      AppCompatTextView productLabelText = ViewBindings.findChildViewById(rootView, id);
      if (productLabelText == null) {
        break missingId;
      }

      id = R.id.softwarelicense;
      AppCompatTextView softwarelicense = ViewBindings.findChildViewById(rootView, id);
      if (softwarelicense == null) {
        break missingId;
      }

      id = R.id.version;
      AppCompatTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Example: if every view except version_last_sync is present, the first nine checks pass, id
      // holds R.id.version_last_sync, and the exception message names it.
      id = R.id.version_last_sync;
      AppCompatTextView versionLastSync = ViewBindings.findChildViewById(rootView, id);
      if (versionLastSync == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException.
      return new LogbookRegulatoryInfoBinding((LinearLayout) rootView, backend, company,
          consultManualsTextView, logbookGtin, logbookUdi, productLabelIcon, productLabelText,
          softwarelicense, version, versionLastSync);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
