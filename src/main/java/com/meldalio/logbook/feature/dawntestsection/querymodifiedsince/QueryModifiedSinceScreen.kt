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

class QueryModifiedSinceScreen(
    private val viewModel: QueryModifiedSinceViewModel,
) : ComposeScreen {

    /**
     * The three untyped values are passed through unchanged, so the caller decides what they mean.
     */
    data class Args(val onGoToDetail: (Any?, Any?, Any?) -> Unit) : DestinationArgs

    /**
     * Besides state, the view receives the view model's external effects.
     */
    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            val state = viewModel.collectState()
            QueryModifiedSinceView(
                state = state,
                externalEffects = viewModel.externalEffects,
                onAction = viewModel::dispatch
            )
        }
    }

    /**
     * Unlike the paging destination, this one takes Args and passes true as the first flag. The
     * screen comes from the section injector.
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
