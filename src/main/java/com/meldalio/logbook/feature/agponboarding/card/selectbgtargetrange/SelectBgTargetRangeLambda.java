/*
 * Bundles four target-range card callbacks into one Function1 and picks one by lambdaId on each
 * invoke. Three forward the argument to handler functions of the card binding. The fallback routes
 * it to the view model's picker-click reducer.
 */
package com.meldalio.logbook.feature.agponboarding.card.selectbgtargetrange;

import com.meldalio.architecture.statestore.managed.ReductionScope;
import com.meldalio.logbook.common.targetrange.TargetRangeAction;
import com.meldalio.measurement.MeasurementRange;
import com.meldalio.measurement.glucose.GlucoseConcentration;

import kotlin.jvm.functions.Function1;

public final class SelectBgTargetRangeLambda implements Function1 {
  // Selects which of the bundled callbacks this instance runs.
  public final int lambdaId;

  public final SelectBgTargetRangeViewModel viewModel;

  public SelectBgTargetRangeLambda(SelectBgTargetRangeViewModel selectBgTargetRangeViewModel,
      int i) {
    this.lambdaId = i;
    this.viewModel = selectBgTargetRangeViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument is cast to the type the chosen handler expects. For example, a
    // GlucoseConcentration given to an instance with id 1 throws ClassCastException. Any id other
    // than 0, 1 or 2 takes the default branch.
    switch (this.lambdaId) {
      case 0:
        return SelectBgTargetRangeCardViewBindingKt.handleVeryHighTargetSelected(this.viewModel, (GlucoseConcentration) obj);
      case 1:
        return SelectBgTargetRangeCardViewBindingKt.handleRangeSelected(this.viewModel, (MeasurementRange) obj);
      case 2:
        return SelectBgTargetRangeCardViewBindingKt.handleCardAction(this.viewModel, (TargetRangeAction) obj);
      default:
        return SelectBgTargetRangeViewModel.reduceTargetRangePickerClick(this.viewModel, (ReductionScope) obj);
    }
  }
}
