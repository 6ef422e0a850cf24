/*
 * Binds the pump status card layout and exposes its ConstraintLayout root, the operating-state
 * icon and the operating-state text as typed fields. Callers either inflate the layout through an
 * inflate overload or pass an existing view to bind. Both paths end in bind, which fails fast when
 * either child is absent.
 */
package com.meldalio.pumpcontrol.feature.pumphub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.pumpcontrol.feature.pumphub.R;

public final class PumpCardContentPumpStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView operatingStateImage;

  @NonNull
  public final TextView operatingStateText;

  private PumpCardContentPumpStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView operatingStateImage, @NonNull TextView operatingStateText) {
    this.rootView = rootView;
    this.operatingStateImage = operatingStateImage;
    this.operatingStateText = operatingStateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PumpCardContentPumpStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PumpCardContentPumpStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below, so bind
    // always receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.pump_card_content_pump_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PumpCardContentPumpStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then text. If both are missing, only the image id is reported.
    missingId: {
      id = R.id.operatingStateImage;
      ImageView operatingStateImage = ViewBindings.findChildViewById(rootView, id);
      if (operatingStateImage == null) {
        break missingId;
      }

      id = R.id.operatingStateText;
      TextView operatingStateText = ViewBindings.findChildViewById(rootView, id);
      if (operatingStateText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException after both children were found.
      return new PumpCardContentPumpStatusBinding((ConstraintLayout) rootView, operatingStateImage,
          operatingStateText);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
