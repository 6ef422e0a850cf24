/*
 * Dagger factory that assembles the web content URL use case from six dependencies: backend store,
 * dispatcher, change-password HTTP service, resources, user session and the clinical-trial build
 * check. The constructor or create stores the providers, get resolves them and hands the results
 * to newInstance, which calls the use case constructor. The stored providers are the only state,
 * and every get constructs a new use case, so callers that need one shared instance must scope it
 * elsewhere.
 */
package com.meldalio.logbook.common.rochediabetesaccount.web;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideRocheDiabetesWebContentUrlUseCase_Factory implements Factory<ProvideRocheDiabetesWebContentUrlUseCase> {
  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Supplies the change-password HTTP service, which the use case receives as its third
   * constructor argument.
   */
  private final Provider<RocheDiabetesChangePasswordHttpService> rocheDiabetesChangePasswordHttpServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  /**
   * Supplies the clinical-trial build check passed last to the use case.
   */
  private final Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider;

  /**
   * Only stores the six providers. None is resolved until get(), so a dependency that changes
   * between calls is picked up freshly each time.
   */
  public ProvideRocheDiabetesWebContentUrlUseCase_Factory(
      Provider<BackendStore> backendStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RocheDiabetesChangePasswordHttpService> rocheDiabetesChangePasswordHttpServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    this.backendStoreProvider = backendStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.rocheDiabetesChangePasswordHttpServiceProvider = rocheDiabetesChangePasswordHttpServiceProvider;
    this.resourceProvider = resourceProvider;
    this.userSessionProvider = userSessionProvider;
    this.isClinicalTrialBuildProvider = isClinicalTrialBuildProvider;
  }

  @Override
  public ProvideRocheDiabetesWebContentUrlUseCase get() {
    // Resolves each provider exactly once per call, left to right in newInstance's parameter
    // order; if one provider throws, the ones after it are not resolved and no use case is built.
    return newInstance(backendStoreProvider.get(), dispatcherProvider.get(), rocheDiabetesChangePasswordHttpServiceProvider.get(), resourceProvider.get(), userSessionProvider.get(), isClinicalTrialBuildProvider.get());
  }

  /**
   * Static entry point with the same six arguments and order as the constructor, returning a new
   * factory on each call rather than a shared one.
   */
  public static ProvideRocheDiabetesWebContentUrlUseCase_Factory create(
      Provider<BackendStore> backendStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RocheDiabetesChangePasswordHttpService> rocheDiabetesChangePasswordHttpServiceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<UserSessionProvider> userSessionProvider,
      Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    return new ProvideRocheDiabetesWebContentUrlUseCase_Factory(backendStoreProvider, dispatcherProvider, rocheDiabetesChangePasswordHttpServiceProvider, resourceProvider, userSessionProvider, isClinicalTrialBuildProvider);
  }

  /**
   * Lets callers that already hold all six dependencies build the use case without providers.
   * Arguments are passed through unchanged.
   */
  public static ProvideRocheDiabetesWebContentUrlUseCase newInstance(
      BackendStore backendStore, DispatcherProvider dispatcher,
      RocheDiabetesChangePasswordHttpService changePasswordHttpService,
      ResourceProvider resourceProvider, UserSessionProvider userSessionProvider,
      IsClinicalTrialBuildUseCase isClinicalTrialBuild) {
    // Argument order mirrors the use case constructor, so adding or reordering a dependency means
    // changing the fields, constructor, create, get and this call together.
    return new ProvideRocheDiabetesWebContentUrlUseCase(backendStore, dispatcher, changePasswordHttpService, resourceProvider, userSessionProvider, isClinicalTrialBuild);
  }
}
