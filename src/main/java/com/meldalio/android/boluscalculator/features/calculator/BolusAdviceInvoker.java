/*
 * Packs a BolusCalculatorViewModel and one bolus advice into a no-argument Kotlin function. invoke
 * forwards both to one of two static view model dispatch methods and returns its result.
 */
package com.meldalio.android.boluscalculator.features.calculator;

import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult;

import kotlin.jvm.functions.Function0;

public final class BolusAdviceInvoker implements Function0 {
  public final BolusCalculatorViewModel viewModel;

  public final BolusCalculatorResult.BolusAdvice advice;

  public final int caseId;

  public BolusAdviceInvoker(BolusCalculatorViewModel viewModel, BolusCalculatorResult.BolusAdvice advice, int caseId) {
    this.caseId = caseId;
    this.viewModel = viewModel;
    this.advice = advice;
  }

  // Shared callback class; caseId selects which view model action runs with the advice.
  @Override
  public final Object invoke() {
    // caseId 0 calls dispatchRecommendBolus; every other value calls
    // dispatchRecommendBolusFromWarning with the same advice.
    switch (caseId) {
      case 0:
        return BolusCalculatorViewModel.dispatchRecommendBolus(viewModel, advice);
      default:
        return BolusCalculatorViewModel.dispatchRecommendBolusFromWarning(viewModel, advice);
    }
  }
}
