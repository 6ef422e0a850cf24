/*
 * Supplies StatisticDao instances from a DataService. get() resolves the DataService provider and
 * hands the result through the static helper to ApiCoreModule.providesStatisticDao, which fails
 * with NullPointerException on a null return. Only the module and the provider are stored, so
 * every get() performs a new lookup and a new module call.
 */
package com.meldalio.android.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.meldalio.android.database.DataService;
import com.meldalio.android.database.dao.StatisticDao;

public final class ApiCoreModule_ProvidesStatisticDaoFactory implements Factory<StatisticDao> {
  private final ApiCoreModule module;

  private final Provider<DataService> dataServiceProvider;

  public ApiCoreModule_ProvidesStatisticDaoFactory(ApiCoreModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public StatisticDao get() {
    return providesStatisticDao(module, dataServiceProvider.get());
  }

  public static ApiCoreModule_ProvidesStatisticDaoFactory create(ApiCoreModule module,
      Provider<DataService> dataServiceProvider) {
    // Only stores the arguments; the DataService provider is not queried until get().
    return new ApiCoreModule_ProvidesStatisticDaoFactory(module, dataServiceProvider);
  }

  public static StatisticDao providesStatisticDao(ApiCoreModule instance,
      DataService dataServiceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesStatisticDao(dataServiceProvider));
  }
}
