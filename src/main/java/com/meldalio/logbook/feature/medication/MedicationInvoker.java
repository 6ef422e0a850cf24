package com.meldalio.logbook.feature.medication;

import kotlin.jvm.functions.Function1;

// One-argument lambda; index selects which body runs.
public final class MedicationInvoker implements Function1 {
  public final int index;
  public final Object target;

  public MedicationInvoker(Object target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final Object invoke(Object object) {
    // Index 0 expects a fragment target and a String argument. Other values expect a function
    // target and any CharSequence.
    switch (index) {
        case 0:
            return MedicationFragment$bindActions$1.onMedicationNameEntered((MedicationFragment) target, (String) object);
        default:
            return MedicationDialogsKt.onTextSubmitted((Function1) target, (CharSequence) object);
    }
  }
}
