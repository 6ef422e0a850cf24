/*
 * Runs one of two stored delete steps when invoked with no arguments. The constructor keeps an
 * index and two captured values; invoke uses the index to pick the target and casts the captured
 * values to the types that target expects.
 */
package com.meldalio.logbook.feature.medication;

import kotlin.jvm.functions.Function0;

// No-argument lambda capturing two values; index selects which body runs.
public final class MedicationAction implements Function0 {
  public final int index;
  public final Object first;
  public final Object second;

  public MedicationAction(int index, Object first, Object second) {
    this.index = index;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    // Index 0 goes to the fragment's delete confirmation, and every other value, not only 1, goes
    // to the adapter. A wrong field type fails with ClassCastException here, not at construction.
    switch (index) {
        case 0:
            return MedicationFragment$bindActions$2.onDeleteConfirmed((MedicationFragment) first, (MedicationAdapterEvent.Delete) second);
        default:
            return MedicationAdapter.onDeleteRequested((MedicationAdapter) first, (MedicationViewHolder) second);
    }
  }
}
