/*
 * Supplies BolusMergeController instances to the Dagger object graph by delegating to
 * BolusMergeModule.providesBolusMergeController. The constructor only stores the module and four
 * Providers. Each get() call then pulls one value from every provider, in the order storage,
 * insulin data service, logger, track. It hands them to the static helper, which calls the module
 * method and rejects a null result.
 */
package com.meldalio.logbook.common.bolusmerge.objectgraph;

import com.meldalio.logbook.common.bolusmerge.BolusMergeController;
import com.meldalio.logbook.common.bolusmerge.BolusMergeLogger;
import com.meldalio.logbook.common.bolusmerge.BolusMergeStateStorage;
import com.meldalio.logbook.common.bolusmerge.BolusMergeTrack;
import com.meldalio.logbook.common.bolusmerge.InsulinDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BolusMergeModule_ProvidesBolusMergeControllerFactory implements Factory<BolusMergeController> {
  private final BolusMergeModule module;

  private final Provider<BolusMergeStateStorage> storageProvider;

  private final Provider<InsulinDataService> insulinDataServiceProvider;

  private final Provider<BolusMergeLogger> loggerProvider;

  private final Provider<BolusMergeTrack> bolusMergeTrackProvider;

  public BolusMergeModule_ProvidesBolusMergeControllerFactory(BolusMergeModule module,
      Provider<BolusMergeStateStorage> storageProvider,
      Provider<InsulinDataService> insulinDataServiceProvider,
      Provider<BolusMergeLogger> loggerProvider,
      Provider<BolusMergeTrack> bolusMergeTrackProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.insulinDataServiceProvider = insulinDataServiceProvider;
    this.loggerProvider = loggerProvider;
    this.bolusMergeTrackProvider = bolusMergeTrackProvider;
  }

  @Override
  public BolusMergeController get() {
    // Providers are resolved here on each call, not in the constructor, so whether the same
    // dependency instances come back depends on how those providers are scoped.
    return providesBolusMergeController(module, storageProvider.get(), insulinDataServiceProvider.get(), loggerProvider.get(), bolusMergeTrackProvider.get());
  }

  /**
   * Static entry point for building the factory; it does nothing beyond calling the constructor
   * with the same arguments.
   */
  public static BolusMergeModule_ProvidesBolusMergeControllerFactory create(BolusMergeModule module,
      Provider<BolusMergeStateStorage> storageProvider,
      Provider<InsulinDataService> insulinDataServiceProvider,
      Provider<BolusMergeLogger> loggerProvider,
      Provider<BolusMergeTrack> bolusMergeTrackProvider) {
    return new BolusMergeModule_ProvidesBolusMergeControllerFactory(module, storageProvider, insulinDataServiceProvider, loggerProvider, bolusMergeTrackProvider);
  }

  public static BolusMergeController providesBolusMergeController(BolusMergeModule instance,
      BolusMergeStateStorage storage, InsulinDataService insulinDataService,
      BolusMergeLogger logger, BolusMergeTrack bolusMergeTrack) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null controller fails at injection time instead of later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providesBolusMergeController(storage, insulinDataService, logger, bolusMergeTrack));
  }
}
