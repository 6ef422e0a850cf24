/*
 * Dagger factory producing a ShowManualUseCase that wraps a ManualShare. The ManualShare is either
 * obtained from the provider on each get call or passed straight to newInstance.
 */
package com.meldalio.logbook.feature.manual;

import com.meldalio.manual.api.ManualShare;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowManualUseCase_Factory implements Factory<ShowManualUseCase> {
  private final Provider<ManualShare> manualShareProvider;

  private ShowManualUseCase_Factory(Provider<ManualShare> manualShareProvider) {
    this.manualShareProvider = manualShareProvider;
  }

  @Override
  public ShowManualUseCase get() {
    // Nothing is cached here: every call yields a new use case around whatever ManualShare the
    // provider returns.
    return newInstance(manualShareProvider.get());
  }

  public static ShowManualUseCase_Factory create(Provider<ManualShare> manualShareProvider) {
    return new ShowManualUseCase_Factory(manualShareProvider);
  }

  public static ShowManualUseCase newInstance(ManualShare manualShare) {
    return new ShowManualUseCase(manualShare);
  }
}
