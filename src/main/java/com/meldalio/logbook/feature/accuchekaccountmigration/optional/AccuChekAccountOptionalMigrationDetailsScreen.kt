/*
 * Declares the navigation destination and the Compose content for the optional migration details
 * screen. The companion delegates to a ComposeDestination whose factory fetches the migration
 * compose injector for the navigation context and asks it for this screen. Once built, the screen
 * collects the view model's state, renders the details view inside the theme and sends each user
 * action back to the view model's dispatch.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.optional

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

class AccuChekAccountOptionalMigrationDetailsScreen(
    viewModel: AccuChekAccountOptionalMigrationViewModel
) : ComposeScreen {

    data class Args internal constructor(
        val goToMigrationSignIn: () -> Unit,
        val onCancel: () -> Unit,
        val onMigrate: (AccuChekAccountOptionalMigrationViewModel.Action) -> Unit,
    ) : DestinationArgs, ArgsContract {
        /**
         * Only goToMigrationSignIn and onMigrate are wrapped with onlyIfActive from the contract
         * builder. onCancel is copied into the new Args unwrapped.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs = Args(
            goToMigrationSignIn = argsContract.onlyIfActive(goToMigrationSignIn),
            onCancel = onCancel,
            onMigrate = argsContract.onlyIfActive(onMigrate),
        )
    }

    /**
     * The injector lookup passes the context twice and gives the default id as a string. The
     * result is cast to the migration compose injector, and the cast throws if the lookup returns
     * any other type.
     */
    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            (Injectors.get(
                InjectorArgs(
                    context,
                    AccuChekAccountMigrationComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                )
            ) as AccuChekAccountMigrationComposeInjector)
                .accuChekAccountMigrationDetailsScreen()
        }
    )

    /**
     * The collected state is cast to the details State type that the view takes. The view gets a
     * reference to dispatch, so each action it emits goes straight to the view model's store.
     */
    override val content: @Composable () -> Unit = {
        val state = viewModel.collectState() as AccuChekAccountOptionalMigrationViewModel.State
        MeldaLioTheme(true) {
            AccuChekAccountOptionalMigrationDetailsView(
                state = state,
                actions = viewModel::dispatch
            )
        }
    }
}
