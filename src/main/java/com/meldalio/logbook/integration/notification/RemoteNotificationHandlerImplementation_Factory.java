/*
 * Builds RemoteNotificationHandlerImplementation instances for Dagger from seven dependency
 * providers. create stores the providers without calling them. get resolves all seven in
 * constructor order and hands the results to newInstance. newInstance calls the handler's
 * constructor directly, so code that already holds the dependencies can skip the providers. The
 * stored providers are the only state kept between get calls.
 */
package com.meldalio.logbook.integration.notification;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.integration.pushnotification.PushNotificationHandler;
import com.meldalio.logbook.common.cgm.api.devicestore.CurrentPairedCgmProvider;
import com.meldalio.logbook.common.dawn.sync.RemoteLorneLinWorkerService;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.braze.BrazeFirebaseRemoteMessageHandler;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class RemoteNotificationHandlerImplementation_Factory implements Factory<RemoteNotificationHandlerImplementation> {
  /**
   * All six fields share type Provider, so the compiler cannot catch a swap. Their order must match the
   * constructor parameters, because get() casts each result to the type in that position.
   */
  private final Provider currentPairedCgmProvider;

  private final Provider brazeFirebaseRemoteMessageHandlerProvider;

  private final Provider dispatcherProvider;

  private final Provider remoteLorneLinWorkerServiceProvider;

  private final Provider syncCoordinatorProvider;

  /**
   * Yields the CGM-side PushNotificationHandler, while the logbook handler below is a separate
   * type. Passing the two providers in each other's slots therefore fails with a
   * ClassCastException at get, not at create.
   */
  private final Provider cgmPushNotificationHandlerProvider;

  private final Provider logbookPushNotificationHandlerProvider;

  /**
   * Private, so create is the way in. It only stores the references and never calls a provider, so
   * nothing is built until get runs.
   */
  private RemoteNotificationHandlerImplementation_Factory(
      Provider currentPairedCgmProvider,
      Provider brazeFirebaseRemoteMessageHandlerProvider,
      Provider dispatcherProvider,
      Provider remoteLorneLinWorkerServiceProvider,
      Provider syncCoordinatorProvider,
      Provider cgmPushNotificationHandlerProvider,
      Provider logbookPushNotificationHandlerProvider) {
    this.currentPairedCgmProvider = currentPairedCgmProvider;
    this.brazeFirebaseRemoteMessageHandlerProvider = brazeFirebaseRemoteMessageHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.remoteLorneLinWorkerServiceProvider = remoteLorneLinWorkerServiceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.cgmPushNotificationHandlerProvider = cgmPushNotificationHandlerProvider;
    this.logbookPushNotificationHandlerProvider = logbookPushNotificationHandlerProvider;
  }

  @Override
  public RemoteNotificationHandlerImplementation get() {
    // Each call resolves every provider afresh and then calls newInstance, which uses new. Two get
    // calls therefore give two distinct handler objects even when the providers return shared
    // dependencies. The casts are unchecked at compile time, so a provider bound to the wrong type
    // surfaces here as a ClassCastException.
    return newInstance((CurrentPairedCgmProvider) currentPairedCgmProvider.get(), (BrazeFirebaseRemoteMessageHandler) brazeFirebaseRemoteMessageHandlerProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (RemoteLorneLinWorkerService) remoteLorneLinWorkerServiceProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (PushNotificationHandler) cgmPushNotificationHandlerProvider.get(), (LogbookPushNotificationHandler) logbookPushNotificationHandlerProvider.get());
  }

  public static RemoteNotificationHandlerImplementation_Factory create(
      Provider currentPairedCgmProvider,
      Provider brazeFirebaseRemoteMessageHandlerProvider,
      Provider dispatcherProvider,
      Provider remoteLorneLinWorkerServiceProvider,
      Provider syncCoordinatorProvider,
      Provider cgmPushNotificationHandlerProvider,
      Provider logbookPushNotificationHandlerProvider) {
    return new RemoteNotificationHandlerImplementation_Factory(currentPairedCgmProvider, brazeFirebaseRemoteMessageHandlerProvider, dispatcherProvider, remoteLorneLinWorkerServiceProvider, syncCoordinatorProvider, cgmPushNotificationHandlerProvider, logbookPushNotificationHandlerProvider);
  }

  /**
   * Takes already typed dependencies in the same order as the constructor, for callers such as get
   * that resolve them themselves.
   */
  public static RemoteNotificationHandlerImplementation newInstance(
      CurrentPairedCgmProvider currentPairedCgmProvider,
      BrazeFirebaseRemoteMessageHandler brazeFirebaseRemoteMessageHandler,
      DispatcherProvider dispatcherProvider,
      RemoteLorneLinWorkerService remoteLorneLinWorkerService,
      SyncCoordinator syncCoordinator,
      PushNotificationHandler cgmPushNotificationHandler,
      LogbookPushNotificationHandler logbookPushNotificationHandler) {
    return new RemoteNotificationHandlerImplementation(currentPairedCgmProvider, brazeFirebaseRemoteMessageHandler, dispatcherProvider, remoteLorneLinWorkerService, syncCoordinator, cgmPushNotificationHandler, logbookPushNotificationHandler);
  }
}
