package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RPMEnabledUseCase_Factory implements Factory {
  private final Provider rdcpConnectionCheckUseCaseProvider;

  private final Provider externalIdSyncUseCaseProvider;

  private final Provider enabledFeatureProvider;

  private final Provider coroutineScopeProvider;

  /**
   * Four same-typed providers. Their order here, in create and in newInstance must agree, since a
   * swap only fails at runtime in the casts of get().
   */
  private RPMEnabledUseCase_Factory(
      Provider rdcpConnectionCheckUseCaseProvider,
      Provider externalIdSyncUseCaseProvider,
      Provider enabledFeatureProvider,
      Provider coroutineScopeProvider) {
    this.rdcpConnectionCheckUseCaseProvider = rdcpConnectionCheckUseCaseProvider;
    this.externalIdSyncUseCaseProvider = externalIdSyncUseCaseProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public RPMEnabledUseCase get() {
    // ExternalIdSyncUseCase and RDCPConnectionCheckUseCase come from their own providers on every
    // call. This use case therefore gets whatever instances those providers hand out.
    return newInstance((RDCPConnectionCheckUseCase) rdcpConnectionCheckUseCaseProvider.get(), (ExternalIdSyncUseCase) externalIdSyncUseCaseProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (IoCoroutineScope) coroutineScopeProvider.get());
  }

  public static RPMEnabledUseCase_Factory create(
      Provider rdcpConnectionCheckUseCaseProvider,
      Provider externalIdSyncUseCaseProvider,
      Provider enabledFeatureProvider,
      Provider coroutineScopeProvider) {
    return new RPMEnabledUseCase_Factory(rdcpConnectionCheckUseCaseProvider, externalIdSyncUseCaseProvider, enabledFeatureProvider, coroutineScopeProvider);
  }

  public static RPMEnabledUseCase newInstance(
      RDCPConnectionCheckUseCase rdcpConnectionCheckUseCase,
      ExternalIdSyncUseCase externalIdSyncUseCase, EnabledFeatureProvider enabledFeatureProvider,
      IoCoroutineScope coroutineScope) {
    return new RPMEnabledUseCase(rdcpConnectionCheckUseCase, externalIdSyncUseCase, enabledFeatureProvider, coroutineScope);
  }
}
