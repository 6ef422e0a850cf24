/*
 * Supplies the DawnUserService type that several factories in this package take as input, built by
 * the stored DawnModule from a BuildTypeDependentDawnFactory and a DawnPruningWorkerService. get
 * resolves the factory provider first and the pruning service second. The static method then calls
 * the module and rejects a null result. Nothing is cached in this class, so each get call builds
 * the service through the module again.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope;

import com.meldalio.logbook.common.dawn.BuildTypeDependentDawnFactory;
import com.meldalio.logbook.common.dawn.pruning.DawnPruningWorkerService;
import com.meldalio.logbook.common.dawn.service.DawnUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DawnModule_ProvidesDawnUserServiceFactory implements Factory<DawnUserService> {
  private final DawnModule module;

  /**
   * Resolved before dawnPruningWorkerServiceProvider in get, matching the argument order of the
   * module method.
   */
  private final Provider<BuildTypeDependentDawnFactory> factoryProvider;

  private final Provider<DawnPruningWorkerService> dawnPruningWorkerServiceProvider;

  public DawnModule_ProvidesDawnUserServiceFactory(DawnModule module,
      Provider<BuildTypeDependentDawnFactory> factoryProvider,
      Provider<DawnPruningWorkerService> dawnPruningWorkerServiceProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.dawnPruningWorkerServiceProvider = dawnPruningWorkerServiceProvider;
  }

  @Override
  public DawnUserService get() {
    return providesDawnUserService(module, factoryProvider.get(), dawnPruningWorkerServiceProvider.get());
  }

  public static DawnModule_ProvidesDawnUserServiceFactory create(DawnModule module,
      Provider<BuildTypeDependentDawnFactory> factoryProvider,
      Provider<DawnPruningWorkerService> dawnPruningWorkerServiceProvider) {
    return new DawnModule_ProvidesDawnUserServiceFactory(module, factoryProvider, dawnPruningWorkerServiceProvider);
  }

  public static DawnUserService providesDawnUserService(DawnModule instance,
      BuildTypeDependentDawnFactory factory,
      DawnPruningWorkerService dawnPruningWorkerService) {
    // Throws NullPointerException if the module returns null, so this path never hands a null
    // service to the factories that consume it.
    return Preconditions.checkNotNullFromProvides(instance.providesDawnUserService(factory, dawnPruningWorkerService));
  }
}
