/*
 * Dagger factory for UpdateBackendAndFetchEmailByUserIdUseCase, which is built from a
 * ProbeEmailHttpService and a use case that updates the selected backend when needed. create
 * stores a Provider for each dependency. get asks the probe-service provider first, then the
 * backend-update provider, and hands both values to newInstance, which calls the constructor
 * directly. LoginViewModel_Factory pulls this use case as one of its inputs when it builds a
 * LoginViewModel.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login;

import com.meldalio.logbook.common.accuchekaccount.UpdateSelectedBackendIfNecessaryUseCase;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.userid.ProbeEmailHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateBackendAndFetchEmailByUserIdUseCase_Factory implements Factory<UpdateBackendAndFetchEmailByUserIdUseCase> {
  private final Provider<ProbeEmailHttpService> probeEmailHttpServiceProvider;

  private final Provider<UpdateSelectedBackendIfNecessaryUseCase> updateSelectedBackendIfNecessaryProvider;

  private UpdateBackendAndFetchEmailByUserIdUseCase_Factory(
      Provider<ProbeEmailHttpService> probeEmailHttpServiceProvider,
      Provider<UpdateSelectedBackendIfNecessaryUseCase> updateSelectedBackendIfNecessaryProvider) {
    this.probeEmailHttpServiceProvider = probeEmailHttpServiceProvider;
    this.updateSelectedBackendIfNecessaryProvider = updateSelectedBackendIfNecessaryProvider;
  }

  @Override
  public UpdateBackendAndFetchEmailByUserIdUseCase get() {
    // Values are fetched on each call, so every get builds a new use case; any sharing comes from
    // the providers passed to create.
    return newInstance(probeEmailHttpServiceProvider.get(), updateSelectedBackendIfNecessaryProvider.get());
  }

  public static UpdateBackendAndFetchEmailByUserIdUseCase_Factory create(
      Provider<ProbeEmailHttpService> probeEmailHttpServiceProvider,
      Provider<UpdateSelectedBackendIfNecessaryUseCase> updateSelectedBackendIfNecessaryProvider) {
    return new UpdateBackendAndFetchEmailByUserIdUseCase_Factory(probeEmailHttpServiceProvider, updateSelectedBackendIfNecessaryProvider);
  }

  public static UpdateBackendAndFetchEmailByUserIdUseCase newInstance(
      ProbeEmailHttpService probeEmailHttpService,
      UpdateSelectedBackendIfNecessaryUseCase updateSelectedBackendIfNecessary) {
    return new UpdateBackendAndFetchEmailByUserIdUseCase(probeEmailHttpService, updateSelectedBackendIfNecessary);
  }
}
