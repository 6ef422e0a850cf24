/*
 * Assembles a DefaultBrazeWrapper from four resolved dependencies: the Application, a
 * BrazeConfigurationProvider, an EnabledFeatureStore and a BrowserNavigator. get() pulls each one
 * from its provider and forwards them, with the module, to the static providesDefaultBrazeWrapper.
 * That method calls the module's method and rejects a null result. The configuration provider it
 * takes is the same type that BrazeModule_ProvidesBrazeConfigProviderFactory supplies from a
 * BackendStore.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.app.Application;

import com.meldalio.logbook.common.braze.android.BrazeConfigurationProvider;
import com.meldalio.logbook.common.braze.android.DefaultBrazeWrapper;
import com.meldalio.logbook.common.crossmodulenavigation.BrowserNavigator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazeModule_ProvidesDefaultBrazeWrapperFactory implements Factory<DefaultBrazeWrapper> {
  private final BrazeModule module;

  private final Provider<Application> applicationProvider;

  /**
   * This field lacks the Provider suffix that the other fields carry, but it still holds a
   * Provider and is resolved with get() like the rest.
   */
  private final Provider<BrazeConfigurationProvider> brazeConfigurationProvider;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<BrowserNavigator> browserNavigatorProvider;

  public BrazeModule_ProvidesDefaultBrazeWrapperFactory(BrazeModule module,
      Provider<Application> applicationProvider,
      Provider<BrazeConfigurationProvider> brazeConfigurationProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<BrowserNavigator> browserNavigatorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.brazeConfigurationProvider = brazeConfigurationProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.browserNavigatorProvider = browserNavigatorProvider;
  }

  @Override
  public DefaultBrazeWrapper get() {
    // Resolution order is application, configuration provider, feature store, then navigator; if
    // an earlier provider throws, the later ones and the module call are skipped.
    return providesDefaultBrazeWrapper(module, applicationProvider.get(), brazeConfigurationProvider.get(), enabledFeatureStoreProvider.get(), browserNavigatorProvider.get());
  }

  public static BrazeModule_ProvidesDefaultBrazeWrapperFactory create(BrazeModule module,
      Provider<Application> applicationProvider,
      Provider<BrazeConfigurationProvider> brazeConfigurationProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<BrowserNavigator> browserNavigatorProvider) {
    return new BrazeModule_ProvidesDefaultBrazeWrapperFactory(module, applicationProvider, brazeConfigurationProvider, enabledFeatureStoreProvider, browserNavigatorProvider);
  }

  public static DefaultBrazeWrapper providesDefaultBrazeWrapper(BrazeModule instance,
      Application application, BrazeConfigurationProvider brazeConfigurationProvider,
      EnabledFeatureStore enabledFeatureStore, BrowserNavigator browserNavigator) {
    // checkNotNullFromProvides returns the wrapper unchanged, or throws NullPointerException if
    // the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultBrazeWrapper(application, brazeConfigurationProvider, enabledFeatureStore, browserNavigator));
  }
}
