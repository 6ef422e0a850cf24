package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository;

import zt.d_2;
import zt.g_2;

public final class ExternalIdSyncUseCase_Factory implements d_2 {
  private final g_2 externalIdsRepositoryProvider;

  private final g_2 rdcpConnectionCheckUseCaseProvider;

  private final g_2 dispatchersProvider;

  private ExternalIdSyncUseCase_Factory(
      g_2 externalIdsRepositoryProvider,
      g_2 rdcpConnectionCheckUseCaseProvider,
      g_2 dispatchersProvider) {
    this.externalIdsRepositoryProvider = externalIdsRepositoryProvider;
    this.rdcpConnectionCheckUseCaseProvider = rdcpConnectionCheckUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ExternalIdSyncUseCase get() {
    // The RDCPConnectionCheckUseCase provider is resolved on every call, so whether that instance
    // is shared depends on the provider alone.
    return newInstance((ExternalIdsRepository) externalIdsRepositoryProvider.get(), (RDCPConnectionCheckUseCase) rdcpConnectionCheckUseCaseProvider.get(), (DispatcherProvider) dispatchersProvider.get());
  }

  /**
   * The three providers are interchangeable by type. Passing them out of order compiles but fails
   * with a ClassCastException on the first get().
   */
  public static ExternalIdSyncUseCase_Factory create(
      g_2 externalIdsRepositoryProvider,
      g_2 rdcpConnectionCheckUseCaseProvider,
      g_2 dispatchersProvider) {
    return new ExternalIdSyncUseCase_Factory(externalIdsRepositoryProvider, rdcpConnectionCheckUseCaseProvider, dispatchersProvider);
  }

  public static ExternalIdSyncUseCase newInstance(ExternalIdsRepository externalIdsRepository,
      RDCPConnectionCheckUseCase rdcpConnectionCheckUseCase,
      DispatcherProvider dispatchers) {
    return new ExternalIdSyncUseCase(externalIdsRepository, rdcpConnectionCheckUseCase, dispatchers);
  }
}
