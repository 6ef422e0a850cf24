/*
 * Binds the details view model to a themed Compose screen and declares the navigation callbacks
 * the screen can fire. The companion destination builds each screen by fetching the feature's
 * compose injector from Injectors for the navigation context, then asking that injector for the
 * details screen. When the navigation contract is applied, Args wraps three of its four callbacks
 * in onlyIfActive. At runtime, state comes from viewModel.collectState into the view, and user
 * actions go back through viewModel::dispatch.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.details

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
import com.meldalio.logbook.common.accuchekaccount.web.AccuChekAccountWebContent
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

/**
 * The constructor is internal, so code outside this module cannot build the screen directly and
 * goes through the companion destination and its injector.
 */
class AccuChekAccountMigrationDetailsScreen internal constructor(
    viewModel: AccuChekAccountMigrationDetailsViewModel,
) : ComposeScreen {

    /**
     * The lambda captures the constructor's view model, so every composition of this screen
     * instance reads from and dispatches to that same view model.
     */
    override val content: @Composable () -> Unit = {
        val state = viewModel.collectState()
        MeldaLioTheme(true) {
            // The view receives only the state and a dispatch method reference; navigation
            // callbacks never reach it directly.
            AccuChekAccountMigrationDetailsView(state, viewModel::dispatch)
        }
    }

    /**
     * Navigation callbacks for the details screen. onMigrate receives the account migration web
     * content to open.
     */
    data class Args(
        val goToMigrationSignIn: () -> Unit,
        val onCancel: () -> Unit,
        val onMigrate: (accountMigration: AccuChekAccountWebContent.AccountMigration) -> Unit,
        val onDeleteAccount: () -> Unit,
    ) : DestinationArgs, ArgsContract {

        /**
         * Returns a new Args in which goToMigrationSignIn, onMigrate and onDeleteAccount are
         * wrapped by argsContract.onlyIfActive, while onCancel is copied unwrapped.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs = Args(
            goToMigrationSignIn = argsContract.onlyIfActive(goToMigrationSignIn),
            onCancel = onCancel,
            onMigrate = argsContract.onlyIfActive(onMigrate),
            onDeleteAccount = argsContract.onlyIfActive(onDeleteAccount),
        )
    }

    // The screen is resolved from the feature's compose injector for the navigation context.
    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            (
                Injectors.get(
                    InjectorArgs(
                        context,
                        AccuChekAccountMigrationComposeInjector::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        context,
                    )
                ) as AccuChekAccountMigrationComposeInjector
                ).accuChekAccountMigrationDetailsScreen()
        },
    )
}
