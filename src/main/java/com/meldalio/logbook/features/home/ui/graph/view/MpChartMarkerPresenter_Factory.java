/*
 * Supplies MpChartMarkerPresenter to Dagger, with its single MarkerIconProvider dependency taken
 * from the markers package and resolved only when get is called.
 */
package com.meldalio.logbook.features.home.ui.graph.view;

import com.meldalio.logbook.features.home.ui.graph.markers.MarkerIconProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MpChartMarkerPresenter_Factory implements Factory<MpChartMarkerPresenter> {
  private final Provider<MarkerIconProvider> markerIconProvider;

  public MpChartMarkerPresenter_Factory(Provider<MarkerIconProvider> markerIconProvider) {
    this.markerIconProvider = markerIconProvider;
  }

  /**
   * Produces a new presenter on each call; any sharing of a MarkerIconProvider across presenters
   * comes from that provider's own binding.
   */
  @Override
  public MpChartMarkerPresenter get() {
    return newInstance(markerIconProvider.get());
  }

  public static MpChartMarkerPresenter_Factory create(
      Provider<MarkerIconProvider> markerIconProvider) {
    return new MpChartMarkerPresenter_Factory(markerIconProvider);
  }

  public static MpChartMarkerPresenter newInstance(MarkerIconProvider markerIconProvider) {
    return new MpChartMarkerPresenter(markerIconProvider);
  }
}
