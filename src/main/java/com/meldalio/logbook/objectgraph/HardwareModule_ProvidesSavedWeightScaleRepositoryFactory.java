/*
 * Builds the saved weight scale repository for the dependency graph. get() fetches a
 * WeightScaleDAO from the injected provider and delegates to
 * HardwareModule.providesSavedWeightScaleRepository. The static helper applies the same null check
 * as get(), so code holding only a module and a DAO gets identical behaviour.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.android.domain.dao.WeightScaleDAO;
import com.meldalio.dataconnections.weightscale.and.SavedWeightScale;
import com.meldalio.logbook.common.devicestore.SavedDeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesSavedWeightScaleRepositoryFactory implements Factory<SavedDeviceRepository<SavedWeightScale>> {
  private final HardwareModule module;

  private final Provider<WeightScaleDAO> weightScaleDAOProvider;

  public HardwareModule_ProvidesSavedWeightScaleRepositoryFactory(HardwareModule module,
      Provider<WeightScaleDAO> weightScaleDAOProvider) {
    this.module = module;
    this.weightScaleDAOProvider = weightScaleDAOProvider;
  }

  @Override
  public SavedDeviceRepository<SavedWeightScale> get() {
    // A DAO is obtained on each call, so two calls may yield repositories over the same or
    // different DAOs depending on the provider's scope.
    return providesSavedWeightScaleRepository(module, weightScaleDAOProvider.get());
  }

  public static HardwareModule_ProvidesSavedWeightScaleRepositoryFactory create(HardwareModule module,
      Provider<WeightScaleDAO> weightScaleDAOProvider) {
    return new HardwareModule_ProvidesSavedWeightScaleRepositoryFactory(module, weightScaleDAOProvider);
  }

  public static SavedDeviceRepository<SavedWeightScale> providesSavedWeightScaleRepository(
      HardwareModule instance, WeightScaleDAO weightScaleDAO) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesSavedWeightScaleRepository(weightScaleDAO));
  }
}
