/*
 * Holds two captured values and an index, then passes them with invoke's single argument to one of
 * three medication handlers. The targets are text-input dialog setup, an item click on a View, and
 * handling an edited medication name.
 */
package com.meldalio.logbook.feature.medication;

import android.view.View;

import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import kotlin.jvm.functions.Function1;

// One-argument lambda capturing two values; index selects which body runs.
public final class MedicationCallbackBinder implements Function1 {
  public final int index;
  public final Object first;
  public final Object second;

  public MedicationCallbackBinder(int index, Object first, Object second) {
    this.index = index;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object object) {
    // For index 1, first must hold a String and second a Function1; index 2 and higher reuse first
    // as the fragment and second as the Edit event.
    switch (index) {
        case 0:
            return MedicationDialogsKt.buildTextInputDialog((String) first, (Function1) second, (TextInputDialogBuilderScope) object);
        case 1:
            return MedicationViewHolder.onItemClick((Function1) second, (String) first, (View) object);
        default:
            return MedicationFragment$bindActions$3.onMedicationNameEdited((MedicationFragment) first, (MedicationAdapterEvent.Edit) second, (String) object);
    }
  }

  /**
   * Shortcut constructor for the item-click case. The parameters come in the order second, first,
   * and index is fixed at 1, so invoke always goes to onItemClick.
   */
  public MedicationCallbackBinder(Function1 second, String first) {
    this.index = 1;
    this.second = second;
    this.first = first;
  }
}
