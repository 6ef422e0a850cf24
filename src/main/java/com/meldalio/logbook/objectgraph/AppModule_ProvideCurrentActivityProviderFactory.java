/*
 * Supplies a CurrentActivityProvider to Dagger by asking AppModule to build one from an
 * ActivityLifeCycleHelper, which this factory pulls from its provider on each get().
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.ActivityLifeCycleHelper;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCurrentActivityProviderFactory implements Factory<CurrentActivityProvider> {
  private final AppModule module;

  private final Provider<ActivityLifeCycleHelper> activityLifeCycleHelperProvider;

  public AppModule_ProvideCurrentActivityProviderFactory(AppModule module,
      Provider<ActivityLifeCycleHelper> activityLifeCycleHelperProvider) {
    this.module = module;
    this.activityLifeCycleHelperProvider = activityLifeCycleHelperProvider;
  }

  @Override
  public CurrentActivityProvider get() {
    // The helper provider is resolved on every call and no result is kept, so whether callers
    // share one instance depends on that provider and on the module.
    return provideCurrentActivityProvider(module, activityLifeCycleHelperProvider.get());
  }

  public static AppModule_ProvideCurrentActivityProviderFactory create(AppModule module,
      Provider<ActivityLifeCycleHelper> activityLifeCycleHelperProvider) {
    return new AppModule_ProvideCurrentActivityProviderFactory(module, activityLifeCycleHelperProvider);
  }

  public static CurrentActivityProvider provideCurrentActivityProvider(AppModule instance,
      ActivityLifeCycleHelper activityLifeCycleHelper) {
    // Throws NullPointerException rather than passing on a null from the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentActivityProvider(activityLifeCycleHelper));
  }
}
