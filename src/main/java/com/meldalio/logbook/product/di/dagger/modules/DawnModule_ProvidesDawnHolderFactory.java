/*
 * Assembles a DawnHolder from six dependencies (build type, Context, a logbook component path use
 * case, the HTTP service, an event log cache and a tracking event subscriber) and passes them to
 * DawnModule.providesDawnHolder. get() resolves every provider in constructor order and then makes
 * one module call; the static providesDawnHolder does the same with values already in hand. The
 * Dawn, registry and LorneLin factories in this package each take a DawnHolder as their input.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.dawn.CreateLogbookComponentPathUseCase;
import com.meldalio.logbook.common.dawn.DawnEventLogCache;
import com.meldalio.logbook.common.dawn.DawnHolder;
import com.meldalio.logbook.common.dawn.network.DawnHttpService;
import com.meldalio.logbook.common.dawn.track.TrackingDawnEventSubscriber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DawnModule_ProvidesDawnHolderFactory implements Factory<DawnHolder> {
  private final DawnModule module;

  private final Provider<BuildType> buildTypeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CreateLogbookComponentPathUseCase> createLogbookComponentPathProvider;

  private final Provider<DawnHttpService> dawnHttpServiceProvider;

  private final Provider<DawnEventLogCache> dawnEventLogCacheProvider;

  private final Provider<TrackingDawnEventSubscriber> trackingDawnEventSubscriberProvider;

  /**
   * All six providers are stored unresolved; nothing is fetched until get(), so building this
   * factory creates none of the dependencies.
   */
  public DawnModule_ProvidesDawnHolderFactory(DawnModule module,
      Provider<BuildType> buildTypeProvider, Provider<Context> contextProvider,
      Provider<CreateLogbookComponentPathUseCase> createLogbookComponentPathProvider,
      Provider<DawnHttpService> dawnHttpServiceProvider,
      Provider<DawnEventLogCache> dawnEventLogCacheProvider,
      Provider<TrackingDawnEventSubscriber> trackingDawnEventSubscriberProvider) {
    this.module = module;
    this.buildTypeProvider = buildTypeProvider;
    this.contextProvider = contextProvider;
    this.createLogbookComponentPathProvider = createLogbookComponentPathProvider;
    this.dawnHttpServiceProvider = dawnHttpServiceProvider;
    this.dawnEventLogCacheProvider = dawnEventLogCacheProvider;
    this.trackingDawnEventSubscriberProvider = trackingDawnEventSubscriberProvider;
  }

  public static DawnModule_ProvidesDawnHolderFactory create(DawnModule module,
      Provider<BuildType> buildTypeProvider, Provider<Context> contextProvider,
      Provider<CreateLogbookComponentPathUseCase> createLogbookComponentPathProvider,
      Provider<DawnHttpService> dawnHttpServiceProvider,
      Provider<DawnEventLogCache> dawnEventLogCacheProvider,
      Provider<TrackingDawnEventSubscriber> trackingDawnEventSubscriberProvider) {
    return new DawnModule_ProvidesDawnHolderFactory(module, buildTypeProvider, contextProvider, createLogbookComponentPathProvider, dawnHttpServiceProvider, dawnEventLogCacheProvider, trackingDawnEventSubscriberProvider);
  }

  public static DawnHolder providesDawnHolder(DawnModule instance, BuildType buildType,
      Context context, CreateLogbookComponentPathUseCase createLogbookComponentPathUseCase,
      DawnHttpService dawnHttpService, DawnEventLogCache dawnEventLogCache,
      TrackingDawnEventSubscriber trackingDawnEventSubscriber) {
    // Arguments go in the order the module method declares them; a null result throws
    // NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesDawnHolder(buildType, context, createLogbookComponentPathUseCase, dawnHttpService, dawnEventLogCache, trackingDawnEventSubscriber));
  }

  @Override
  public DawnHolder get() {
    // Each provider's get() runs left to right before the module is called, so if one dependency
    // fails to build, the later ones are not requested and no holder is made.
    return providesDawnHolder(module, buildTypeProvider.get(), contextProvider.get(), createLogbookComponentPathProvider.get(), dawnHttpServiceProvider.get(), dawnEventLogCacheProvider.get(), trackingDawnEventSubscriberProvider.get());
  }
}
