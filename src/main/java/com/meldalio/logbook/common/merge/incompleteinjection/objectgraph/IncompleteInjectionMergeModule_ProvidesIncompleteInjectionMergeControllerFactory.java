/*
 * Supplies a MergeController over IncompleteInjectionHistoryProvider by delegating to
 * IncompleteInjectionMergeModule. The factory holds the module plus providers for HistoryEventId
 * merge-state storage and IncompleteInjectionDataService. get() resolves both and passes them,
 * storage first, to the module's provides method through a static helper that rejects null.
 * create() and the constructor only store references, so no dependency is touched until get() is
 * called.
 */
package com.meldalio.logbook.common.merge.incompleteinjection.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjectionHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.incompleteinjection.IncompleteInjectionDataService;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncompleteInjectionMergeModule_ProvidesIncompleteInjectionMergeControllerFactory implements Factory<MergeController<IncompleteInjectionHistoryProvider>> {
  private final IncompleteInjectionMergeModule module;

  /**
   * Provider of the merge-state storage handed to the controller; its type matches what this
   * module's storage factory supplies.
   */
  private final Provider<MergeStateStorage<HistoryEventId>> storageProvider;

  private final Provider<IncompleteInjectionDataService> incompleteInjectionDataServiceProvider;

  public IncompleteInjectionMergeModule_ProvidesIncompleteInjectionMergeControllerFactory(
      IncompleteInjectionMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<IncompleteInjectionDataService> incompleteInjectionDataServiceProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.incompleteInjectionDataServiceProvider = incompleteInjectionDataServiceProvider;
  }

  @Override
  public MergeController<IncompleteInjectionHistoryProvider> get() {
    // Both providers are queried on every call, so the controller is rebuilt each time unless the
    // binding is scoped elsewhere.
    return providesIncompleteInjectionMergeController(module, storageProvider.get(), incompleteInjectionDataServiceProvider.get());
  }

  public static IncompleteInjectionMergeModule_ProvidesIncompleteInjectionMergeControllerFactory create(
      IncompleteInjectionMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<IncompleteInjectionDataService> incompleteInjectionDataServiceProvider) {
    return new IncompleteInjectionMergeModule_ProvidesIncompleteInjectionMergeControllerFactory(module, storageProvider, incompleteInjectionDataServiceProvider);
  }

  public static MergeController<IncompleteInjectionHistoryProvider> providesIncompleteInjectionMergeController(
      IncompleteInjectionMergeModule instance, MergeStateStorage<HistoryEventId> storage,
      IncompleteInjectionDataService incompleteInjectionDataService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesIncompleteInjectionMergeController(storage, incompleteInjectionDataService));
  }
}
