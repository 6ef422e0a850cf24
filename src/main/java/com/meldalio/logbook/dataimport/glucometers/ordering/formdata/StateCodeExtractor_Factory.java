package com.meldalio.logbook.dataimport.glucometers.ordering.formdata;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies StateCodeExtractor instances that depend on a SpinnerDataExtractor. The factory stores
 * a provider of that extractor, and each get() resolves it and hands it to newInstance, which
 * constructs a new StateCodeExtractor.
 */
public final class StateCodeExtractor_Factory implements Factory<StateCodeExtractor> {
  private final Provider<SpinnerDataExtractor> spinnerDataExtractorProvider;

  public StateCodeExtractor_Factory(Provider<SpinnerDataExtractor> spinnerDataExtractorProvider) {
    this.spinnerDataExtractorProvider = spinnerDataExtractorProvider;
  }

  @Override
  public StateCodeExtractor get() {
    // A new StateCodeExtractor is built on each call; the SpinnerDataExtractor it receives comes
    // from the provider at call time.
    return newInstance(spinnerDataExtractorProvider.get());
  }

  public static StateCodeExtractor_Factory create(
      Provider<SpinnerDataExtractor> spinnerDataExtractorProvider) {
    return new StateCodeExtractor_Factory(spinnerDataExtractorProvider);
  }

  /**
   * Used when a SpinnerDataExtractor is already at hand, so no provider is needed.
   */
  public static StateCodeExtractor newInstance(SpinnerDataExtractor spinnerDataExtractor) {
    return new StateCodeExtractor(spinnerDataExtractor);
  }
}
