/*
 * Builds GraphScrollingReducer objects from three use cases: visible hour lines, the CGM indicator
 * and the highlighted marker. The providers are stored at creation and resolved only in get, which
 * forwards the three values to newInstance and so to the reducer constructor.
 * GraphViewModel_Factory also requests the hour-lines and CGM-indicator use case types separately,
 * and its view model also receives a GraphScrollingReducer.
 */
package com.meldalio.logbook.features.home.businesslogic.graph;

import com.meldalio.logbook.features.home.businesslogic.graph.indicator.GetCgmIndicatorUseCase;
import com.meldalio.logbook.features.home.businesslogic.graph.limitlines.ProvideVisibleHourLinesUseCase;
import com.meldalio.logbook.features.home.businesslogic.graph.marker.GetHighlightedMarkerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GraphScrollingReducer_Factory implements Factory<GraphScrollingReducer> {
  private final Provider<ProvideVisibleHourLinesUseCase> provideVisibleHourLinesProvider;

  private final Provider<GetCgmIndicatorUseCase> getCgmIndicatorProvider;

  private final Provider<GetHighlightedMarkerUseCase> getHighlightedMarkerProvider;

  public GraphScrollingReducer_Factory(
      Provider<ProvideVisibleHourLinesUseCase> provideVisibleHourLinesProvider,
      Provider<GetCgmIndicatorUseCase> getCgmIndicatorProvider,
      Provider<GetHighlightedMarkerUseCase> getHighlightedMarkerProvider) {
    this.provideVisibleHourLinesProvider = provideVisibleHourLinesProvider;
    this.getCgmIndicatorProvider = getCgmIndicatorProvider;
    this.getHighlightedMarkerProvider = getHighlightedMarkerProvider;
  }

  // The providers are resolved anew on each call. Whether this reducer and the view model end up
  // sharing one use case object depends on how those bindings are scoped, not on anything in this
  // class.
  @Override
  public GraphScrollingReducer get() {
    return newInstance(provideVisibleHourLinesProvider.get(), getCgmIndicatorProvider.get(), getHighlightedMarkerProvider.get());
  }

  public static GraphScrollingReducer_Factory create(
      Provider<ProvideVisibleHourLinesUseCase> provideVisibleHourLinesProvider,
      Provider<GetCgmIndicatorUseCase> getCgmIndicatorProvider,
      Provider<GetHighlightedMarkerUseCase> getHighlightedMarkerProvider) {
    return new GraphScrollingReducer_Factory(provideVisibleHourLinesProvider, getCgmIndicatorProvider, getHighlightedMarkerProvider);
  }

  // Being static, this method lets a reducer be built from hand-picked use cases without any
  // providers, and get relies on it for the actual construction.
  public static GraphScrollingReducer newInstance(
      ProvideVisibleHourLinesUseCase provideVisibleHourLines,
      GetCgmIndicatorUseCase getCgmIndicator,
      GetHighlightedMarkerUseCase getHighlightedMarker) {
    return new GraphScrollingReducer(provideVisibleHourLines, getCgmIndicator, getHighlightedMarker);
  }
}
