/*
 * Supplies the CurrentDateProvider that ApiCoreModule creates, and asks the module again on each
 * get instead of keeping a copy.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.logbook.common.time.CurrentDateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiCoreModule_ProvidesCurrentDateProviderFactory implements Factory<CurrentDateProvider> {
  private final ApiCoreModule module;

  public ApiCoreModule_ProvidesCurrentDateProviderFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public CurrentDateProvider get() {
    return providesCurrentDateProvider(module);
  }

  public static ApiCoreModule_ProvidesCurrentDateProviderFactory create(ApiCoreModule module) {
    return new ApiCoreModule_ProvidesCurrentDateProviderFactory(module);
  }

  public static CurrentDateProvider providesCurrentDateProvider(ApiCoreModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentDateProvider());
  }
}
