/*
 * Defines the Compose onboarding screen and its navigation destination. Each time the destination
 * creates a screen, it asks Injectors for AgpOnboardingComposeInjector and takes a new screen
 * built with its view model. The content applies the theme and starts collecting one-off external
 * effects. It then collects state and renders the paged view, passing the same state to the card
 * binding for each page index. Args holds the two callbacks the coordinator supplies.
 */
package com.meldalio.logbook.feature.agponboarding.navigation

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingView
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel
import com.meldalio.logbook.feature.agponboarding.card.agpmultideviceSupport.AgpMultiDeviceSupportCardViewBinding
import com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels.AgpRepresentationBgLevelsCardViewBinding
import com.meldalio.logbook.feature.agponboarding.card.selectbgtargetrange.SelectBgTargetRangeCardViewBinding
import com.meldalio.logbook.feature.agponboarding.di.AgpOnboardingComposeInjector
import com.meldalio.ui.base.MeldaLioTheme
import kotlinx.coroutines.flow.Flow

class AgpOnboardingScreen(
    viewModel: AgpOnboardingViewModel
) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            // Effect collection is bound before the state is read. It stays active for as long as
            // this content is in composition.
            BindExternalEffects(viewModel.externalEffects)
            // Both the view and every card binding receive this same state, and user actions go
            // back through dispatch.
            val state = viewModel.collectState()
            AgpOnboardingView(
                state,
                viewModel::dispatch
            ) { index ->
                // Card page index: 0 = BG level representation, 1 = target range, 2 = multi-device support
                when (index) {
                    // Page indices outside 0 to 2 render nothing, because this when has no else
                    // branch.
                    0 -> AgpRepresentationBgLevelsCardViewBinding(state)
                    1 -> SelectBgTargetRangeCardViewBinding(state)
                    2 -> AgpMultiDeviceSupportCardViewBinding(state)
                }
            }
        }
    }

    /**
     * LaunchedEffect(Unit) starts collecting once and cancels the collection when this leaves
     * composition. It is not restarted if a different flow instance is passed later.
     */
    @Composable
    private fun BindExternalEffects(effectsFlow: Flow<AgpOnboardingViewModel.ExternalEffect>) {
        val activity = LocalActivity.current
        LaunchedEffect(Unit) {
            effectsFlow.collect { effect ->
                when (effect) {
                    is AgpOnboardingViewModel.ExternalEffect.SetAppToBackground -> {
                        // When no Activity is provided, the effect is silently dropped. With
                        // nonRoot true, the task moves back even if this activity is not the task
                        // root.
                        activity?.moveTaskToBack(true)
                    }
                }
            }
        }
    }

    companion object : Destination<Args> by ComposeDestination(
        isStacked = true,
        screenFactory = { context: ComposeNavigationContext<Args> ->
            Injectors.get<AgpOnboardingComposeInjector>(
                InjectorArgs(
                    context,
                    AgpOnboardingComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context
                )
            ).agpOnboardingScreen()
        }
    )

    /**
     * The screen never reads these callbacks itself. The coordinator builds them to open learn
     * more and to finish onboarding.
     */
    data class Args(
        val onLearnMore: () -> Unit,
        val onDoneAction: () -> Unit
    ): DestinationArgs
}
