/*
 * Connects FullFieldSafetyNoticeViewModel to FullFieldSafetyNoticeView as a navigable Compose
 * screen. The companion Destination builds each screen by looking up
 * FieldSafetyNoticeComposeInjector through Injectors with the navigation context and asking it for
 * the screen. Once built, the content runs the view inside MeldaLioTheme. It feeds the view the
 * view model's collected state, sends user actions to dispatch, and passes on the view model's
 * external effects flow.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.full

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.common.inappmessage.network.VigilanceInAppMessage
import com.meldalio.logbook.feature.fieldsafetynotice.FieldSafetyNoticeComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

/**
 * The view model is only a constructor parameter, captured by the content lambda rather than
 * stored in a property.
 */
class FullFieldSafetyNoticeScreen(
    viewModel: FullFieldSafetyNoticeViewModel,
) : ComposeScreen {

    /**
     * Navigation arguments: the notice to show, plus callbacks where acknowledging receives an
     * optional action link and going back takes nothing.
     */
    data class Args(
        val fieldSafetyNotice: VigilanceInAppMessage,
        val onAcknowledge: (actionLink: String?) -> Unit,
        val onGoBackToSummary: () -> Unit,
    ) : DestinationArgs

    // Resolves the screen through the injector registered under the default id.
    companion object : Destination<Args> by ComposeDestination(true, { context: ComposeNavigationContext<Args> ->
        (Injectors.get(
            InjectorArgs(
                context,
                FieldSafetyNoticeComposeInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                context,
            )
        ) as FieldSafetyNoticeComposeInjector).fullFieldSafetyNoticeScreen()
    })

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            // Every user action goes straight to the view model's dispatch, and effects are passed
            // through without transformation.
            FullFieldSafetyNoticeView(
                state = viewModel.collectState(),
                actions = viewModel::dispatch,
                effects = viewModel.externalEffects,
            )
        }
    }
}
