/*
 * Supplies an IntegralVersionedStorageBackupObserver, and is the only factory in this group that
 * gathers four dependencies: a Context, an AuthorizedHttpServiceConfiguration, an
 * HttpServiceFactory and an AgentIdProvider. The constructor and create() only store the four
 * providers. get() resolves each provider at call time and passes the values to the companion
 * method of IntegralVersionedStorageModule. That method's result is null-checked before it is
 * returned as the observer.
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

public final class IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageBackupObserver$logbook_android_common_integral_versioned_storageFactory implements Factory<IntegralVersionedStorageBackupObserver> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  /**
   * Despite its name, this field is a Provider of an AgentIdProvider, so get() must call it to
   * obtain the AgentIdProvider that the observer receives.
   */
  private final Provider<AgentIdProvider> agentIdProvider;

  public IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageBackupObserver$logbook_android_common_integral_versioned_storageFactory(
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
    // Java evaluates these arguments left to right, in parameter order. If building one dependency
    // throws, the providers after it are never asked and no observer is created.
    return providesIntegralVersionedStorageBackupObserver$logbook_android_common_integral_versioned_storage(contextProvider.get(), authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get(), agentIdProvider.get());
  }

  public static IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageBackupObserver$logbook_android_common_integral_versioned_storageFactory create(
      Provider<Context> contextProvider,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<AgentIdProvider> agentIdProvider) {
    return new IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageBackupObserver$logbook_android_common_integral_versioned_storageFactory(contextProvider, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider, agentIdProvider);
  }

  public static IntegralVersionedStorageBackupObserver providesIntegralVersionedStorageBackupObserver$logbook_android_common_integral_versioned_storage(
      Context context, AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory, AgentIdProvider agentIdProvider) {
    // The values reach the companion method in the same order they arrive here, and a null
    // observer from that method becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(IntegralVersionedStorageModule.Companion.providesIntegralVersionedStorageBackupObserver$logbook_android_common_integral_versioned_storage(context, authorizedHttpServiceConfiguration, httpServiceFactory, agentIdProvider));
  }
}
