/*
 * Hands Dagger a WeightScaleDAO by forwarding each get() call to ApiCoreModule.providesScaleDAO.
 * Nothing is cached here, so any reuse of one DAO is up to the module.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.dao.WeightScaleDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiCoreModule_ProvidesScaleDAOFactory implements Factory<WeightScaleDAO> {
  private final ApiCoreModule module;

  public ApiCoreModule_ProvidesScaleDAOFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public WeightScaleDAO get() {
    return providesScaleDAO(module);
  }

  public static ApiCoreModule_ProvidesScaleDAOFactory create(ApiCoreModule module) {
    return new ApiCoreModule_ProvidesScaleDAOFactory(module);
  }

  /**
   * Static entry point the component can call directly. A null from the module raises a
   * NullPointerException instead of being injected.
   */
  public static WeightScaleDAO providesScaleDAO(ApiCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesScaleDAO());
  }
}
