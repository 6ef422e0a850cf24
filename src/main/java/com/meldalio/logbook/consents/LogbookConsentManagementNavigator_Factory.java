/*
 * Builds LogbookConsentManagementNavigator from a single CurrentActivityProvider dependency;
 * create() wraps the provider in a new factory.
 */
package com.meldalio.logbook.consents;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookConsentManagementNavigator_Factory implements Factory<LogbookConsentManagementNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public LogbookConsentManagementNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LogbookConsentManagementNavigator get() {
    // The CurrentActivityProvider is looked up at get() time rather than at factory construction,
    // so each navigator receives whatever that provider returns when the navigator is built.
    return newInstance(currentActivityProvider.get());
  }

  public static LogbookConsentManagementNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LogbookConsentManagementNavigator_Factory(currentActivityProvider);
  }

  public static LogbookConsentManagementNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new LogbookConsentManagementNavigator(currentActivityProvider);
  }
}
