/*
 * Dagger factory for InboundCoachServiceProxy that, unlike its sibling factories, hands the two
 * InboundCoachService Providers through unresolved and resolves only CoachAvailability right away.
 * Building the proxy therefore creates no InboundCoachService; which one is fetched, and when, is
 * left to the proxy.
 */
package com.meldalio.android.coaching;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class InboundCoachServiceProxy_Factory implements Factory<InboundCoachServiceProxy> {
  /**
   * Both service providers have the type Provider<InboundCoachService>, so only argument position
   * tells the teaser one from the pro one; swapping them in create or in the constructor still
   * compiles.
   */
  private final Provider<InboundCoachService> teaserInboundCoachServiceProvider;

  private final Provider<InboundCoachService> proInboundCoachServiceProvider;

  private final Provider<CoachAvailability> coachAvailabilityProvider;

  public InboundCoachServiceProxy_Factory(
      Provider<InboundCoachService> teaserInboundCoachServiceProvider,
      Provider<InboundCoachService> proInboundCoachServiceProvider,
      Provider<CoachAvailability> coachAvailabilityProvider) {
    this.teaserInboundCoachServiceProvider = teaserInboundCoachServiceProvider;
    this.proInboundCoachServiceProvider = proInboundCoachServiceProvider;
    this.coachAvailabilityProvider = coachAvailabilityProvider;
  }

  /**
   * Only coachAvailabilityProvider.get() is called here; the two service Providers are passed as
   * objects.
   */
  @Override
  public InboundCoachServiceProxy get() {
    return newInstance(
        teaserInboundCoachServiceProvider, proInboundCoachServiceProvider, coachAvailabilityProvider.get());
  }

  public static InboundCoachServiceProxy_Factory create(
      Provider<InboundCoachService> teaserInboundCoachServiceProvider,
      Provider<InboundCoachService> proInboundCoachServiceProvider,
      Provider<CoachAvailability> coachAvailabilityProvider) {
    return new InboundCoachServiceProxy_Factory(teaserInboundCoachServiceProvider, proInboundCoachServiceProvider, coachAvailabilityProvider);
  }

  public static InboundCoachServiceProxy newInstance(
      Provider<InboundCoachService> teaserInboundCoachServiceProvider,
      Provider<InboundCoachService> proInboundCoachServiceProvider,
      CoachAvailability coachAvailability) {
    return new InboundCoachServiceProxy(teaserInboundCoachServiceProvider, proInboundCoachServiceProvider, coachAvailability);
  }
}
