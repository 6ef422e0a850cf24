/*
 * Supplies a RemotePatientMonitoringSaveCommentUseCase to the dependency graph by delegating to
 * RemotePatientMonitoringUseCaseModule instead of calling a constructor. An instance holds the
 * module and three providers. get resolves the providers when it is called and passes the results
 * to the static helper. The helper calls the module's provides method and rejects a null result.
 * Code that already holds the module and the resolved dependencies can call the helper directly.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di;

import androidx.work.WorkManager;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RemotePatientMonitoringRefreshAllDataUseCase;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RemotePatientMonitoringSaveCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemotePatientMonitoringUseCaseModule_ProvidesRemotePatientMonitoringSaveCommentUseCaseFactory implements Factory<RemotePatientMonitoringSaveCommentUseCase> {
  private final RemotePatientMonitoringUseCaseModule module;

  /**
   * The providers are stored unresolved, so constructing this factory builds none of the
   * dependencies; they are obtained only when get runs.
   */
  private final Provider<RemotePatientMonitoringRefreshAllDataUseCase> refreshAllDataUseCaseProvider;

  private final Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  public RemotePatientMonitoringUseCaseModule_ProvidesRemotePatientMonitoringSaveCommentUseCaseFactory(
      RemotePatientMonitoringUseCaseModule module,
      Provider<RemotePatientMonitoringRefreshAllDataUseCase> refreshAllDataUseCaseProvider,
      Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.module = module;
    this.refreshAllDataUseCaseProvider = refreshAllDataUseCaseProvider;
    this.remotePatientMonitoringNoteDetailRepositoryProvider = remotePatientMonitoringNoteDetailRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public RemotePatientMonitoringSaveCommentUseCase get() {
    // Each call asks all three providers again, so whether the use case and its dependencies are
    // shared or fresh depends on those providers and the module method, not on this class.
    return providesRemotePatientMonitoringSaveCommentUseCase(module, refreshAllDataUseCaseProvider.get(), remotePatientMonitoringNoteDetailRepositoryProvider.get(), workManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same four arguments in the same order.
   */
  public static RemotePatientMonitoringUseCaseModule_ProvidesRemotePatientMonitoringSaveCommentUseCaseFactory create(
      RemotePatientMonitoringUseCaseModule module,
      Provider<RemotePatientMonitoringRefreshAllDataUseCase> refreshAllDataUseCaseProvider,
      Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider<WorkManager> workManagerProvider) {
    return new RemotePatientMonitoringUseCaseModule_ProvidesRemotePatientMonitoringSaveCommentUseCaseFactory(module, refreshAllDataUseCaseProvider, remotePatientMonitoringNoteDetailRepositoryProvider, workManagerProvider);
  }

  public static RemotePatientMonitoringSaveCommentUseCase providesRemotePatientMonitoringSaveCommentUseCase(
      RemotePatientMonitoringUseCaseModule instance,
      RemotePatientMonitoringRefreshAllDataUseCase refreshAllDataUseCase,
      RemotePatientMonitoringNoteDetailRepository remotePatientMonitoringNoteDetailRepository,
      WorkManager workManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesRemotePatientMonitoringSaveCommentUseCase(refreshAllDataUseCase, remotePatientMonitoringNoteDetailRepository, workManager));
  }
}
