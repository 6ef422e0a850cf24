/*
 * Creates a UserTherapyPumpObserver from the connected pump store, the user therapy store and the
 * sync coordinator, handing all three to
 * LogbookPumpModule.Companion.providesPumpConnectionObserver. The factory only holds providers.
 * get() resolves them in declaration order and passes the results to the static method, which also
 * serves callers that already hold the three instances.
 */
package com.meldalio.logbook.common.pump.objectgraph;

import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore;
import com.meldalio.logbook.common.pump.UserTherapyPumpObserver;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogbookPumpModule_Companion_ProvidesPumpConnectionObserverFactory implements Factory<UserTherapyPumpObserver> {
  private final Provider<ConnectedPumpStore> pumpStoreProvider;

  private final Provider<UserTherapyStore> userTherapyStoreProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public LogbookPumpModule_Companion_ProvidesPumpConnectionObserverFactory(
      Provider<ConnectedPumpStore> pumpStoreProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.pumpStoreProvider = pumpStoreProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public UserTherapyPumpObserver get() {
    // Each call resolves the three providers and builds a fresh observer through the module;
    // nothing is kept between calls.
    return providesPumpConnectionObserver(pumpStoreProvider.get(), userTherapyStoreProvider.get(), syncCoordinatorProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are stored as given and are not invoked until
   * get().
   */
  public static LogbookPumpModule_Companion_ProvidesPumpConnectionObserverFactory create(
      Provider<ConnectedPumpStore> pumpStoreProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new LogbookPumpModule_Companion_ProvidesPumpConnectionObserverFactory(pumpStoreProvider, userTherapyStoreProvider, syncCoordinatorProvider);
  }

  public static UserTherapyPumpObserver providesPumpConnectionObserver(
      ConnectedPumpStore pumpStore, UserTherapyStore userTherapyStore,
      SyncCoordinator syncCoordinator) {
    // Throws a NullPointerException when the module method yields null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(LogbookPumpModule.Companion.providesPumpConnectionObserver(pumpStore, userTherapyStore, syncCoordinator));
  }
}
