/*
 * Supplies an IntegralVersionedStorageBackupObserver to the Dagger graph from four inputs: a
 * Context, an authorized HTTP user configuration, an HttpServiceFactory and an AgentIdProvider.
 * The factory is built once through create with the four providers. Each get call resolves all
 * four and passes them to the static providesIntegralVersionedStorageBackupObserver, which
 * forwards them to the module companion and rejects a null result. Nothing in this class keeps the
 * observer, so every get call asks the companion again.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.integralversionedstorage.backup.AgentIdProvider;
import com.meldalio.integralversionedstorage.backup.IntegralVersionedStorageBackupObserver;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageBackupObserverFactory implements Factory<IntegralVersionedStorageBackupObserver> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when get runs and
   * not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private final Provider<AgentIdProvider> agentIdProvider;

  /**
   * Private, so instances come only from create; the providers are stored as given, with no null
   * checks here.
   */
  private IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageBackupObserverFactory(
      Provider<Context> contextProvider,
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<AgentIdProvider> agentIdProvider) {
    this.contextProvider = contextProvider;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    this.agentIdProvider = agentIdProvider;
  }

  /**
   * Resolves the providers left to right in argument order, so an exception from an earlier
   * provider stops the later ones from being asked.
   */
  @Override
  public IntegralVersionedStorageBackupObserver get() {
    return providesIntegralVersionedStorageBackupObserver(contextProvider.get(), authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get(), agentIdProvider.get());
  }

  /**
   * Wires this factory into the graph; each call returns a new factory over the given providers.
   */
  public static IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageBackupObserverFactory create(
      Provider<Context> contextProvider,
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<AgentIdProvider> agentIdProvider) {
    return new IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageBackupObserverFactory(contextProvider, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider, agentIdProvider);
  }

  /**
   * Lets callers that already hold the four dependencies skip the factory; the arguments reach the
   * companion unchanged and in the same order.
   */
  public static IntegralVersionedStorageBackupObserver providesIntegralVersionedStorageBackupObserver(
      Context context,
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory, AgentIdProvider agentIdProvider) {
    IntegralVersionedStorageBackupObserver observer = IntegralVersionedStorageModule.Companion.providesIntegralVersionedStorageBackupObserver(context, authorizedHttpServiceConfiguration, httpServiceFactory, agentIdProvider);
    // ensures the module did not return null
    Preconditions.checkNotNullFromProvides(observer);
    // A null from the companion never reaches this return, because the check above throws a
    // NullPointerException first.
    return observer;
  }
}
