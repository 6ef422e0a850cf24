/*
 * Supplies the WidgetAreaViewModel binding through HomeModule.providesWidgetAreaViewModel. It
 * feeds that method a message-widget tracking use case and the source of the individual widget
 * view models. get() resolves both from their Providers at call time. The static helper performs
 * the module call plus the null check, so it can also be used directly when both inputs are
 * already at hand.
 */
package com.meldalio.logbook.product.di.dagger.modules.home;

import com.meldalio.logbook.feature.home.ui.usecases.MessageWidgetTrackingUseCase;
import com.meldalio.logbook.feature.home.ui.widgets.WidgetAreaViewModel;
import com.meldalio.logbook.feature.home.ui.widgets.WidgetViewModelsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesWidgetAreaViewModelFactory implements Factory<WidgetAreaViewModel> {
  private final HomeModule module;

  /**
   * Resolved lazily, so the tracking use case is not created until a view model is requested.
   */
  private final Provider<MessageWidgetTrackingUseCase> messageWidgetTrackingUseCaseProvider;

  /**
   * Hands over the collaborator that yields the per-widget view models; the area view model is
   * built from it.
   */
  private final Provider<WidgetViewModelsProvider> widgetViewModelsProvider;

  public HomeModule_ProvidesWidgetAreaViewModelFactory(HomeModule module,
      Provider<MessageWidgetTrackingUseCase> messageWidgetTrackingUseCaseProvider,
      Provider<WidgetViewModelsProvider> widgetViewModelsProvider) {
    this.module = module;
    this.messageWidgetTrackingUseCaseProvider = messageWidgetTrackingUseCaseProvider;
    this.widgetViewModelsProvider = widgetViewModelsProvider;
  }

  @Override
  public WidgetAreaViewModel get() {
    // The tracking use case is fetched before the widget view model provider, matching argument
    // order, and neither is kept between calls.
    return providesWidgetAreaViewModel(module, messageWidgetTrackingUseCaseProvider.get(), widgetViewModelsProvider.get());
  }

  public static HomeModule_ProvidesWidgetAreaViewModelFactory create(HomeModule module,
      Provider<MessageWidgetTrackingUseCase> messageWidgetTrackingUseCaseProvider,
      Provider<WidgetViewModelsProvider> widgetViewModelsProvider) {
    // Only wraps its arguments; no dependency is resolved until get().
    return new HomeModule_ProvidesWidgetAreaViewModelFactory(module, messageWidgetTrackingUseCaseProvider, widgetViewModelsProvider);
  }

  public static WidgetAreaViewModel providesWidgetAreaViewModel(HomeModule instance,
      MessageWidgetTrackingUseCase messageWidgetTrackingUseCase,
      WidgetViewModelsProvider widgetViewModelsProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesWidgetAreaViewModel(messageWidgetTrackingUseCase, widgetViewModelsProvider));
  }
}
