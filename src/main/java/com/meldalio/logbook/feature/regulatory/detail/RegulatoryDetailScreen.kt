/*
 * Binds the regulatory detail view model to a Compose screen and declares how navigation builds
 * that screen. The content collects the view model's state and passes it to RegulatoryDetailView.
 * Actions the view emits go back into the view model through dispatch. The companion object
 * creates the screen by asking Injectors for the feature's RegulatoryInjector, using the
 * navigation context.
 */
package com.meldalio.logbook.feature.regulatory.detail

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.feature.regulatory.RegulatoryInjector
import com.meldalio.ui.base.MeldaLioTheme

class RegulatoryDetailScreen(
    viewModel: RegulatoryDetailViewModel,
) : ComposeScreen {

    override val content = @Composable {
        MeldaLioTheme(true) {
            // Because viewModel::dispatch is passed as a method reference, every action the view
            // emits, currently only ShowUserManual, reaches this same view model.
            val state = viewModel.collectState()
            RegulatoryDetailView(
                state = state,
                onShowManual = viewModel::dispatch,
            )
        }
    }

    /**
     * Arguments carried by navigation: type selects which regulatory content is requested, and
     * onShowManual is a callback that receives a Type.
     */
    data class Args(
        val type: Type,
        val onShowManual: (Type) -> Unit,
    ) : DestinationArgs {

        /**
         * Names the same three cases that RegulatoryDetailView branches on: Logbook,
         * BolusCalculator and Cgm.
         */
        enum class Type {
            Logbook,
            BolusCalculator,
            Cgm,
        }
    }

    // Resolves the screen through the injector registered for the regulatory feature.
    companion object : Destination<Args> by ComposeDestination(false, { context: ComposeNavigationContext<Args> ->
        (Injectors.get(
            InjectorArgs(
                context,
                RegulatoryInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                context,
            ),
        ) as RegulatoryInjector).regulatoryDetailScreen
    })
}
