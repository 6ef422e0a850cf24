/*
 * Builds SearchResultsAdapter instances from a fixed set of tile, image, feature, glucose colour,
 * graph, dispatcher and time-formatting dependencies plus a CoroutineScope supplied at each call.
 * The dependencies are held once, and the scope is the only input that changes between adapters.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.graph.ConvertTherapyGraphDataToDataSetsUseCase
import com.meldalio.logbook.common.graph.limitlines.LimitLineProvider
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.therapygraph.activity.ActivitySectionProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Every adapter this instance builds gets the same dependency objects, so replacing one here
 * changes it for all of them.
 */
internal class SearchResultsAdapterFactory(
    private val tileValueConverter: TileValueConverter,
    private val imageLoader: AuthorizedImageLoader,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val glucoseConcentrationZoneColors: GlucoseConcentrationZoneColors,
    private val limitLineProvider: LimitLineProvider,
    private val graphMarkerConverter: GraphMarkerConverter,
    private val outOfBoundsIndicatorProvider: OutOfBoundsIndicatorProvider,
    private val activitySectionProvider: ActivitySectionProvider,
    private val convertToDataSets: ConvertTherapyGraphDataToDataSetsUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val timeFormatter: TimeFormatter,
) {
    /**
     * As an invoke operator it is called as factory(scope); the adapter gets the caller's scope
     * rather than one owned by the factory.
     */
    operator fun invoke(scope: CoroutineScope): SearchResultsAdapter {
        // A new adapter is created on every call with nothing cached; named arguments keep the
        // wiring correct even though convertToDataSets and activitySectionProvider are listed in a
        // different order than in the constructor.
        return SearchResultsAdapter(
            scope = scope,
            tileValueConverter = tileValueConverter,
            imageLoader = imageLoader,
            enabledFeatureProvider = enabledFeatureProvider,
            glucoseConcentrationZoneColors = glucoseConcentrationZoneColors,
            limitLineProvider = limitLineProvider,
            graphMarkerConverter = graphMarkerConverter,
            outOfBoundsIndicatorProvider = outOfBoundsIndicatorProvider,
            convertToDataSets = convertToDataSets,
            activitySectionProvider = activitySectionProvider,
            dispatcherProvider = dispatcherProvider,
            timeFormatter = timeFormatter,
        )
    }
}
