/*
 * Builds CoachVisibilityProxy instances for dependency injection from three providers. Unlike the
 * other factories shown, get resolves only the CoachAvailability provider. The
 * TeaserCoachVisibility and ProCoachVisibility providers are handed to the proxy unresolved, so
 * building the proxy builds neither visibility object. Either one is constructed only when the
 * proxy itself calls get on its provider.
 */
package com.meldalio.logbook.gridview.cards.visibility.coaching;

import com.meldalio.android.coaching.CoachAvailability;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachVisibilityProxy_Factory implements Factory<CoachVisibilityProxy> {
  private final Provider<TeaserCoachVisibility> teaserCoachVisibilityProvider;

  private final Provider<ProCoachVisibility> proCoachVisibilityProvider;

  private final Provider<CoachAvailability> coachAvailabilityProvider;

  public CoachVisibilityProxy_Factory(
      Provider<TeaserCoachVisibility> teaserCoachVisibilityProvider,
      Provider<ProCoachVisibility> proCoachVisibilityProvider,
      Provider<CoachAvailability> coachAvailabilityProvider) {
    this.teaserCoachVisibilityProvider = teaserCoachVisibilityProvider;
    this.proCoachVisibilityProvider = proCoachVisibilityProvider;
    this.coachAvailabilityProvider = coachAvailabilityProvider;
  }

  @Override
  public CoachVisibilityProxy get() {
    // Passing the providers rather than their values means a cost or failure in either
    // visibility's dependencies surfaces only if and when the proxy asks for that visibility. A
    // null CoachAvailability provider, by contrast, fails at this call.
    return newInstance(teaserCoachVisibilityProvider, proCoachVisibilityProvider, coachAvailabilityProvider.get());
  }

  public static CoachVisibilityProxy_Factory create(
      Provider<TeaserCoachVisibility> teaserCoachVisibilityProvider,
      Provider<ProCoachVisibility> proCoachVisibilityProvider,
      Provider<CoachAvailability> coachAvailabilityProvider) {
    return new CoachVisibilityProxy_Factory(teaserCoachVisibilityProvider, proCoachVisibilityProvider, coachAvailabilityProvider);
  }

  public static CoachVisibilityProxy newInstance(
      Provider<TeaserCoachVisibility> teaserCoachVisibilityProvider,
      Provider<ProCoachVisibility> proCoachVisibilityProvider,
      CoachAvailability coachAvailability) {
    return new CoachVisibilityProxy(teaserCoachVisibilityProvider, proCoachVisibilityProvider, coachAvailability);
  }
}
