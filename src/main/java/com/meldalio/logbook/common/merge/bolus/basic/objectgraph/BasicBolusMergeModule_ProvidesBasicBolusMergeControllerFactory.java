/*
 * Supplies a BasicBolusMergeController by delegating to BasicBolusMergeModule. get() resolves the
 * HistoryEventId merge-state storage and the BasicBolusDataService from their providers and passes
 * both to the module's provides method through the static helper. Unlike the injection controller
 * factories, the result type here is the concrete controller class rather than a generic
 * MergeController.
 */
package com.meldalio.logbook.common.merge.bolus.basic.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.bolus.basic.BasicBolusDataService;
import com.meldalio.logbook.common.merge.bolus.basic.BasicBolusMergeController;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasicBolusMergeModule_ProvidesBasicBolusMergeControllerFactory implements Factory<BasicBolusMergeController> {
  private final BasicBolusMergeModule module;

  private final Provider<MergeStateStorage<HistoryEventId>> storageProvider;

  private final Provider<BasicBolusDataService> bolusDataServiceProvider;

  public BasicBolusMergeModule_ProvidesBasicBolusMergeControllerFactory(
      BasicBolusMergeModule module, Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<BasicBolusDataService> bolusDataServiceProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.bolusDataServiceProvider = bolusDataServiceProvider;
  }

  @Override
  public BasicBolusMergeController get() {
    // Each get() calls both providers and the module again, so repeated calls can yield distinct
    // controllers unless scoping is applied elsewhere.
    return providesBasicBolusMergeController(module, storageProvider.get(), bolusDataServiceProvider.get());
  }

  public static BasicBolusMergeModule_ProvidesBasicBolusMergeControllerFactory create(
      BasicBolusMergeModule module, Provider<MergeStateStorage<HistoryEventId>> storageProvider,
      Provider<BasicBolusDataService> bolusDataServiceProvider) {
    return new BasicBolusMergeModule_ProvidesBasicBolusMergeControllerFactory(module, storageProvider, bolusDataServiceProvider);
  }

  public static BasicBolusMergeController providesBasicBolusMergeController(
      BasicBolusMergeModule instance, MergeStateStorage<HistoryEventId> storage,
      BasicBolusDataService bolusDataService) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBasicBolusMergeController(storage, bolusDataService));
  }
}
