package com.meldalio.android.coaching;

import Ic.a_2;

import xc.d_2;

public final class InboundCoachServiceProxy_Factory implements d_2<InboundCoachServiceProxy> {
  private final a_2<InboundCoachService> teaserInboundCoachServiceProvider;

  private final a_2<InboundCoachService> proInboundCoachServiceProvider;

  private final a_2<CoachAvailability> coachAvailabilityProvider;

  public InboundCoachServiceProxy_Factory(
      a_2<InboundCoachService> teaserInboundCoachServiceProvider,
      a_2<InboundCoachService> proInboundCoachServiceProvider,
      a_2<CoachAvailability> coachAvailabilityProvider) {
    this.teaserInboundCoachServiceProvider = teaserInboundCoachServiceProvider;
    this.proInboundCoachServiceProvider = proInboundCoachServiceProvider;
    this.coachAvailabilityProvider = coachAvailabilityProvider;
  }

  /**
   * Only coachAvailability is resolved here. The teaser and pro providers are passed on
   * unresolved, so building the proxy creates neither inbound service.
   */
  @Override
  public InboundCoachServiceProxy get() {
    return newInstance(
        teaserInboundCoachServiceProvider, proInboundCoachServiceProvider, coachAvailabilityProvider.get());
  }

  public static InboundCoachServiceProxy_Factory create(
      a_2<InboundCoachService> teaserInboundCoachServiceProvider,
      a_2<InboundCoachService> proInboundCoachServiceProvider,
      a_2<CoachAvailability> coachAvailabilityProvider) {
    return new InboundCoachServiceProxy_Factory(teaserInboundCoachServiceProvider, proInboundCoachServiceProvider, coachAvailabilityProvider);
  }

  /**
   * Both service providers have the same type, so swapping the first two arguments still compiles
   * but gives the proxy the teaser and pro services the wrong way round.
   */
  public static InboundCoachServiceProxy newInstance(
      a_2<InboundCoachService> teaserInboundCoachServiceProvider,
      a_2<InboundCoachService> proInboundCoachServiceProvider,
      CoachAvailability coachAvailability) {
    return new InboundCoachServiceProxy(teaserInboundCoachServiceProvider, proInboundCoachServiceProvider, coachAvailability);
  }
}
