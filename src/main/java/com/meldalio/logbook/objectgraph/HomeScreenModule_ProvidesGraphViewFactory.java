/*
 * Builds the home-screen graph view from six collaborators: the chart line, limit line, hour line
 * and out-of-bounds indicator use cases, a marker presenter and an indicator presenter. The
 * factory keeps one provider per collaborator. get() resolves all six and hands them to the
 * home-screen module's providesGraphView, which constructs a GraphViewImpl. The static helper
 * wraps that call with a non-null check, so a null view from the module never leaves this class.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.features.home.ui.graph.GraphView;
import com.meldalio.logbook.features.home.ui.graph.view.GetMpChartHourLinesUseCase;
import com.meldalio.logbook.features.home.ui.graph.view.GetMpChartLimitLinesUseCase;
import com.meldalio.logbook.features.home.ui.graph.view.GetMpChartLinesUseCase;
import com.meldalio.logbook.features.home.ui.graph.view.GetMpChartOutOfBoundsIndicatorsUseCase;
import com.meldalio.logbook.features.home.ui.graph.view.MpChartIndicatorPresenter;
import com.meldalio.logbook.features.home.ui.graph.view.MpChartMarkerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvidesGraphViewFactory implements Factory<GraphView> {
  /**
   * Module instance whose providesGraphView does the actual construction; it is kept so get() can
   * call the instance method.
   */
  private final HomeScreenModule module;

  private final Provider<GetMpChartLinesUseCase> getMpChartLinesUseCaseProvider;

  private final Provider<GetMpChartLimitLinesUseCase> getMpChartLimitLinesUseCaseProvider;

  private final Provider<GetMpChartHourLinesUseCase> getMpChartHourLinesUseCaseProvider;

  private final Provider<GetMpChartOutOfBoundsIndicatorsUseCase> getMpChartOutOfBoundsIndicatorsUseCaseProvider;

  private final Provider<MpChartMarkerPresenter> mpChartMarkerPresenterProvider;

  private final Provider<MpChartIndicatorPresenter> mpChartIndicatorPresenterProvider;

  /**
   * Stores the providers without resolving them, so building the factory triggers no collaborator
   * construction.
   */
  public HomeScreenModule_ProvidesGraphViewFactory(HomeScreenModule module,
      Provider<GetMpChartLinesUseCase> getMpChartLinesUseCaseProvider,
      Provider<GetMpChartLimitLinesUseCase> getMpChartLimitLinesUseCaseProvider,
      Provider<GetMpChartHourLinesUseCase> getMpChartHourLinesUseCaseProvider,
      Provider<GetMpChartOutOfBoundsIndicatorsUseCase> getMpChartOutOfBoundsIndicatorsUseCaseProvider,
      Provider<MpChartMarkerPresenter> mpChartMarkerPresenterProvider,
      Provider<MpChartIndicatorPresenter> mpChartIndicatorPresenterProvider) {
    this.module = module;
    this.getMpChartLinesUseCaseProvider = getMpChartLinesUseCaseProvider;
    this.getMpChartLimitLinesUseCaseProvider = getMpChartLimitLinesUseCaseProvider;
    this.getMpChartHourLinesUseCaseProvider = getMpChartHourLinesUseCaseProvider;
    this.getMpChartOutOfBoundsIndicatorsUseCaseProvider = getMpChartOutOfBoundsIndicatorsUseCaseProvider;
    this.mpChartMarkerPresenterProvider = mpChartMarkerPresenterProvider;
    this.mpChartIndicatorPresenterProvider = mpChartIndicatorPresenterProvider;
  }

  @Override
  public GraphView get() {
    // Providers are resolved left to right in the order of providesGraphView's parameters. Because
    // the module method is unscoped, every call yields a new GraphViewImpl, so a caller that needs
    // one shared view must keep the result.
    return providesGraphView(module, getMpChartLinesUseCaseProvider.get(), getMpChartLimitLinesUseCaseProvider.get(), getMpChartHourLinesUseCaseProvider.get(), getMpChartOutOfBoundsIndicatorsUseCaseProvider.get(), mpChartMarkerPresenterProvider.get(), mpChartIndicatorPresenterProvider.get());
  }

  /**
   * Same as the constructor; no provider is checked for null here, so a missing one fails only at
   * get().
   */
  public static HomeScreenModule_ProvidesGraphViewFactory create(HomeScreenModule module,
      Provider<GetMpChartLinesUseCase> getMpChartLinesUseCaseProvider,
      Provider<GetMpChartLimitLinesUseCase> getMpChartLimitLinesUseCaseProvider,
      Provider<GetMpChartHourLinesUseCase> getMpChartHourLinesUseCaseProvider,
      Provider<GetMpChartOutOfBoundsIndicatorsUseCase> getMpChartOutOfBoundsIndicatorsUseCaseProvider,
      Provider<MpChartMarkerPresenter> mpChartMarkerPresenterProvider,
      Provider<MpChartIndicatorPresenter> mpChartIndicatorPresenterProvider) {
    return new HomeScreenModule_ProvidesGraphViewFactory(module, getMpChartLinesUseCaseProvider, getMpChartLimitLinesUseCaseProvider, getMpChartHourLinesUseCaseProvider, getMpChartOutOfBoundsIndicatorsUseCaseProvider, mpChartMarkerPresenterProvider, mpChartIndicatorPresenterProvider);
  }

  /**
   * Accepts already-resolved collaborators, letting a caller build the view without providers;
   * NullPointerException is thrown if the module returns null.
   */
  public static GraphView providesGraphView(HomeScreenModule instance,
      GetMpChartLinesUseCase getLinesUseCase, GetMpChartLimitLinesUseCase getLimitLinesUseCase,
      GetMpChartHourLinesUseCase getHourLinesUseCase,
      GetMpChartOutOfBoundsIndicatorsUseCase getOutOfBoundsIndicatorsUseCase,
      MpChartMarkerPresenter markerPresenter, MpChartIndicatorPresenter indicatorPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesGraphView(getLinesUseCase, getLimitLinesUseCase, getHourLinesUseCase, getOutOfBoundsIndicatorsUseCase, markerPresenter, indicatorPresenter));
  }
}
