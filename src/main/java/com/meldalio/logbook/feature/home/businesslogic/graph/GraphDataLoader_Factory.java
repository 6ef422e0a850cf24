/*
 * Builds GraphDataLoader instances for Dagger from seven providers. create stores the providers;
 * get resolves them and forwards the values to newInstance, which calls the loader constructor.
 * Nothing is resolved before get, so creating the factory builds no dependency.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter;
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider;
import com.meldalio.logbook.common.logentry.core.pager.EntryTimeWindowPager;
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo;
import com.meldalio.ui.components.therapygraph.activity.ActivitySectionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GraphDataLoader_Factory implements Factory<GraphDataLoader> {
  private final Provider<CgmRepo> cgmRepoProvider;

  private final Provider<EntryTimeWindowPager> entryTimeWindowPagerProvider;

  private final Provider<GraphMarkerConverter> graphMarkerConverterProvider;

  /**
   * The field holds a provider of an OutOfBoundsIndicatorProvider, so get returns that provider
   * object itself, not an indicator; the same holds for activitySectionProvider,
   * enabledFeatureProvider and dispatcherProvider below.
   */
  private final Provider<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider;

  private final Provider<ActivitySectionProvider> activitySectionProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private GraphDataLoader_Factory(Provider<CgmRepo> cgmRepoProvider,
      Provider<EntryTimeWindowPager> entryTimeWindowPagerProvider,
      Provider<GraphMarkerConverter> graphMarkerConverterProvider,
      Provider<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider,
      Provider<ActivitySectionProvider> activitySectionProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.cgmRepoProvider = cgmRepoProvider;
    this.entryTimeWindowPagerProvider = entryTimeWindowPagerProvider;
    this.graphMarkerConverterProvider = graphMarkerConverterProvider;
    this.outOfBoundsIndicatorProvider = outOfBoundsIndicatorProvider;
    this.activitySectionProvider = activitySectionProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GraphDataLoader get() {
    // Arguments are evaluated left to right, so cgmRepoProvider is resolved first and
    // dispatcherProvider last; a throwing provider stops the build before any GraphDataLoader
    // exists. Each call makes a new loader.
    return newInstance(cgmRepoProvider.get(), entryTimeWindowPagerProvider.get(), graphMarkerConverterProvider.get(), outOfBoundsIndicatorProvider.get(), activitySectionProvider.get(), enabledFeatureProvider.get(), dispatcherProvider.get());
  }

  /**
   * Sole entry point, as the constructor is private; keeping providers rather than values means
   * each get pulls whatever instances the providers hand out at that moment.
   */
  public static GraphDataLoader_Factory create(Provider<CgmRepo> cgmRepoProvider,
      Provider<EntryTimeWindowPager> entryTimeWindowPagerProvider,
      Provider<GraphMarkerConverter> graphMarkerConverterProvider,
      Provider<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider,
      Provider<ActivitySectionProvider> activitySectionProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GraphDataLoader_Factory(cgmRepoProvider, entryTimeWindowPagerProvider, graphMarkerConverterProvider, outOfBoundsIndicatorProvider, activitySectionProvider, enabledFeatureProvider, dispatcherProvider);
  }

  /**
   * The loader's constructor receives the EntryTimeWindowPager under the parameter name pager;
   * position, not name, ties each value to the constructor, so reordering these parameters must be
   * matched there.
   */
  public static GraphDataLoader newInstance(CgmRepo cgmRepo, EntryTimeWindowPager pager,
      GraphMarkerConverter graphMarkerConverter,
      OutOfBoundsIndicatorProvider outOfBoundsIndicatorProvider,
      ActivitySectionProvider activitySectionProvider,
      EnabledFeatureProvider enabledFeatureProvider, DispatcherProvider dispatcherProvider) {
    return new GraphDataLoader(cgmRepo, pager, graphMarkerConverter, outOfBoundsIndicatorProvider, activitySectionProvider, enabledFeatureProvider, dispatcherProvider);
  }
}
