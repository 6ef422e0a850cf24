/*
 * Builds ForceLoginCoordinator instances for Dagger from three providers: a coordinator
 * destination for the Accu-Chek account flow, the user session and the enabled features. create
 * stores the providers. Each get asks every provider once and passes the results to newInstance,
 * which calls the coordinator constructor.
 */
package com.meldalio.logbook.feature.forcelogin;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountArgs;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForceLoginCoordinator_Factory implements Factory {
  /**
   * Supplies the CoordinatorDestination for AccuChekAccountCoordinator with AccuChekAccountArgs.
   * get casts it to the raw type, so those type arguments are not checked there.
   */
  private final Provider accuChekAccountProvider;
  private final Provider enabledFeatureProvider;
  private final Provider userSessionProvider;

  /**
   * The fields are declared alphabetically, but the parameters follow the coordinator constructor:
   * account destination, user session, enabled features. All three are plain Providers, so
   * swapping two still compiles and only fails at the cast in get.
   */
  private ForceLoginCoordinator_Factory(Provider accuChekAccountProvider, Provider userSessionProvider, Provider enabledFeatureProvider) {
    this.accuChekAccountProvider = accuChekAccountProvider;
    this.userSessionProvider = userSessionProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  public static ForceLoginCoordinator_Factory create(Provider accuChekAccountProvider, Provider userSessionProvider, Provider enabledFeatureProvider) {
    return new ForceLoginCoordinator_Factory(accuChekAccountProvider, userSessionProvider, enabledFeatureProvider);
  }

  public static ForceLoginCoordinator newInstance(CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs> coordinatorDestination, UserSessionProvider userSessionProvider, EnabledFeatureProvider enabledFeatureProvider) {
    return new ForceLoginCoordinator(coordinatorDestination, userSessionProvider, enabledFeatureProvider);
  }

  @Override
  public ForceLoginCoordinator get() {
    return newInstance((CoordinatorDestination) this.accuChekAccountProvider.get(), (UserSessionProvider) this.userSessionProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get());
  }
}
