/*
 * Supplies CoachVisibilityProxy to Dagger and holds three Providers. Unlike the sibling factories,
 * get() unwraps only the CoachAvailability provider and passes the teaser and pro providers
 * through unchanged. The proxy therefore receives the means to build those two visibility objects
 * rather than built instances.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility.coaching;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.android.coaching.CoachAvailability;

public final class CoachVisibilityProxy_Factory implements Factory<CoachVisibilityProxy> {
  private final Provider<TeaserCoachVisibility> teaserCoachVisibilityProvider;

  private final Provider<ProCoachVisibility> proCoachVisibilityProvider;

  private final Provider<CoachAvailability> coachAvailabilityProvider;

  @Override
  public CoachVisibilityProxy get() {
    // Neither TeaserCoachVisibility nor ProCoachVisibility is constructed here; they and their own
    // dependencies are built only if and when get() is called on the passed providers.
    // CoachAvailability, by contrast, is resolved on every call.
    return newInstance(teaserCoachVisibilityProvider, proCoachVisibilityProvider, coachAvailabilityProvider.get());
  }

  public CoachVisibilityProxy_Factory(Provider<TeaserCoachVisibility> teaserCoachVisibilityProvider,
      Provider<ProCoachVisibility> proCoachVisibilityProvider,
      Provider<CoachAvailability> coachAvailabilityProvider) {
    this.teaserCoachVisibilityProvider = teaserCoachVisibilityProvider;
    this.proCoachVisibilityProvider = proCoachVisibilityProvider;
    this.coachAvailabilityProvider = coachAvailabilityProvider;
  }

  /**
   * Takes the same three providers in the same order as the constructor.
   */
  public static CoachVisibilityProxy_Factory create(
      Provider<TeaserCoachVisibility> teaserCoachVisibilityProvider,
      Provider<ProCoachVisibility> proCoachVisibilityProvider,
      Provider<CoachAvailability> coachAvailabilityProvider) {
    return new CoachVisibilityProxy_Factory(teaserCoachVisibilityProvider, proCoachVisibilityProvider, coachAvailabilityProvider);
  }

  /**
   * Keep the first two parameters as Provider so that deferred resolution is preserved.
   */
  public static CoachVisibilityProxy newInstance(
      Provider<TeaserCoachVisibility> teaserCoachVisibilityProvider,
      Provider<ProCoachVisibility> proCoachVisibilityProvider,
      CoachAvailability coachAvailability) {
    return new CoachVisibilityProxy(teaserCoachVisibilityProvider, proCoachVisibilityProvider, coachAvailability);
  }
}
