/*
 * Supplies the MergeController for BasalInjectionHistoryProvider by calling a method on a
 * BasalInjectionMergeModule instance. That method receives a merge state storage keyed by
 * HistoryEventId and a PenBasalInjectionDataService. The module object is fixed when the factory
 * is built, while both dependencies are drawn from Providers on each get() and the result is
 * checked for null.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.basalinjectionhistory.BasalInjectionHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.pen.basalinjection.PenBasalInjectionDataService;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BasalInjectionMergeModule_ProvidesBasalInjectionMergeControllerFactory implements Factory<MergeController<BasalInjectionHistoryProvider>> {
  private final BasalInjectionMergeModule module;

  // The storage factory for this module produces a value of this same type from a
  // SecureStorageRepository.
  private final Provider<MergeStateStorage<HistoryEventId>> storageProvider;

  private final Provider<PenBasalInjectionDataService> penBasalInjectionDataServiceProvider;

  public BasalInjectionMergeModule_ProvidesBasalInjectionMergeControllerFactory(
      BasalInjectionMergeModule module, Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<PenBasalInjectionDataService> penBasalInjectionDataServiceProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.penBasalInjectionDataServiceProvider = penBasalInjectionDataServiceProvider;
  }

  @Override
  public MergeController<BasalInjectionHistoryProvider> get() {
    // Storage is resolved before the data service because arguments are evaluated left to right.
    // Both are fetched afresh on each call.
    return providesBasalInjectionMergeController(module, storageProvider.get(), penBasalInjectionDataServiceProvider.get());
  }

  public static BasalInjectionMergeModule_ProvidesBasalInjectionMergeControllerFactory create(
      BasalInjectionMergeModule module, Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<PenBasalInjectionDataService> penBasalInjectionDataServiceProvider) {
    return new BasalInjectionMergeModule_ProvidesBasalInjectionMergeControllerFactory(module, storageProvider, penBasalInjectionDataServiceProvider);
  }

  public static MergeController<BasalInjectionHistoryProvider> providesBasalInjectionMergeController(
      BasalInjectionMergeModule instance, MergeStateStorage<HistoryEventId> storage,
      PenBasalInjectionDataService penBasalInjectionDataService) {
    // Static form for callers that already hold both dependencies. A null controller becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalInjectionMergeController(storage, penBasalInjectionDataService));
  }
}
