/*
 * Holds the three text views of the item_virtual_pen_dose layout under a CardView root. Callers
 * obtain it from inflate, which always inflates detached and then optionally adds the card to the
 * parent, or from bind on an existing view. bind looks up doseInsulinType, doseTime and doseUnits
 * in that order and throws a NullPointerException naming the first absent id.
 */
package com.meldalio.logbook.feature.pen.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.meldalio.logbook.feature.pen.virtual.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVirtualPenDoseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView doseInsulinType;

  @NonNull
  public final TextView doseTime;

  @NonNull
  public final TextView doseUnits;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemVirtualPenDoseBinding(@NonNull CardView rootView, @NonNull TextView doseInsulinType,
      @NonNull TextView doseTime, @NonNull TextView doseUnits) {
    this.rootView = rootView;
    this.doseInsulinType = doseInsulinType;
    this.doseTime = doseTime;
    this.doseUnits = doseUnits;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualPenDoseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's own layout attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualPenDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_virtual_pen_dose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualPenDoseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null from any of the three lookups jumps past the return to the exception below.
    missingId: {
      id = R.id.doseInsulinType;
      TextView doseInsulinType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doseInsulinType == null) {
        break missingId;
      }

      id = R.id.doseTime;
      TextView doseTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doseTime == null) {
        break missingId;
      }

      id = R.id.doseUnits;
      TextView doseUnits = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doseUnits == null) {
        break missingId;
      }

      return new ItemVirtualPenDoseBinding((CardView) rootView, doseInsulinType, doseTime,
          doseUnits);
    }
    // For example, a dose card missing doseTime stops after the second lookup, and the message
    // carries the resource name for doseTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
