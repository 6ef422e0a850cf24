/*
 * Builds the consent-management deep-link navigator for Dagger from two dependencies, the user
 * session provider and the enabled-feature provider. Both are resolved on every get() call and
 * passed to a new navigator, so no instance is shared between calls.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentManagementDeepLinkNavigator_Factory implements Factory<ConsentManagementDeepLinkNavigator> {
  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public ConsentManagementDeepLinkNavigator_Factory(
      Provider<UserSessionProvider> userSessionProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.userSessionProvider = userSessionProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public ConsentManagementDeepLinkNavigator get() {
    // The two providers are resolved in this order, session first and feature second, which
    // matches the parameter order of newInstance and of the navigator's constructor.
    return newInstance(userSessionProvider.get(), enabledFeatureProvider.get());
  }

  public static ConsentManagementDeepLinkNavigator_Factory create(
      Provider<UserSessionProvider> userSessionProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new ConsentManagementDeepLinkNavigator_Factory(userSessionProvider, enabledFeatureProvider);
  }

  /**
   * Can be called directly with already-resolved dependencies, skipping the stored providers
   * entirely.
   */
  public static ConsentManagementDeepLinkNavigator newInstance(
      UserSessionProvider userSessionProvider, EnabledFeatureProvider enabledFeatureProvider) {
    return new ConsentManagementDeepLinkNavigator(userSessionProvider, enabledFeatureProvider);
  }
}
