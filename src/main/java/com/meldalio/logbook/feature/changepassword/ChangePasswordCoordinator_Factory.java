/*
 * Builds ChangePasswordCoordinator instances for dependency injection. create wraps two providers,
 * and each get() call pulls one value from each provider and passes them to newInstance, which
 * calls the coordinator constructor. No instance is cached here, so whether repeated get() calls
 * share a coordinator or its dependencies depends on the providers handed to create.
 */
package com.meldalio.logbook.feature.changepassword;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountArgs;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangePasswordCoordinator_Factory implements Factory<ChangePasswordCoordinator> {
  private final Provider<CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>> accuChekAccountProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private ChangePasswordCoordinator_Factory(
      Provider<CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>> accuChekAccountProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.accuChekAccountProvider = accuChekAccountProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ChangePasswordCoordinator get() {
    // Providers are resolved in constructor-argument order: the AccuChek account destination
    // first, then the session provider. Both are fetched anew on every call.
    return newInstance(accuChekAccountProvider.get(), userSessionProvider.get());
  }

  public static ChangePasswordCoordinator_Factory create(
      Provider<CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>> accuChekAccountProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new ChangePasswordCoordinator_Factory(accuChekAccountProvider, userSessionProvider);
  }

  /**
   * Lets callers that already hold the two dependencies build the coordinator directly, skipping
   * the providers.
   */
  public static ChangePasswordCoordinator newInstance(
      CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs> accuChekAccount,
      UserSessionProvider userSessionProvider) {
    return new ChangePasswordCoordinator(accuChekAccount, userSessionProvider);
  }
}
