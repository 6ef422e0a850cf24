/*
 * Hosts the connection list as a Compose screen: content collects the view model's state, renders
 * it through ConnectionListView inside the OneDs theme, and sends user actions back to the view
 * model's dispatch. A scroll state shared by the list and an effect is reset to the top each time
 * args.onDestinationReselected emits. The companion serves as the Destination and resolves the
 * screen through the ConnectionListInjector returned by Injectors.
 */
package com.meldalio.logbook.feature.connectionlist

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.ui.base.MeldaLioDesignSystem
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ConnectionListScreen(
    viewModel: ConnectionListViewModel,
) : ComposeScreen {

    /**
     * Built once per screen instance, so every read of content returns this same lambda.
     */
    private val contentRoot: @Composable (() -> Unit) = {
        val scrollState = rememberScrollState()

        val args = viewModel.args
        LaunchedEffect(args) {
            // Scroll back to the top whenever the destination is reselected.
            viewModel.args.onDestinationReselected.collectLatest {
                // collectLatest cancels an unfinished scroll when a newer reselection arrives, and
                // LaunchedEffect keyed on args restarts the collection if args change.
                scrollState.scrollTo(0)
            }
        }
        MeldaLioTheme(designSystem = MeldaLioDesignSystem.OneDs, true) {
            val state = viewModel.collectState()
            ConnectionListView(
                state = state,
                scrollState = scrollState,
                onAction = viewModel::dispatch
            )
        }
    }

    override val content: @Composable () -> Unit
        get() = contentRoot

    data class Args(
        val onDestinationReselected: Flow<Unit>,
        val onShowConnection: (action: ConnectionListItemState.Action) -> Unit
    ) : DestinationArgs

    /**
     * The factory casts the Injectors result to ConnectionListInjector and takes its
     * connectionListScreen.
     */
    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            (Injectors.get(
                InjectorArgs(
                    context,
                    ConnectionListInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context
                )
            ) as ConnectionListInjector).connectionListScreen
        }
    )
}
