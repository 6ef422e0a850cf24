/*
 * Builds ProCoachVisibility instances for dependency injection from five providers: the inbound
 * coach service, coach availability, the current time source, enabled features and the user
 * profile store. Creating the factory only stores them. Each get call resolves all five in
 * constructor order and passes them to newInstance, which calls the ProCoachVisibility
 * constructor, so every get yields a new object.
 */
package com.meldalio.logbook.gridview.cards.visibility.coaching;

import com.meldalio.android.coaching.CoachAvailability;
import com.meldalio.android.coaching.InboundCoachService;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProCoachVisibility_Factory implements Factory<ProCoachVisibility> {
  /**
   * Typed to InboundCoachService, whereas DefaultCardsVisibilityService_Factory takes
   * InboundCoachServiceProxy. The two are distinct types, each satisfied by its own binding.
   */
  private final Provider<InboundCoachService> coachServiceProvider;

  private final Provider<CoachAvailability> coachAvailabilityProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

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

  @Override
  public ProCoachVisibility get() {
    // Arguments are evaluated left to right, so the coach service provider is asked first and the
    // user profile store provider last. An exception from one of them leaves the later providers
    // untouched.
    return newInstance(coachServiceProvider.get(), coachAvailabilityProvider.get(), currentTimeProvider.get(), enabledFeatureProvider.get(), userProfileStoreProvider.get());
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
   * Constructs directly from resolved values without a factory instance and without any caching.
   */
  public static ProCoachVisibility newInstance(InboundCoachService coachService,
      CoachAvailability coachAvailability, CurrentTimeProvider currentTimeProvider,
      EnabledFeatureProvider enabledFeatureProvider, UserProfileStore userProfileStore) {
    return new ProCoachVisibility(coachService, coachAvailability, currentTimeProvider, enabledFeatureProvider, userProfileStore);
  }
}
