/*
 * Supplies OrderingFormDataExtractor instances, each wired to a SpinnerDataExtractor. The
 * constructor or create stores a provider for that dependency, and every get() resolves it and
 * passes the result to newInstance.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.formdata;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderingFormDataExtractor_Factory implements Factory<OrderingFormDataExtractor> {
  private final Provider<SpinnerDataExtractor> spinnerDataExtractorProvider;

  public OrderingFormDataExtractor_Factory(
      Provider<SpinnerDataExtractor> spinnerDataExtractorProvider) {
    this.spinnerDataExtractorProvider = spinnerDataExtractorProvider;
  }

  @Override
  public OrderingFormDataExtractor get() {
    // One SpinnerDataExtractor is requested per call, and a new OrderingFormDataExtractor is
    // always returned.
    return newInstance(spinnerDataExtractorProvider.get());
  }

  public static OrderingFormDataExtractor_Factory create(
      Provider<SpinnerDataExtractor> spinnerDataExtractorProvider) {
    return new OrderingFormDataExtractor_Factory(spinnerDataExtractorProvider);
  }

  /**
   * Lets callers that already hold a SpinnerDataExtractor build the form-data extractor without
   * the provider.
   */
  public static OrderingFormDataExtractor newInstance(SpinnerDataExtractor spinnerDataExtractor) {
    return new OrderingFormDataExtractor(spinnerDataExtractor);
  }
}
