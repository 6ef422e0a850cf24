/*
 * Wraps a view model and an index as a no-argument Kotlin function, so one class can stand in for
 * several lambdas; invoke() forwards to whichever static LeBondingViewModel method the index
 * picks, passing the stored view model.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bonding;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class LeBondingViewModelInvoker implements Function0 {
  public final int methodIndex;

  public final LeBondingViewModel viewModel;

  public LeBondingViewModelInvoker(LeBondingViewModel viewModel, int methodIndex) {
    this.methodIndex = methodIndex;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.methodIndex) {
      case 0: {
      		return LeBondingViewModel.resolveScanResult(viewModel);
      	}
      case 1: {
      		return LeBondingViewModel.resolveAuthResource(viewModel);
      	}
      case 2: {
      		return LeBondingViewModel.resolveResources(viewModel);
      	}
      // Any index other than 0, 1 or 2, negative ones included, falls through to
      // resolveBondsWithoutPin.
      default: {
      		return LeBondingViewModel.resolveBondsWithoutPin(viewModel);
      	}
    }
  }
}
