/*
 * Supplies the BloodPressureDAO from ApiCoreModule as a Dagger Factory that needs no other
 * dependency; get() delegates to the static providesBloodPressureDAO.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.dao.BloodPressureDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiCoreModule_ProvidesBloodPressureDAOFactory implements Factory<BloodPressureDAO> {
  private final ApiCoreModule module;

  public ApiCoreModule_ProvidesBloodPressureDAOFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public BloodPressureDAO get() {
    return providesBloodPressureDAO(module);
  }

  public static ApiCoreModule_ProvidesBloodPressureDAOFactory create(ApiCoreModule module) {
    return new ApiCoreModule_ProvidesBloodPressureDAOFactory(module);
  }

  public static BloodPressureDAO providesBloodPressureDAO(ApiCoreModule instance) {
    // Throws a NullPointerException when the module yields null, so the DAO handed to consumers is
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesBloodPressureDAO());
  }
}
