/*
 * Builds TherapyGraphViewModel instances for Dagger: get resolves the ProvideHourLinesUseCase
 * provider and passes the result to newInstance, which calls the constructor.
 */
package com.meldalio.ui.components.therapygraph.internal;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.meldalio.ui.components.therapygraph.internal.limitlines.ProvideHourLinesUseCase;

public final class TherapyGraphViewModel_Factory implements Factory<TherapyGraphViewModel> {
  private final Provider<ProvideHourLinesUseCase> provideHourLinesProvider;

  public TherapyGraphViewModel_Factory(
      Provider<ProvideHourLinesUseCase> provideHourLinesProvider) {
    this.provideHourLinesProvider = provideHourLinesProvider;
  }

  @Override
  public TherapyGraphViewModel get() {
    // Nothing is cached here, so every call resolves the provider again and returns a distinct
    // view model.
    return newInstance(provideHourLinesProvider.get());
  }

  public static TherapyGraphViewModel_Factory create(
      Provider<ProvideHourLinesUseCase> provideHourLinesProvider) {
    return new TherapyGraphViewModel_Factory(provideHourLinesProvider);
  }

  public static TherapyGraphViewModel newInstance(
      ProvideHourLinesUseCase provideHourLinesUseCase) {
    return new TherapyGraphViewModel(provideHourLinesUseCase);
  }
}
