/*
 * Supplies LogbookComplianceChecker instances to a Dagger graph: get() pulls a UserSessionProvider
 * from the held provider on each call and passes it to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.common.monitoring.compliance;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookComplianceChecker_Factory implements Factory<LogbookComplianceChecker> {
  private final Provider<UserSessionProvider> userSessionProvider;

  public LogbookComplianceChecker_Factory(Provider<UserSessionProvider> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public LogbookComplianceChecker get() {
    // Nothing is cached here, so every call asks the provider again and builds a new checker; any
    // scoping has to be applied elsewhere.
    return newInstance(userSessionProvider.get());
  }

  public static LogbookComplianceChecker_Factory create(
      Provider<UserSessionProvider> userSessionProvider) {
    return new LogbookComplianceChecker_Factory(userSessionProvider);
  }

  public static LogbookComplianceChecker newInstance(UserSessionProvider userSessionProvider) {
    return new LogbookComplianceChecker(userSessionProvider);
  }
}
