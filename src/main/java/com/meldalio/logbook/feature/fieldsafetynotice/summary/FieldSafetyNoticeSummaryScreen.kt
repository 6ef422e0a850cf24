/*
 * Shows the field safety notice summary as a navigable Compose screen. The content applies the app
 * theme, collects the view model's state and hands that state, along with the view model's
 * dispatch, to the summary view. The companion object is the navigation destination: it looks up
 * the feature's Compose injector through Injectors and asks it for the summary screen. Args carry
 * the notice and the read-more callback into navigation.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.summary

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

class FieldSafetyNoticeSummaryScreen(viewModel: FieldSafetyNoticeSummaryViewModel) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            val state = viewModel.collectState()
            // The view gets dispatch as a function reference, so it can only send Action values
            // and never holds the view model itself.
            FieldSafetyNoticeSummaryView(
                state = state,
                actions = viewModel::dispatch,
            )
        }
    }

    /**
     * These navigation arguments pair the notice with the callback that takes it for reading more.
     */
    data class Args(
        val fieldSafetyNotice: VigilanceInAppMessage,
        val onReadMore: (VigilanceInAppMessage) -> Unit,
    ) : DestinationArgs

    // Resolves the screen through the default injector of the field safety notice feature.
    companion object : Destination<Args> by ComposeDestination(true, { context: ComposeNavigationContext<Args> ->
        (
            Injectors.get(
                InjectorArgs(
                    context,
                    FieldSafetyNoticeComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                )
            ) as FieldSafetyNoticeComposeInjector
            ).fieldSafetyNoticeSummaryScreen()
    })
}
