/*
 * Defines the data point list destination: a Compose screen that turns user input into view model
 * actions, and a companion destination that gets that screen from the section's compose injector.
 * On composition, the screen starts the options menu provider outside the theme. It then collects
 * the view model's state inside MeldaLioTheme and renders it with DataPointListView, passing the
 * view model's dispatch as the action callback.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionComposeInjector
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilter
import com.meldalio.ui.base.MeldaLioTheme
import com.quanoto.rmf.dawn.datapoint.DataPointId
import java.time.ZonedDateTime
import kotlin.reflect.KClass

/**
 * The view model is supplied from outside, and the content lambda captures it, so every
 * composition of this screen talks to the same instance.
 */
class DataPointListScreen(
    viewModel: DataPointListViewModel,
) : ComposeScreen {

    /**
     * remember keyed on viewModel keeps one dispatch reference across recompositions, so the menu
     * provider gets a stable callback unless the view model itself changes.
     */
    override val content: @Composable () -> Unit = {
        val onAction = remember(viewModel) { viewModel::dispatch }
        LaunchDataPointListMenuProvider(onAction)
        MeldaLioTheme(true) {
            val state = viewModel.collectState()
            val onStateAction = remember(viewModel) { viewModel::dispatch }
            // User events from the view go back through dispatch, the same entry point the menu
            // items use.
            DataPointListView(state, onStateAction)
        }
    }

    /**
     * Navigation callbacks for this destination. onGoToDetail takes a data point id, a time and a
     * type. onGoToFilterDataTypes takes the current filter and a callback that receives the chosen
     * one.
     */
    data class Args(
        val onGoToDetail: (DataPointId, ZonedDateTime, KClass<*>) -> Unit,
        val onGoToSync: () -> Unit,
        val onGoToPruning: () -> Unit,
        val onGoToQueryModifiedSince: () -> Unit,
        val onGoToDelete: () -> Unit,
        val onGoToFilterDataTypes: (DataPointFilter, (DataPointFilter) -> Unit) -> Unit,
        val onAddDataPoint: () -> Unit
    ) : DestinationArgs

    // The screen is resolved from the section's compose injector.
    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            (Injectors.get(
                InjectorArgs(
                    context,
                    DawnTestSectionComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                )
            ) as DawnTestSectionComposeInjector).dataPointListScreen
        },
    )
}
