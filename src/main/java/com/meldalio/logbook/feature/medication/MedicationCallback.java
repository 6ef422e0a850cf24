package com.meldalio.logbook.feature.medication;

import android.view.View;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import cv.a_2;
import cv.l_2;

// One-argument lambda wrapping a callback; index selects which body runs.
public final class MedicationCallback implements l_2 {
  public final int index;
  public final a_2 callback;

  public MedicationCallback(int index, a_2 callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object object) {
    // Index 0 expects AlertDialogData as the argument and any other index expects a View. A
    // mismatched argument throws ClassCastException.
    switch (index) {
        case 0:
            return MedicationDialogsKt.buildAlertDialog(callback, (AlertDialogData) object);
        default:
            return MedicationViewHolder.onDeleteClick(callback, (View) object);
    }
  }
}
