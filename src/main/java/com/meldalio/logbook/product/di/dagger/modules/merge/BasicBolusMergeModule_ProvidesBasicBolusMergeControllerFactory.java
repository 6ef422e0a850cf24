/*
 * Supplies a PenBasicBolusMergeController, the concrete type rather than the generic
 * MergeController returned by the basal and incomplete injection factories. It calls a method on a
 * held BasicBolusMergeModule with a MergeStateStorage<HistoryEventId> and a
 * PenBasicBolusDataService. Both are pulled from Providers when get() runs.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.pen.bolus.basic.PenBasicBolusDataService;
import com.meldalio.logbook.common.merge.pen.bolus.basic.PenBasicBolusMergeController;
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
public final class BasicBolusMergeModule_ProvidesBasicBolusMergeControllerFactory implements Factory<PenBasicBolusMergeController> {
  private final BasicBolusMergeModule module;

  // Receives the same type that BasicBolusMergeModule_ProvidesBasicBolusMergeStateStorageFactory
  // yields from a SecureStorageRepository.
  private final Provider<MergeStateStorage<HistoryEventId>> storageProvider;

  private final Provider<PenBasicBolusDataService> bolusDataServiceProvider;

  public BasicBolusMergeModule_ProvidesBasicBolusMergeControllerFactory(BasicBolusMergeModule module,
      Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<PenBasicBolusDataService> bolusDataServiceProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.bolusDataServiceProvider = bolusDataServiceProvider;
  }

  @Override
  public PenBasicBolusMergeController get() {
    // Resolves the storage first, then the bolus data service, and passes both along with the
    // module. Nothing is cached between calls.
    return providesBasicBolusMergeController(module, storageProvider.get(), bolusDataServiceProvider.get());
  }

  public static BasicBolusMergeModule_ProvidesBasicBolusMergeControllerFactory create(
      BasicBolusMergeModule module, Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<PenBasicBolusDataService> bolusDataServiceProvider) {
    return new BasicBolusMergeModule_ProvidesBasicBolusMergeControllerFactory(module, storageProvider, bolusDataServiceProvider);
  }

  public static PenBasicBolusMergeController providesBasicBolusMergeController(
      BasicBolusMergeModule instance, MergeStateStorage<HistoryEventId> storage,
      PenBasicBolusDataService bolusDataService) {
    // Usable directly with already resolved dependencies. A null from the module method throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBasicBolusMergeController(storage, bolusDataService));
  }
}
