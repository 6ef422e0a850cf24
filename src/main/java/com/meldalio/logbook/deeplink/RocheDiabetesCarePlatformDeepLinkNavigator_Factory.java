/*
 * Builds a care-platform deep-link navigator for Dagger from the user session provider and the
 * enabled-feature provider. Both are resolved on each get() call and passed to a new navigator, so
 * every request gets its own instance. It has the same dependency shape as the consent-management
 * navigator factory in this package.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocheDiabetesCarePlatformDeepLinkNavigator_Factory implements Factory<RocheDiabetesCarePlatformDeepLinkNavigator> {
  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public RocheDiabetesCarePlatformDeepLinkNavigator_Factory(
      Provider<UserSessionProvider> userSessionProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.userSessionProvider = userSessionProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public RocheDiabetesCarePlatformDeepLinkNavigator get() {
    // The session provider comes first and the feature provider second, matching the parameter
    // order of newInstance and of the navigator's constructor.
    return newInstance(userSessionProvider.get(), enabledFeatureProvider.get());
  }

  public static RocheDiabetesCarePlatformDeepLinkNavigator_Factory create(
      Provider<UserSessionProvider> userSessionProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new RocheDiabetesCarePlatformDeepLinkNavigator_Factory(userSessionProvider, enabledFeatureProvider);
  }

  /**
   * Static and provider-free, so callers holding both dependencies can build the navigator without
   * Dagger.
   */
  public static RocheDiabetesCarePlatformDeepLinkNavigator newInstance(
      UserSessionProvider userSessionProvider, EnabledFeatureProvider enabledFeatureProvider) {
    return new RocheDiabetesCarePlatformDeepLinkNavigator(userSessionProvider, enabledFeatureProvider);
  }
}
