/*
 * Shows a marketing in-app message as a dialog inside the app theme. The message comes from the
 * view model's collected state, and each user interaction becomes a view model action: close,
 * dismiss request, primary CTA or secondary CTA. The companion object is the navigation
 * destination. It is stacked, and its factory gets the screen from the feature injector instead of
 * constructing it directly.
 */
package com.meldalio.logbook.feature.marketinginappmessage

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.common.imageloader.compose.AnonymousMeldaLioAsyncImageLoader
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage
import com.meldalio.ui.base.MeldaLioTheme

/**
 * The view model and image loader arrive through the constructor. The companion's factory gets a
 * fully built instance from the injector.
 */
class MarketingInAppMessageScreen(
    viewModel: MarketingInAppMessageViewModel,
    asyncImageLoader: AnonymousMeldaLioAsyncImageLoader,
) : ComposeScreen {

    /**
     * The content is a lambda stored once per screen instance, and it captures both constructor
     * parameters.
     */
    override val content: @Composable () -> Unit = {
        MeldaLioTheme {
            // The dialog's message is always taken from this state, never from Args. The message
            // in Args therefore has to reach the view model for anything to appear.
            val state = viewModel.collectState()

            // Every callback only dispatches an action. What closing, dismissing or following a
            // CTA actually does is decided by the view model, not here.
            MarketingInAppMessageDialog(
                marketingInAppMessage = state.message,
                onClose = {
                    viewModel.dispatch(MarketingInAppMessageViewModel.Action.CloseClicked)
                },
                onDismissRequest = {
                    viewModel.dispatch(MarketingInAppMessageViewModel.Action.DismissRequested)
                },
                onPrimaryCTA = {
                    viewModel.dispatch(MarketingInAppMessageViewModel.Action.PrimaryCTAClicked)
                },
                onSecondaryCTA = {
                    viewModel.dispatch(MarketingInAppMessageViewModel.Action.SecondaryCTAClicked)
                },
                asyncImageLoader = asyncImageLoader,
            )
        }
    }

    /**
     * These args carry behaviour as well as data: onDismiss and onNavigateToLink are callbacks.
     * Because they are lambdas, equality between two Args instances depends on callback identity.
     */
    data class Args(
        val message: MarketingInAppMessage,
        val onDismiss: () -> Unit,
        val onNavigateToLink: (String) -> Unit,
    ) : DestinationArgs

    /**
     * Stacked, so the current screen stays beneath while the content shows its dialog over it
     * rather than as a full screen.
     */
    companion object : Destination<Args> by ComposeDestination(
        isStacked = true,
        screenFactory = { context: ComposeNavigationContext<Args> ->
            // Resolves the screen from the feature's injector using the default injector id
            val injector = Injectors.get<MarketingInAppMessageComposeInjector>(
                InjectorArgs(
                    context,
                    MarketingInAppMessageComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                )
            ) as MarketingInAppMessageComposeInjector
            injector.marketingInAppMessageScreen()
        }
    )
}
