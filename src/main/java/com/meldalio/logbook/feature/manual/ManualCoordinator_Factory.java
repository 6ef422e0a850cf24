/*
 * Dagger factory for ManualCoordinator, which gathers five dependencies: resources, the
 * manual-showing use case, the CGM manual request use case, a navigation destination for
 * LogbookManualCoordinator, and a DeeplinkUsecase. create captures the providers through the
 * private constructor. get resolves them and delegates to newInstance, which calls the
 * ManualCoordinator constructor.
 */
package com.meldalio.logbook.feature.manual;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.cgm.api.RequestCgmManualUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManualCoordinator_Factory implements Factory<ManualCoordinator> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ShowManualUseCase> showManualProvider;

  private final Provider<RequestCgmManualUseCase> requestCgmManualUseCaseProvider;

  /**
   * Supplies a CoordinatorDestination typed by LogbookManualCoordinator and its Args, so
   * ManualCoordinator receives a destination object rather than a LogbookManualCoordinator
   * instance.
   */
  private final Provider<CoordinatorDestination<LogbookManualCoordinator, LogbookManualCoordinator.Args>> logbookManualCoordinatorProvider;

  private final Provider<DeeplinkUsecase> deeplinkUsecaseProvider;

  private ManualCoordinator_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ShowManualUseCase> showManualProvider,
      Provider<RequestCgmManualUseCase> requestCgmManualUseCaseProvider,
      Provider<CoordinatorDestination<LogbookManualCoordinator, LogbookManualCoordinator.Args>> logbookManualCoordinatorProvider,
      Provider<DeeplinkUsecase> deeplinkUsecaseProvider) {
    this.resourceProvider = resourceProvider;
    this.showManualProvider = showManualProvider;
    this.requestCgmManualUseCaseProvider = requestCgmManualUseCaseProvider;
    this.logbookManualCoordinatorProvider = logbookManualCoordinatorProvider;
    this.deeplinkUsecaseProvider = deeplinkUsecaseProvider;
  }

  @Override
  public ManualCoordinator get() {
    // Each provider is queried once per call, in the same order as the constructor parameters, and
    // a new ManualCoordinator results every time.
    return newInstance(resourceProvider.get(), showManualProvider.get(), requestCgmManualUseCaseProvider.get(), logbookManualCoordinatorProvider.get(), deeplinkUsecaseProvider.get());
  }

  public static ManualCoordinator_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ShowManualUseCase> showManualProvider,
      Provider<RequestCgmManualUseCase> requestCgmManualUseCaseProvider,
      Provider<CoordinatorDestination<LogbookManualCoordinator, LogbookManualCoordinator.Args>> logbookManualCoordinatorProvider,
      Provider<DeeplinkUsecase> deeplinkUsecaseProvider) {
    return new ManualCoordinator_Factory(resourceProvider, showManualProvider, requestCgmManualUseCaseProvider, logbookManualCoordinatorProvider, deeplinkUsecaseProvider);
  }

  /**
   * Static entry point for building a ManualCoordinator from ready dependencies without providers.
   * get also goes through here, so the constructor is called in exactly one place.
   */
  public static ManualCoordinator newInstance(ResourceProvider resourceProvider,
      ShowManualUseCase showManual, RequestCgmManualUseCase requestCgmManualUseCase,
      CoordinatorDestination<LogbookManualCoordinator, LogbookManualCoordinator.Args> logbookManualCoordinator,
      DeeplinkUsecase deeplinkUsecase) {
    return new ManualCoordinator(resourceProvider, showManual, requestCgmManualUseCase, logbookManualCoordinator, deeplinkUsecase);
  }
}
