/*
 * Packs a receiver and a case number into a no-argument Kotlin function. invoke casts the receiver
 * and calls one of five static actions, then returns that action's result.
 */
package com.meldalio.android.boluscalculator.features.calculator;

import kotlin.jvm.functions.Function0;

public final class BolusCalculatorFragmentInvoker implements Function0 {
  public final int caseId;

  public final Object receiver;

  public BolusCalculatorFragmentInvoker(Object receiver, int caseId) {
    this.caseId = caseId;
    this.receiver = receiver;
  }

  // Shared callback class; caseId selects the target and how receiver is cast.
  @Override
  public final Object invoke() {
    // Cases 0 to 3 need a BolusCalculatorFragment receiver; every other value expects a
    // WarningDialog effect. A mismatch throws ClassCastException when invoke runs, not at
    // construction.
    switch (caseId) {
      case 0:
        return BolusCalculatorFragment$bindExternalEffects$1.renderCurrentViewState(((BolusCalculatorFragment) receiver));
      case 1:
        return BolusCalculatorFragment.dispatchAdviceDismissed(((BolusCalculatorFragment) receiver));
      case 2:
        return BolusCalculatorFragment.dispatchAdviceAccepted(((BolusCalculatorFragment) receiver));
      case 3:
        return BolusCalculatorFragment.explainCalculation(((BolusCalculatorFragment) receiver));
      default:
        return BolusCalculatorFragment.runWarningDismissed((BolusCalculatorViewModel.ExternalEffect.WarningDialog) receiver);
    }
  }
}
