/*
 * Builds MpChartMarkerPresenter objects for Dagger from a stored Provider of MarkerIconProvider;
 * each get call resolves an icon provider and hands it through newInstance to the presenter
 * constructor, so no presenter is cached.
 */
package com.meldalio.logbook.common.graph.mpchart;

import com.meldalio.logbook.common.graph.marker.MarkerIconProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MpChartMarkerPresenter_Factory implements Factory<MpChartMarkerPresenter> {
  private final Provider<MarkerIconProvider> markerIconProvider;

  public MpChartMarkerPresenter_Factory(Provider<MarkerIconProvider> markerIconProvider) {
    this.markerIconProvider = markerIconProvider;
  }

  @Override
  public MpChartMarkerPresenter get() {
    return newInstance(markerIconProvider.get());
  }

  public static MpChartMarkerPresenter_Factory create(
      Provider<MarkerIconProvider> markerIconProvider) {
    return new MpChartMarkerPresenter_Factory(markerIconProvider);
  }

  /**
   * Builds a presenter directly from an icon provider the caller already has.
   */
  public static MpChartMarkerPresenter newInstance(MarkerIconProvider markerIconProvider) {
    return new MpChartMarkerPresenter(markerIconProvider);
  }
}
