/*
 * Supplies ForceLtrEnglishIfNeeded objects through Dagger's Factory interface: it holds providers
 * for the profile store and the locale enforcer, and each get call pulls values from both and
 * passes them to newInstance.
 */
package com.meldalio.logbook.common.forceltr;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceLtrEnglishIfNeeded_Factory implements Factory<ForceLtrEnglishIfNeeded> {
  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<LocaleEnforcer> localeEnforcerProvider;

  public ForceLtrEnglishIfNeeded_Factory(Provider<UserProfileStore> userProfileStoreProvider,
      Provider<LocaleEnforcer> localeEnforcerProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.localeEnforcerProvider = localeEnforcerProvider;
  }

  @Override
  public ForceLtrEnglishIfNeeded get() {
    // Nothing is cached here, so each call builds a new object from whatever the two providers
    // return.
    return newInstance(userProfileStoreProvider.get(), localeEnforcerProvider.get());
  }

  public static ForceLtrEnglishIfNeeded_Factory create(
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<LocaleEnforcer> localeEnforcerProvider) {
    return new ForceLtrEnglishIfNeeded_Factory(userProfileStoreProvider, localeEnforcerProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved, without going through the
   * providers.
   */
  public static ForceLtrEnglishIfNeeded newInstance(UserProfileStore userProfileStore,
      LocaleEnforcer localeEnforcer) {
    return new ForceLtrEnglishIfNeeded(userProfileStore, localeEnforcer);
  }
}
