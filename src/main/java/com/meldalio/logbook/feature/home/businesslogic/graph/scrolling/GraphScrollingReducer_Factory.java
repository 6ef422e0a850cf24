/*
 * Builds GraphScrollingReducer from three use cases: one for visible hour lines, one for the CGM
 * indicator and one for the highlighted marker. The constructor and create only store the
 * providers. get resolves all three providers and forwards them to newInstance, which can also be
 * called with instances that are already built.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling;

import com.meldalio.logbook.common.graph.limitlines.ProvideVisibleHourLinesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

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

  @Override
  public GraphScrollingReducer get() {
    // The providers are resolved in the order of the reducer's constructor parameters, and every
    // call yields a new reducer.
    return newInstance(provideVisibleHourLinesProvider.get(), getCgmIndicatorProvider.get(), getHighlightedMarkerProvider.get());
  }

  public static GraphScrollingReducer_Factory create(
      Provider<ProvideVisibleHourLinesUseCase> provideVisibleHourLinesProvider,
      Provider<GetCgmIndicatorUseCase> getCgmIndicatorProvider,
      Provider<GetHighlightedMarkerUseCase> getHighlightedMarkerProvider) {
    return new GraphScrollingReducer_Factory(provideVisibleHourLinesProvider, getCgmIndicatorProvider, getHighlightedMarkerProvider);
  }

  public static GraphScrollingReducer newInstance(
      ProvideVisibleHourLinesUseCase provideVisibleHourLines,
      GetCgmIndicatorUseCase getCgmIndicator, GetHighlightedMarkerUseCase getHighlightedMarker) {
    // The argument order must match the reducer constructor's parameters: hour lines first, then
    // the CGM indicator, then the highlighted marker.
    return new GraphScrollingReducer(provideVisibleHourLines, getCgmIndicator, getHighlightedMarker);
  }
}
