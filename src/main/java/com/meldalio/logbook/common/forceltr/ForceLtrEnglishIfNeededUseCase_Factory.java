package com.meldalio.logbook.common.forceltr;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

/**
 * Combines three g_2 sources; all are read on every get(), and each call returns a separate
 * ForceLtrEnglishIfNeededUseCase.
 */
public final class ForceLtrEnglishIfNeededUseCase_Factory implements d_2<ForceLtrEnglishIfNeededUseCase> {
  private final g_2<UserProfileStore> userProfileStoreProvider;

  private final g_2<UserSessionProvider> userSessionProvider;

  private final g_2<LocaleEnforcer> localeEnforcerProvider;

  private ForceLtrEnglishIfNeededUseCase_Factory(g_2<UserProfileStore> userProfileStoreProvider,
      g_2<UserSessionProvider> userSessionProvider,
      g_2<LocaleEnforcer> localeEnforcerProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.localeEnforcerProvider = localeEnforcerProvider;
  }

  @Override
  public ForceLtrEnglishIfNeededUseCase get() {
    // Order follows the constructor: profile store, session provider, then locale enforcer; the
    // types differ, so swapping them would not compile.
    return newInstance(userProfileStoreProvider.get(), userSessionProvider.get(), localeEnforcerProvider.get());
  }

  public static ForceLtrEnglishIfNeededUseCase_Factory create(
      g_2<UserProfileStore> userProfileStoreProvider,
      g_2<UserSessionProvider> userSessionProvider,
      g_2<LocaleEnforcer> localeEnforcerProvider) {
    return new ForceLtrEnglishIfNeededUseCase_Factory(userProfileStoreProvider, userSessionProvider, localeEnforcerProvider);
  }

  public static ForceLtrEnglishIfNeededUseCase newInstance(UserProfileStore userProfileStore,
      UserSessionProvider userSessionProvider, LocaleEnforcer localeEnforcer) {
    return new ForceLtrEnglishIfNeededUseCase(userProfileStore, userSessionProvider, localeEnforcer);
  }
}
