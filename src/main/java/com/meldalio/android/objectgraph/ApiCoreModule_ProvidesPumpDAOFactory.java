/*
 * Hands Dagger a PumpDAO by forwarding each get() call to ApiCoreModule.providesPumpDAO. Nothing
 * is cached here, so every call asks the module again.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.dao.PumpDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiCoreModule_ProvidesPumpDAOFactory implements Factory<PumpDAO> {
  private final ApiCoreModule module;

  public ApiCoreModule_ProvidesPumpDAOFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public PumpDAO get() {
    return providesPumpDAO(module);
  }

  public static ApiCoreModule_ProvidesPumpDAOFactory create(ApiCoreModule module) {
    return new ApiCoreModule_ProvidesPumpDAOFactory(module);
  }

  /**
   * Static, so the component can call the module without a factory instance. A null from the
   * module fails at once with a NullPointerException.
   */
  public static PumpDAO providesPumpDAO(ApiCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPumpDAO());
  }
}
