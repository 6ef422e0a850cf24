/*
 * Builds FieldSafetyNoticeSummaryScreen instances for Dagger. create wraps a view model provider,
 * and each get asks that provider for a view model and passes it to newInstance, which calls the
 * screen constructor.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.summary;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FieldSafetyNoticeSummaryScreen_Factory implements Factory {
  private final Provider viewModelProvider;

  private FieldSafetyNoticeSummaryScreen_Factory(Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static FieldSafetyNoticeSummaryScreen_Factory create(Provider viewModelProvider) {
    return new FieldSafetyNoticeSummaryScreen_Factory(viewModelProvider);
  }

  public static FieldSafetyNoticeSummaryScreen newInstance(FieldSafetyNoticeSummaryViewModel fieldSafetyNoticeSummaryViewModel) {
    return new FieldSafetyNoticeSummaryScreen(fieldSafetyNoticeSummaryViewModel);
  }

  @Override
  public FieldSafetyNoticeSummaryScreen get() {
    // The provider's result is cast to FieldSafetyNoticeSummaryViewModel, so a provider of another
    // type throws ClassCastException here.
    return newInstance((FieldSafetyNoticeSummaryViewModel) this.viewModelProvider.get());
  }
}
