/*
 * Binds the paired device layout: a ConstraintLayout showing the CGM image, the serial number, the
 * last import and expiry texts, a session state indicator view, and a loading overlay with its
 * indicator. Both inflate overloads end in bind. bind looks up the seven children in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. On success, the private
 * constructor stores the views once in final fields.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.cgm.rocheconfidence.R;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ExpirationProgressView;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

public final class PairedDeviceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cgmImage;

  @NonNull
  public final TextView expiresIn;

  @NonNull
  public final TextView lastImport;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final TextView serialNumber;

  /**
   * Typed as the feature's own ExpirationProgressView, so the layout must declare that class for
   * this ID, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ExpirationProgressView sessionStateIndicators;

  private PairedDeviceViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cgmImage,
      @NonNull TextView expiresIn, @NonNull TextView lastImport,
      @NonNull LoadingIndicator loadingIndicator, @NonNull FrameLayout loadingOverlay,
      @NonNull TextView serialNumber, @NonNull ExpirationProgressView sessionStateIndicators) {
    this.rootView = rootView;
    this.cgmImage = cgmImage;
    this.expiresIn = expiresIn;
    this.lastImport = lastImport;
    this.loadingIndicator = loadingIndicator;
    this.loadingOverlay = loadingOverlay;
    this.serialNumber = serialNumber;
    this.sessionStateIndicators = sessionStateIndicators;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairedDeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairedDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the optional addView below does that instead.
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paired_device_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairedDeviceViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error after a break names that view.
    int id;
    missingId: {
      id = R.id.cgmImage;
      ImageView cgmImage = ViewBindings.findChildViewById(rootView, id);
      if (cgmImage == null) {
        break missingId;
      }

      id = R.id.expiresIn;
      TextView expiresIn = ViewBindings.findChildViewById(rootView, id);
      if (expiresIn == null) {
        break missingId;
      }

      id = R.id.lastImport;
      TextView lastImport = ViewBindings.findChildViewById(rootView, id);
      if (lastImport == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.serialNumber;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, id is R.id.sessionStateIndicators and the message
      // ends with that entry name.
      id = R.id.sessionStateIndicators;
      ExpirationProgressView sessionStateIndicators = ViewBindings.findChildViewById(rootView, id);
      if (sessionStateIndicators == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new PairedDeviceViewBinding((ConstraintLayout) rootView, cgmImage, expiresIn,
          lastImport, loadingIndicator, loadingOverlay, serialNumber, sessionStateIndicators);
    }
    // getResourceName returns the full name of the ID, so the message tells which view is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
