package com.meldalio.logbook.feature.medication;

import kotlin.jvm.functions.Function0;

// No-argument lambda; index selects which body runs.
public final class MedicationThunk implements Function0 {
  public final int index;
  public final Object target;

  public MedicationThunk(Object target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // Only 0 navigates back. Every other index treats target as the confirm callback, so target's
    // type must match the index.
    switch (index) {
        case 0:
            return MedicationActivity.navigateBack((MedicationActivity) target);
        default:
            return MedicationDialogsKt.onConfirmClicked((Function0) target);
    }
  }
}
