/*
 * Turns a stored no-argument callback into a one-argument function. invoke casts its argument by
 * index and passes it with the callback either to alert-dialog setup or to a delete-click handler
 * for a clicked View.
 */
package com.meldalio.logbook.feature.medication;

import android.view.View;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One-argument lambda wrapping a callback; index selects which body runs.
public final class MedicationCallback implements Function1 {
  public final int index;
  public final Function0 callback;

  public MedicationCallback(int index, Function0 callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object object) {
    // Index 0 expects AlertDialogData. Any other index expects a View, and another argument type
    // throws ClassCastException.
    switch (index) {
        case 0:
            return MedicationDialogsKt.buildAlertDialog(callback, (AlertDialogData) object);
        default:
            return MedicationViewHolder.onDeleteClick(callback, (View) object);
    }
  }
}
