/*
 * Builds GraphDataLoader objects from four dependencies: a CGM repository, a log-entry time-window
 * pager, a marker converter and an out-of-bounds indicator provider. create or the constructor
 * stores their providers. get resolves them and passes the results to newInstance, which calls the
 * GraphDataLoader constructor. GraphViewModel_Factory takes a GraphDataLoader provider as one of
 * its inputs, which is where such a loader feeds in.
 */
package com.meldalio.logbook.features.home.businesslogic.graph;

import com.meldalio.logbook.common.logentry.core.LogEntryTimeWindowPager;
import com.meldalio.logbook.features.home.businesslogic.graph.marker.GraphMarkerConverter;
import com.meldalio.logbook.features.home.businesslogic.graph.outofbounds.OutOfBoundsIndicatorProvider;
import com.meldalio.repos.cgm.CgmRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GraphDataLoader_Factory implements Factory<GraphDataLoader> {
  private final Provider<CgmRepo> cgmRepoProvider;

  private final Provider<LogEntryTimeWindowPager> logEntryTimeWindowPagerProvider;

  private final Provider<GraphMarkerConverter> graphMarkerConverterProvider;

  private final Provider<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider;

  public GraphDataLoader_Factory(Provider<CgmRepo> cgmRepoProvider,
      Provider<LogEntryTimeWindowPager> logEntryTimeWindowPagerProvider,
      Provider<GraphMarkerConverter> graphMarkerConverterProvider,
      Provider<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider) {
    this.cgmRepoProvider = cgmRepoProvider;
    this.logEntryTimeWindowPagerProvider = logEntryTimeWindowPagerProvider;
    this.graphMarkerConverterProvider = graphMarkerConverterProvider;
    this.outOfBoundsIndicatorProvider = outOfBoundsIndicatorProvider;
  }

  // Nothing is cached: every call resolves all four providers again, left to right in constructor
  // order, and builds a new loader. If any provider throws, the exception propagates and no loader
  // is created.
  @Override
  public GraphDataLoader get() {
    return newInstance(cgmRepoProvider.get(), logEntryTimeWindowPagerProvider.get(), graphMarkerConverterProvider.get(), outOfBoundsIndicatorProvider.get());
  }

  public static GraphDataLoader_Factory create(Provider<CgmRepo> cgmRepoProvider,
      Provider<LogEntryTimeWindowPager> logEntryTimeWindowPagerProvider,
      Provider<GraphMarkerConverter> graphMarkerConverterProvider,
      Provider<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider) {
    return new GraphDataLoader_Factory(cgmRepoProvider, logEntryTimeWindowPagerProvider, graphMarkerConverterProvider, outOfBoundsIndicatorProvider);
  }

  // The argument order must match the GraphDataLoader constructor. A change to that constructor
  // needs matching edits here, in get, in create and in the fields.
  public static GraphDataLoader newInstance(CgmRepo cgmRepo,
      LogEntryTimeWindowPager logEntryTimeWindowPager, GraphMarkerConverter graphMarkerConverter,
      OutOfBoundsIndicatorProvider outOfBoundsIndicatorProvider) {
    return new GraphDataLoader(cgmRepo, logEntryTimeWindowPager, graphMarkerConverter, outOfBoundsIndicatorProvider);
  }
}
