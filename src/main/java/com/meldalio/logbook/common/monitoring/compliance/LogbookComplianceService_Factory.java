/*
 * Builds LogbookComplianceService objects for Dagger from a ComplianceChecker and a
 * UserSessionProvider, which go to the service constructor. create wraps the two providers. get()
 * resolves both on every call and passes them to newInstance.
 */
package com.meldalio.logbook.common.monitoring.compliance;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.monitoring.compliance.ComplianceChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookComplianceService_Factory implements Factory<LogbookComplianceService> {
  private final Provider<ComplianceChecker> complianceCheckerProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public LogbookComplianceService_Factory(
      Provider<ComplianceChecker> complianceCheckerProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.complianceCheckerProvider = complianceCheckerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public LogbookComplianceService get() {
    // Arguments are evaluated left to right, so the checker provider is asked before the session
    // provider. Each call yields a fresh service, and the factory keeps no instance between calls.
    return newInstance(complianceCheckerProvider.get(), userSessionProvider.get());
  }

  public static LogbookComplianceService_Factory create(
      Provider<ComplianceChecker> complianceCheckerProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new LogbookComplianceService_Factory(complianceCheckerProvider, userSessionProvider);
  }

  public static LogbookComplianceService newInstance(ComplianceChecker complianceChecker,
      UserSessionProvider userSessionProvider) {
    return new LogbookComplianceService(complianceChecker, userSessionProvider);
  }
}
