package com.meldalio.logbook.consents;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new LogbookConsentWebViewNavigator around the resolved
 * CurrentActivityProvider, not around an activity instance.
 */
public final class LogbookConsentWebViewNavigator_Factory implements Factory<LogbookConsentWebViewNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public LogbookConsentWebViewNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LogbookConsentWebViewNavigator get() {
    return newInstance(currentActivityProvider.get());
  }

  public static LogbookConsentWebViewNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LogbookConsentWebViewNavigator_Factory(currentActivityProvider);
  }

  public static LogbookConsentWebViewNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new LogbookConsentWebViewNavigator(currentActivityProvider);
  }
}
