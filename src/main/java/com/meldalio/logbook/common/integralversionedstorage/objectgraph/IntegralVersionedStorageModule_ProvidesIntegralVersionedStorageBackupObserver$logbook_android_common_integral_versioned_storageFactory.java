/*
 * Exposes the backup-observer binding to Dagger. get() resolves four Providers (context,
 * authorized HTTP service configuration, HTTP service factory and agent-id provider) and passes
 * their values to the module's static provides method, whose result must not be null. create only
 * stores the providers, and nothing is resolved until get() runs. Each get() resolves all four
 * again, so any sharing of the observer or its parts comes from how the component scopes these
 * bindings.
 */
package com.meldalio.logbook.common.integralversionedstorage.objectgraph;

import android.content.Context;

import com.meldalio.integralversionedstorage.backup.AgentIdProvider;
import com.meldalio.integralversionedstorage.backup.IntegralVersionedStorageBackupObserver;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralVersionedStorageModule_ProvidesIntegralVersionedStorageBackupObserver$logbook_android_common_integral_versioned_storageFactory implements Factory<IntegralVersionedStorageBackupObserver> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  /**
   * Despite its name, this field is a Provider of AgentIdProvider; get() unwraps it once, so the
   * module receives the AgentIdProvider itself and not the Provider.
   */
  private final Provider<AgentIdProvider> agentIdProvider;

  public IntegralVersionedStorageModule_ProvidesIntegralVersionedStorageBackupObserver$logbook_android_common_integral_versioned_storageFactory(
      Provider<Context> contextProvider,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<AgentIdProvider> agentIdProvider) {
    this.contextProvider = contextProvider;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    this.agentIdProvider = agentIdProvider;
  }

  @Override
  public IntegralVersionedStorageBackupObserver get() {
    // Values are resolved left to right in the order of the module method's parameters; a provider
    // that throws stops the later ones from being asked.
    return providesIntegralVersionedStorageBackupObserver$logbook_android_common_integral_versioned_storage(contextProvider.get(), authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get(), agentIdProvider.get());
  }

  public static IntegralVersionedStorageModule_ProvidesIntegralVersionedStorageBackupObserver$logbook_android_common_integral_versioned_storageFactory create(
      Provider<Context> contextProvider,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<AgentIdProvider> agentIdProvider) {
    return new IntegralVersionedStorageModule_ProvidesIntegralVersionedStorageBackupObserver$logbook_android_common_integral_versioned_storageFactory(contextProvider, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider, agentIdProvider);
  }

  public static IntegralVersionedStorageBackupObserver providesIntegralVersionedStorageBackupObserver$logbook_android_common_integral_versioned_storage(
      Context context, AuthorizedHttpServiceConfiguration httpServiceConfiguration,
      HttpServiceFactory httpServiceFactory, AgentIdProvider agentIdProvider) {
    // The authorized configuration arrives under the parameter name httpServiceConfiguration, and
    // a null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(IntegralVersionedStorageModule.providesIntegralVersionedStorageBackupObserver$logbook_android_common_integral_versioned_storage(context, httpServiceConfiguration, httpServiceFactory, agentIdProvider));
  }
}
