/*
 * Assembles an AndroidDawnFactory from ten collaborators, among them the Android Context, the
 * build type, an HTTP service, a serialization Registry, a conflict auto-resolver, an event-log
 * cache, a tracking subscriber and the user id. Dagger obtains this factory through create(),
 * which stores one Provider per collaborator. Each later get() resolves all ten providers and
 * passes the values to newInstance, which calls the AndroidDawnFactory constructor. The class
 * holds no other state, so the providers passed in decide whether get() sees shared or fresh
 * collaborators.
 */
package com.meldalio.logbook.common.dawn;

import android.content.Context;

import com.quanoto.rmf.dawn.serialization.Registry;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.dawn.conflict.DawnAfterSyncConflictAutoResolver;
import com.meldalio.logbook.common.dawn.network.DawnHttpService;
import com.meldalio.logbook.common.dawn.track.TrackingDawnEventSubscriber;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so that the object graph can ask for an AndroidDawnFactory without
 * knowing its constructor.
 */
public final class AndroidDawnFactory_Factory implements Factory<AndroidDawnFactory> {
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CreateLogbookComponentPathUseCase> createLogbookComponentPathProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<DawnAfterSyncConflictAutoResolver> dawnAfterSyncConflictAutoResolverProvider;

  private final Provider<DawnEventLogCache> dawnEventLogCacheProvider;

  private final Provider<DawnHttpService> dawnHttpServiceProvider;

  private final Provider<Registry> registryProvider;

  private final Provider<TrackingDawnEventSubscriber> trackingDawnEventSubscriberProvider;

  /**
   * Supplies the UserId passed as the last constructor argument; it is resolved on every get()
   * call, so each new AndroidDawnFactory receives whatever this provider returns at that moment.
   */
  private final Provider<UserId> userIdProvider;

  /**
   * Private, so instances come only from create(); it stores the ten providers without calling any
   * of them, so nothing is resolved until get().
   */
  private AndroidDawnFactory_Factory(Provider<BuildType> buildTypeProvider,
      Provider<Context> contextProvider,
      Provider<CreateLogbookComponentPathUseCase> createLogbookComponentPathProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DawnAfterSyncConflictAutoResolver> dawnAfterSyncConflictAutoResolverProvider,
      Provider<DawnEventLogCache> dawnEventLogCacheProvider,
      Provider<DawnHttpService> dawnHttpServiceProvider,
      Provider<Registry> registryProvider,
      Provider<TrackingDawnEventSubscriber> trackingDawnEventSubscriberProvider,
      Provider<UserId> userIdProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.contextProvider = contextProvider;
    this.createLogbookComponentPathProvider = createLogbookComponentPathProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.dawnAfterSyncConflictAutoResolverProvider = dawnAfterSyncConflictAutoResolverProvider;
    this.dawnEventLogCacheProvider = dawnEventLogCacheProvider;
    this.dawnHttpServiceProvider = dawnHttpServiceProvider;
    this.registryProvider = registryProvider;
    this.trackingDawnEventSubscriberProvider = trackingDawnEventSubscriberProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public AndroidDawnFactory get() {
    // Arguments are evaluated left to right, so the build-type provider is queried first and the
    // user-id provider last; an exception from any of them stops the chain, and no
    // AndroidDawnFactory is created.
    return newInstance(buildTypeProvider.get(), contextProvider.get(), createLogbookComponentPathProvider.get(), currentTimeProvider.get(), dawnAfterSyncConflictAutoResolverProvider.get(), dawnEventLogCacheProvider.get(), dawnHttpServiceProvider.get(), registryProvider.get(), trackingDawnEventSubscriberProvider.get(), userIdProvider.get());
  }

  public static AndroidDawnFactory_Factory create(Provider<BuildType> buildTypeProvider,
      Provider<Context> contextProvider,
      Provider<CreateLogbookComponentPathUseCase> createLogbookComponentPathProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DawnAfterSyncConflictAutoResolver> dawnAfterSyncConflictAutoResolverProvider,
      Provider<DawnEventLogCache> dawnEventLogCacheProvider,
      Provider<DawnHttpService> dawnHttpServiceProvider,
      Provider<Registry> registryProvider,
      Provider<TrackingDawnEventSubscriber> trackingDawnEventSubscriberProvider,
      Provider<UserId> userIdProvider) {
    return new AndroidDawnFactory_Factory(buildTypeProvider, contextProvider, createLogbookComponentPathProvider, currentTimeProvider, dawnAfterSyncConflictAutoResolverProvider, dawnEventLogCacheProvider, dawnHttpServiceProvider, registryProvider, trackingDawnEventSubscriberProvider, userIdProvider);
  }

  /**
   * Positional bridge to the constructor: the parameter order here must stay identical to
   * AndroidDawnFactory's constructor, and both get() and direct callers depend on it.
   */
  public static AndroidDawnFactory newInstance(BuildType buildType, Context context,
      CreateLogbookComponentPathUseCase createLogbookComponentPathUseCase,
      CurrentTimeProvider currentTimeProvider,
      DawnAfterSyncConflictAutoResolver dawnAfterSyncConflictAutoResolver,
      DawnEventLogCache dawnEventLogCache, DawnHttpService dawnHttpService,
      Registry registry, TrackingDawnEventSubscriber trackingDawnEventSubscriber,
      UserId userId) {
    return new AndroidDawnFactory(buildType, context, createLogbookComponentPathUseCase, currentTimeProvider, dawnAfterSyncConflictAutoResolver, dawnEventLogCache, dawnHttpService, registry, trackingDawnEventSubscriber, userId);
  }
}
