/*
 * Supplies the MergeController for basal injection history by delegating to
 * BasalInjectionMergeModule. get() resolves the merge-state storage and the data service from
 * their providers, then calls the module's providesBasalInjectionMergeController through the
 * static helper, which rejects a null result. create() only bundles the module and providers into
 * a factory; nothing is resolved until get() runs.
 */
package com.meldalio.logbook.common.merge.basalinjection.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.basalinjectionhistory.BasalInjectionHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.basalinjection.BasalInjectionDataService;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasalInjectionMergeModule_ProvidesBasalInjectionMergeControllerFactory implements Factory<MergeController<BasalInjectionHistoryProvider>> {
  /**
   * Module instance whose provides method actually builds the controller; the factory never
   * constructs it itself.
   */
  private final BasalInjectionMergeModule module;

  private final Provider<MergeStateStorage<HistoryEventId>> storageProvider;

  private final Provider<BasalInjectionDataService> basalInjectionDataServiceProvider;

  public BasalInjectionMergeModule_ProvidesBasalInjectionMergeControllerFactory(
      BasalInjectionMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<BasalInjectionDataService> basalInjectionDataServiceProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.basalInjectionDataServiceProvider = basalInjectionDataServiceProvider;
  }

  @Override
  public MergeController<BasalInjectionHistoryProvider> get() {
    // Storage is resolved before the data service, matching the argument order of the module
    // method; both providers are called again on each get().
    return providesBasalInjectionMergeController(module, storageProvider.get(), basalInjectionDataServiceProvider.get());
  }

  public static BasalInjectionMergeModule_ProvidesBasalInjectionMergeControllerFactory create(
      BasalInjectionMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<BasalInjectionDataService> basalInjectionDataServiceProvider) {
    return new BasalInjectionMergeModule_ProvidesBasalInjectionMergeControllerFactory(module, storageProvider, basalInjectionDataServiceProvider);
  }

  public static MergeController<BasalInjectionHistoryProvider> providesBasalInjectionMergeController(
      BasalInjectionMergeModule instance, MergeStateStorage<HistoryEventId> storage,
      BasalInjectionDataService basalInjectionDataService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalInjectionMergeController(storage, basalInjectionDataService));
  }
}
