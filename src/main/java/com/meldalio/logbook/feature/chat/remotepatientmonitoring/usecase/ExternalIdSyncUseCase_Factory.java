package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExternalIdSyncUseCase_Factory implements Factory {
  private final Provider externalIdsRepositoryProvider;

  private final Provider rdcpConnectionCheckUseCaseProvider;

  private final Provider dispatchersProvider;

  private ExternalIdSyncUseCase_Factory(
      Provider externalIdsRepositoryProvider,
      Provider rdcpConnectionCheckUseCaseProvider,
      Provider dispatchersProvider) {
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
      Provider externalIdsRepositoryProvider,
      Provider rdcpConnectionCheckUseCaseProvider,
      Provider dispatchersProvider) {
    return new ExternalIdSyncUseCase_Factory(externalIdsRepositoryProvider, rdcpConnectionCheckUseCaseProvider, dispatchersProvider);
  }

  public static ExternalIdSyncUseCase newInstance(ExternalIdsRepository externalIdsRepository,
      RDCPConnectionCheckUseCase rdcpConnectionCheckUseCase,
      DispatcherProvider dispatchers) {
    return new ExternalIdSyncUseCase(externalIdsRepository, rdcpConnectionCheckUseCase, dispatchers);
  }
}
