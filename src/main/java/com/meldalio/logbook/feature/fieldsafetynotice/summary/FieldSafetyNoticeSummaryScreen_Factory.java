package com.meldalio.logbook.feature.fieldsafetynotice.summary;

import zt.d_2;
import zt.g_2;

/**
 * Every get() builds a new FieldSafetyNoticeSummaryScreen around whatever view model the provider
 * returns.
 */
public final class FieldSafetyNoticeSummaryScreen_Factory implements d_2 {
  private final g_2 viewModelProvider;

  private FieldSafetyNoticeSummaryScreen_Factory(g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static FieldSafetyNoticeSummaryScreen_Factory create(g_2 viewModelProvider) {
    return new FieldSafetyNoticeSummaryScreen_Factory(viewModelProvider);
  }

  public static FieldSafetyNoticeSummaryScreen newInstance(FieldSafetyNoticeSummaryViewModel fieldSafetyNoticeSummaryViewModel) {
    return new FieldSafetyNoticeSummaryScreen(fieldSafetyNoticeSummaryViewModel);
  }

  @Override
  public FieldSafetyNoticeSummaryScreen get() {
    // This cast is not checked by the compiler, so a provider of any other type fails here with
    // ClassCastException.
    return newInstance((FieldSafetyNoticeSummaryViewModel) this.viewModelProvider.get());
  }
}
