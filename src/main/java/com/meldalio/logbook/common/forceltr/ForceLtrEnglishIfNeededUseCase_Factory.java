/*
 * Builds ForceLtrEnglishIfNeededUseCase from a user profile store, a user session provider and a
 * LocaleEnforcer. create() binds three Providers, and get() resolves them in constructor order and
 * hands them to newInstance(), the only place the constructor is called.
 */
package com.meldalio.logbook.common.forceltr;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Combines three Provider sources; all are read on every get(), and each call returns a separate
 * ForceLtrEnglishIfNeededUseCase.
 */
public final class ForceLtrEnglishIfNeededUseCase_Factory implements Factory<ForceLtrEnglishIfNeededUseCase> {
  private final Provider<UserProfileStore> userProfileStoreProvider;

  /**
   * A Provider of UserSessionProvider; get() unwraps it so the use case receives the session
   * provider itself.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<LocaleEnforcer> localeEnforcerProvider;

  private ForceLtrEnglishIfNeededUseCase_Factory(Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<LocaleEnforcer> localeEnforcerProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.localeEnforcerProvider = localeEnforcerProvider;
  }

  @Override
  public ForceLtrEnglishIfNeededUseCase get() {
    return newInstance(userProfileStoreProvider.get(), userSessionProvider.get(), localeEnforcerProvider.get());
  }

  public static ForceLtrEnglishIfNeededUseCase_Factory create(
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<LocaleEnforcer> localeEnforcerProvider) {
    // Each call makes a separate factory; none is cached.
    return new ForceLtrEnglishIfNeededUseCase_Factory(userProfileStoreProvider, userSessionProvider, localeEnforcerProvider);
  }

  /**
   * Direct entry point for callers that already hold all three dependencies; the arguments go to
   * the constructor unchanged and in the same order.
   */
  public static ForceLtrEnglishIfNeededUseCase newInstance(UserProfileStore userProfileStore,
      UserSessionProvider userSessionProvider, LocaleEnforcer localeEnforcer) {
    return new ForceLtrEnglishIfNeededUseCase(userProfileStore, userSessionProvider, localeEnforcer);
  }
}
