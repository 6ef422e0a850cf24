/*
 * Supplies ProCoachVisibility to Dagger. The constructor keeps five Providers, and each get()
 * resolves all of them. The results are the coach service, the coach availability, the
 * CurrentTimeProvider, the EnabledFeatureProvider and the user profile store, in that order. get()
 * passes them to newInstance, which calls the ProCoachVisibility constructor with them.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility.coaching;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.android.coaching.CoachAvailability;
import com.meldalio.android.coaching.InboundCoachService;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.time.core.CurrentTimeProvider;

public final class ProCoachVisibility_Factory implements Factory<ProCoachVisibility> {
  private final Provider<InboundCoachService> coachServiceProvider;

  private final Provider<CoachAvailability> coachAvailabilityProvider;

  /**
   * Holds a Provider whose value is itself a CurrentTimeProvider; the field name leaves out the
   * wrapper.
   */
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  /**
   * Likewise a Provider of EnabledFeatureProvider, not the EnabledFeatureProvider itself.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  @Override
  public ProCoachVisibility get() {
    // Every call resolves all five providers and yields a new ProCoachVisibility. The argument
    // order must match the constructor, which newInstance mirrors.
    return newInstance(coachServiceProvider.get(), coachAvailabilityProvider.get(), currentTimeProvider.get(), enabledFeatureProvider.get(), userProfileStoreProvider.get());
  }

  public ProCoachVisibility_Factory(Provider<InboundCoachService> coachServiceProvider,
      Provider<CoachAvailability> coachAvailabilityProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    this.coachServiceProvider = coachServiceProvider;
    this.coachAvailabilityProvider = coachAvailabilityProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  public static ProCoachVisibility_Factory create(
      Provider<InboundCoachService> coachServiceProvider,
      Provider<CoachAvailability> coachAvailabilityProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new ProCoachVisibility_Factory(coachServiceProvider, coachAvailabilityProvider, currentTimeProvider, enabledFeatureProvider, userProfileStoreProvider);
  }

  /**
   * Lets other code construct the object directly from resolved instances, without any Provider.
   */
  public static ProCoachVisibility newInstance(InboundCoachService coachService,
      CoachAvailability coachAvailability, CurrentTimeProvider currentTimeProvider,
      EnabledFeatureProvider enabledFeatureProvider, UserProfileStore userProfileStore) {
    return new ProCoachVisibility(coachService, coachAvailability, currentTimeProvider, enabledFeatureProvider, userProfileStore);
  }
}
