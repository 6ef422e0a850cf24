/*
 * Builds the NewContentStateProvider by handing two remote patient monitoring repositories and an
 * I/O coroutine scope to the providesNewContentStateProvider method of a held AppModule. The
 * constructor and create only record the module and the three providers. Each get resolves all
 * three providers and routes them through the static method, which also serves callers that
 * already hold the arguments. A null from the module method is rejected before the value leaves
 * the factory. No instance is stored here, so sharing across calls depends on the module method.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository;
import com.meldalio.logbook.sidemenu.newcontentprovider.NewContentStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNewContentStateProviderFactory implements Factory<NewContentStateProvider> {
  private final AppModule module;

  /**
   * Kept as a Provider so the notes repository is looked up only when get runs, not when the
   * factory is built.
   */
  private final Provider<RemotePatientMonitoringNotesRepository> remotePatientMonitoringNotesRepositoryProvider;

  private final Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider;

  /**
   * The coroutine scope is resolved last, after both repositories, because it is the last
   * argument.
   */
  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public AppModule_ProvidesNewContentStateProviderFactory(AppModule module,
      Provider<RemotePatientMonitoringNotesRepository> remotePatientMonitoringNotesRepositoryProvider,
      Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.module = module;
    this.remotePatientMonitoringNotesRepositoryProvider = remotePatientMonitoringNotesRepositoryProvider;
    this.remotePatientMonitoringNoteDetailRepositoryProvider = remotePatientMonitoringNoteDetailRepositoryProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public NewContentStateProvider get() {
    // Resolution follows the argument list: notes repository, then note detail repository, then
    // the coroutine scope. A failure in an earlier provider means the later ones are never asked.
    return providesNewContentStateProvider(module, remotePatientMonitoringNotesRepositoryProvider.get(), remotePatientMonitoringNoteDetailRepositoryProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static AppModule_ProvidesNewContentStateProviderFactory create(AppModule module,
      Provider<RemotePatientMonitoringNotesRepository> remotePatientMonitoringNotesRepositoryProvider,
      Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    // Does no resolution; it only wires the module and providers into a new factory.
    return new AppModule_ProvidesNewContentStateProviderFactory(module, remotePatientMonitoringNotesRepositoryProvider, remotePatientMonitoringNoteDetailRepositoryProvider, ioCoroutineScopeProvider);
  }

  public static NewContentStateProvider providesNewContentStateProvider(AppModule instance,
      RemotePatientMonitoringNotesRepository remotePatientMonitoringNotesRepository,
      RemotePatientMonitoringNoteDetailRepository remotePatientMonitoringNoteDetailRepository,
      IoCoroutineScope ioCoroutineScope) {
    // checkNotNullFromProvides returns its argument when it is non-null and throws a
    // NullPointerException otherwise, so a null provider never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesNewContentStateProvider(remotePatientMonitoringNotesRepository, remotePatientMonitoringNoteDetailRepository, ioCoroutineScope));
  }
}
