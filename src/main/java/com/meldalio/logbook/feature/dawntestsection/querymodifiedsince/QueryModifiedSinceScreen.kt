/*
 * Links QueryModifiedSinceViewModel to its Compose view and registers the screen as a navigation
 * destination that takes Args. The companion gets the screen instance from the section's injector.
 * Content runs inside the theme, collects the state and gives the view that state, the view
 * model's external effects and its dispatch function.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionComposeInjector
import com.meldalio.ui.base.MeldaLioTheme
import com.quanoto.rmf.dawn.datapoint.DataPointId
import java.time.ZonedDateTime
import kotlin.reflect.KClass

/**
 * The constructor is internal, so code outside the module can only get this screen through the
 * companion's injector lookup.
 */
class QueryModifiedSinceScreen internal constructor(
    private val viewModel: QueryModifiedSinceViewModel,
) : ComposeScreen {

    /**
     * Opens the detail of a result item: its data point id, start time and data type.
     */
    data class Args(val onGoToDetail: (DataPointId, ZonedDateTime, KClass<*>) -> Unit) : DestinationArgs

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            val state = viewModel.collectState()
            // Unlike the paging screen, this view also receives externalEffects in addition to
            // state and actions.
            QueryModifiedSinceView(
                state = state,
                externalEffects = viewModel.externalEffects,
                actions = viewModel::dispatch
            )
        }
    }

    /**
     * This destination is typed with Args, so navigating here requires an onGoToDetail callback.
     * The injector result is cast, and the cast throws ClassCastException if the lookup returns
     * another type.
     */
    companion object : Destination<Args> by ComposeDestination(
        true,
        { context: ComposeNavigationContext<Args> ->
            (Injectors.get(
                InjectorArgs(
                    context,
                    DawnTestSectionComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                ),
            ) as DawnTestSectionComposeInjector).queryModifiedSinceScreen
        },
    )
}
