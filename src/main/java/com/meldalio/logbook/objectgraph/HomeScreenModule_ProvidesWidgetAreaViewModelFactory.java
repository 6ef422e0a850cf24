/*
 * Builds WidgetAreaViewModel instances for Dagger by delegating to
 * HomeScreenModule.providesWidgetAreaViewModel. The constructor and create() store the module and
 * two Providers. Each get() pulls one MessageWidgetTrackingUseCase and one
 * WidgetViewModelsProvider, then passes them through the static providesWidgetAreaViewModel, which
 * rejects a null result.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.features.home.ui.usecases.MessageWidgetTrackingUseCase;
import com.meldalio.logbook.features.home.ui.widgets.WidgetAreaViewModel;
import com.meldalio.logbook.features.home.ui.widgets.WidgetViewModelsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvidesWidgetAreaViewModelFactory implements Factory<WidgetAreaViewModel> {
  private final HomeScreenModule module;

  /**
   * This Provider is asked again on every get(), because the factory keeps no cached result;
   * whether instances are reused depends on how these Providers are bound.
   */
  private final Provider<MessageWidgetTrackingUseCase> messageWidgetTrackingUseCaseProvider;

  private final Provider<WidgetViewModelsProvider> widgetViewModelsProvider;

  public HomeScreenModule_ProvidesWidgetAreaViewModelFactory(
      HomeScreenModule module,
      Provider<MessageWidgetTrackingUseCase> messageWidgetTrackingUseCaseProvider,
      Provider<WidgetViewModelsProvider> widgetViewModelsProvider) {
    this.module = module;
    this.messageWidgetTrackingUseCaseProvider = messageWidgetTrackingUseCaseProvider;
    this.widgetViewModelsProvider = widgetViewModelsProvider;
  }

  @Override
  public WidgetAreaViewModel get() {
    // Dependencies are pulled in parameter order, use case before widget provider, so any side
    // effects of those Providers run in that order on each call.
    return providesWidgetAreaViewModel(module, messageWidgetTrackingUseCaseProvider.get(), widgetViewModelsProvider.get());
  }

  public static HomeScreenModule_ProvidesWidgetAreaViewModelFactory create(
      HomeScreenModule module,
      Provider<MessageWidgetTrackingUseCase> messageWidgetTrackingUseCaseProvider,
      Provider<WidgetViewModelsProvider> widgetViewModelsProvider) {
    return new HomeScreenModule_ProvidesWidgetAreaViewModelFactory(module, messageWidgetTrackingUseCaseProvider, widgetViewModelsProvider);
  }

  public static WidgetAreaViewModel providesWidgetAreaViewModel(HomeScreenModule instance,
      MessageWidgetTrackingUseCase messageWidgetTrackingUseCase,
      WidgetViewModelsProvider widgetViewModelsProvider) {
    // Checks the module's return value with Dagger's checkNotNullFromProvides, which throws
    // NullPointerException if the module method returned null, so a null ViewModel never enters
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesWidgetAreaViewModel(messageWidgetTrackingUseCase, widgetViewModelsProvider));
  }
}
