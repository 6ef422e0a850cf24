/*
 * Supplies the MergeController for IncompleteInjectionHistoryProvider. It is the only merge
 * controller factory here that takes a third dependency: a
 * PenIncompleteInjectionMergeLogEntryFactory, alongside the merge state storage and a
 * PenIncompleteInjectionDataService. The held IncompleteInjectionMergeModule instance does the
 * construction. This class stores the providers, resolves all three when get() is called and
 * rejects a null result.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjectionHistoryProvider;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.merge.pen.incompleteinjection.PenIncompleteInjectionDataService;
import com.meldalio.logbook.common.merge.pen.incompleteinjection.PenIncompleteInjectionMergeLogEntryFactory;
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
public final class IncompleteInjectionMergeModule_ProvidesIncompleteInjectionMergeControllerFactory implements Factory<MergeController<IncompleteInjectionHistoryProvider>> {
  // Receiver for the provides method, fixed for the lifetime of this factory.
  private final IncompleteInjectionMergeModule module;

  // Keyed by HistoryEventId. The storage factory for the same module yields this type from a
  // SecureStorageRepository.
  private final Provider<MergeStateStorage<HistoryEventId>> storageProvider;

  private final Provider<PenIncompleteInjectionDataService> penIncompleteInjectionDataServiceProvider;

  // An extra input that the basal and basic bolus controller factories do not take. It is passed
  // straight through to the module method.
  private final Provider<PenIncompleteInjectionMergeLogEntryFactory> penIncompleteInjectionMergeLogEntryFactoryProvider;

  public IncompleteInjectionMergeModule_ProvidesIncompleteInjectionMergeControllerFactory(
      IncompleteInjectionMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<PenIncompleteInjectionDataService> penIncompleteInjectionDataServiceProvider,
      Provider<PenIncompleteInjectionMergeLogEntryFactory> penIncompleteInjectionMergeLogEntryFactoryProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.penIncompleteInjectionDataServiceProvider = penIncompleteInjectionDataServiceProvider;
    this.penIncompleteInjectionMergeLogEntryFactoryProvider = penIncompleteInjectionMergeLogEntryFactoryProvider;
  }

  @Override
  public MergeController<IncompleteInjectionHistoryProvider> get() {
    // Resolution order is storage, data service, then log entry factory, following left-to-right
    // argument evaluation. If any provider throws, the later ones are not asked and no controller
    // is built.
    return providesIncompleteInjectionMergeController(module, storageProvider.get(), penIncompleteInjectionDataServiceProvider.get(), penIncompleteInjectionMergeLogEntryFactoryProvider.get());
  }

  public static IncompleteInjectionMergeModule_ProvidesIncompleteInjectionMergeControllerFactory create(
      IncompleteInjectionMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<PenIncompleteInjectionDataService> penIncompleteInjectionDataServiceProvider,
      Provider<PenIncompleteInjectionMergeLogEntryFactory> penIncompleteInjectionMergeLogEntryFactoryProvider) {
    return new IncompleteInjectionMergeModule_ProvidesIncompleteInjectionMergeControllerFactory(module, storageProvider, penIncompleteInjectionDataServiceProvider, penIncompleteInjectionMergeLogEntryFactoryProvider);
  }

  public static MergeController<IncompleteInjectionHistoryProvider> providesIncompleteInjectionMergeController(
      IncompleteInjectionMergeModule instance, MergeStateStorage<HistoryEventId> storage,
      PenIncompleteInjectionDataService penIncompleteInjectionDataService,
      PenIncompleteInjectionMergeLogEntryFactory penIncompleteInjectionMergeLogEntryFactory) {
    // Static variant for callers holding all three dependencies. A null controller raises
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesIncompleteInjectionMergeController(storage, penIncompleteInjectionDataService, penIncompleteInjectionMergeLogEntryFactory));
  }
}
