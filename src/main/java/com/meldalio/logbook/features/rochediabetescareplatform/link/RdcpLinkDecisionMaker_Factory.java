/*
 * Builds RdcpLinkDecisionMaker objects from a user session provider and an RdcpLinkService
 * provider. create stores the two providers, and each get() resolves both and constructs a new
 * decision maker through newInstance.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RdcpLinkDecisionMaker_Factory implements Factory<RdcpLinkDecisionMaker> {
  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<RdcpLinkService> rdcpLinkServiceProvider;

  public RdcpLinkDecisionMaker_Factory(Provider<UserSessionProvider> userSessionProvider,
      Provider<RdcpLinkService> rdcpLinkServiceProvider) {
    this.userSessionProvider = userSessionProvider;
    this.rdcpLinkServiceProvider = rdcpLinkServiceProvider;
  }

  @Override
  public RdcpLinkDecisionMaker get() {
    // Both providers are read again on each call, so the decision maker gets whatever the bindings
    // yield at that moment.
    return newInstance(userSessionProvider.get(), rdcpLinkServiceProvider.get());
  }

  public static RdcpLinkDecisionMaker_Factory create(
      Provider<UserSessionProvider> userSessionProvider,
      Provider<RdcpLinkService> rdcpLinkServiceProvider) {
    return new RdcpLinkDecisionMaker_Factory(userSessionProvider, rdcpLinkServiceProvider);
  }

  public static RdcpLinkDecisionMaker newInstance(UserSessionProvider userSessionProvider,
      RdcpLinkService rdcpLinkService) {
    return new RdcpLinkDecisionMaker(userSessionProvider, rdcpLinkService);
  }
}
