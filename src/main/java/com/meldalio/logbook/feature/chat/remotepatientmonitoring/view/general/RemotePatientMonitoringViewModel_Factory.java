/*
 * Creates RemotePatientMonitoringViewModel for Dagger from six providers, which cover the
 * view-model scope, the refresh-all use case, the notes and storage repositories, dispatchers and
 * connectivity state. create wraps the providers, and get resolves them and passes the results to
 * the static newInstance, which runs the view-model constructor.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringStorageRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RefreshAllRemotePatientMonitoringDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemotePatientMonitoringViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  private final Provider refreshAllRemotePatientMonitoringDataProvider;

  /**
   * repositoryProvider supplies the notes repository and storageRepositoryProvider the storage
   * repository; if the two were swapped in create, the mistake would only show up as a
   * ClassCastException when get runs.
   */
  private final Provider repositoryProvider;

  private final Provider dispatcherProvider;

  private final Provider connectivityStateProvider;

  private final Provider storageRepositoryProvider;

  /**
   * The refresh use case comes before the notes repository, and the storage repository comes last;
   * create and newInstance keep this same order.
   */
  private RemotePatientMonitoringViewModel_Factory(
      Provider viewModelScopeProvider,
      Provider refreshAllRemotePatientMonitoringDataProvider,
      Provider repositoryProvider,
      Provider dispatcherProvider,
      Provider connectivityStateProvider,
      Provider storageRepositoryProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.refreshAllRemotePatientMonitoringDataProvider = refreshAllRemotePatientMonitoringDataProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public RemotePatientMonitoringViewModel get() {
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (RefreshAllRemotePatientMonitoringDataUseCase) refreshAllRemotePatientMonitoringDataProvider.get(), (RemotePatientMonitoringNotesRepository) repositoryProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (RemotePatientMonitoringStorageRepository) storageRepositoryProvider.get());
  }

  /**
   * The only way to obtain the factory, because the constructor is private.
   */
  public static RemotePatientMonitoringViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider refreshAllRemotePatientMonitoringDataProvider,
      Provider repositoryProvider,
      Provider dispatcherProvider,
      Provider connectivityStateProvider,
      Provider storageRepositoryProvider) {
    return new RemotePatientMonitoringViewModel_Factory(viewModelScopeProvider, refreshAllRemotePatientMonitoringDataProvider, repositoryProvider, dispatcherProvider, connectivityStateProvider, storageRepositoryProvider);
  }

  /**
   * Forwards resolved dependencies unchanged to the view-model constructor in parameter order,
   * with the storage repository last here as well.
   */
  public static RemotePatientMonitoringViewModel newInstance(ViewModelScope viewModelScope,
      RefreshAllRemotePatientMonitoringDataUseCase refreshAllRemotePatientMonitoringData,
      RemotePatientMonitoringNotesRepository repository, DispatcherProvider dispatcherProvider,
      ConnectivityStateProvider connectivityStateProvider,
      RemotePatientMonitoringStorageRepository storageRepository) {
    return new RemotePatientMonitoringViewModel(viewModelScope, refreshAllRemotePatientMonitoringData, repository, dispatcherProvider, connectivityStateProvider, storageRepository);
  }
}
