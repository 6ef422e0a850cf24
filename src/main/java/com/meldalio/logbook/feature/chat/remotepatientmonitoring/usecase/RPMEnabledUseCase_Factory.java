package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import zt.d_2;
import zt.g_2;

public final class RPMEnabledUseCase_Factory implements d_2 {
  private final g_2 rdcpConnectionCheckUseCaseProvider;

  private final g_2 externalIdSyncUseCaseProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 coroutineScopeProvider;

  /**
   * Four same-typed providers. Their order here, in create and in newInstance must agree, since a
   * swap only fails at runtime in the casts of get().
   */
  private RPMEnabledUseCase_Factory(
      g_2 rdcpConnectionCheckUseCaseProvider,
      g_2 externalIdSyncUseCaseProvider,
      g_2 enabledFeatureProvider,
      g_2 coroutineScopeProvider) {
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
      g_2 rdcpConnectionCheckUseCaseProvider,
      g_2 externalIdSyncUseCaseProvider,
      g_2 enabledFeatureProvider,
      g_2 coroutineScopeProvider) {
    return new RPMEnabledUseCase_Factory(rdcpConnectionCheckUseCaseProvider, externalIdSyncUseCaseProvider, enabledFeatureProvider, coroutineScopeProvider);
  }

  public static RPMEnabledUseCase newInstance(
      RDCPConnectionCheckUseCase rdcpConnectionCheckUseCase,
      ExternalIdSyncUseCase externalIdSyncUseCase, EnabledFeatureProvider enabledFeatureProvider,
      IoCoroutineScope coroutineScope) {
    return new RPMEnabledUseCase(rdcpConnectionCheckUseCase, externalIdSyncUseCase, enabledFeatureProvider, coroutineScope);
  }
}
