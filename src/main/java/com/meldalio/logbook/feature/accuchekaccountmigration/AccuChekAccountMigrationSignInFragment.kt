/*
 * Presents a screen with an AccuChek sign-in button and a logout button, driven by an injected
 * retained view model. On creation the fragment injects itself, then each time its view starts it
 * collects the view model's state to update the image and texts, and turns button clicks into
 * actions dispatched to the view model. Both collections are cancelled when the view stops and
 * restarted on the next start.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration

import android.os.Bundle
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.strings.R as StringRes
import com.meldalio.logbook.feature.accuchekaccountmigration.databinding.FragmentAccuChekAccountMigrationSignInBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class AccuChekAccountMigrationSignInFragment :
    Fragment(R.layout.fragment_accu_chek_account_migration_sign_in) {

    /**
     * Callbacks carried by the destination arguments; the fragment itself never invokes them.
     */
    data class Args(
        val onLogout: () -> Unit,
        val onSignInWithAccuChek: () -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(AccuChekAccountMigrationSignInFragment::class)

    private val binding by viewBinding(FragmentAccuChekAccountMigrationSignInBinding::bind)

    /**
     * Set by inject() in onCreate; it must be assigned before the bind functions run, or the
     * lateinit access throws.
     */
    internal lateinit var viewModel: RetainedViewModel<AccuChekAccountMigrationSignInViewModel>

    private fun CoroutineScope.bindActions() {
        /**
         * Each click emission is mapped to the sign-in action and dispatched; the collection lives
         * only as long as the receiving scope.
         */
        binding.accuChekSignInButton.throttledClicks().map {
            AccuChekAccountMigrationSignInViewModel.Action.SignInWithAccuChek
        }.onEach {
            viewModel.dispatch(it)
        }.launchIn(this)

        binding.accuChekLogoutButton.throttledClicks().map {
            AccuChekAccountMigrationSignInViewModel.Action.Logout
        }.onEach {
            viewModel.dispatch(it)
        }.launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state.onEach {
            // With white-label enabled the image is hidden and the agnostic headline and
            // description are used; otherwise the image shows with the branded texts.
            binding.accuChekImageView.isGone = it.whiteLabelEnabled

            binding.titleTextView.setText(
                if (it.whiteLabelEnabled)
                    StringRes.string.blockingACAMigrationHeadlineAgnostic
                else
                    StringRes.string.blockingACAMigrationHeadline
            )

            binding.descriptionPartOneTextView.setText(
                if (it.whiteLabelEnabled)
                    StringRes.string.blockingACAMigrationDescriptionAgnostic
                else
                    StringRes.string.blockingACAMigrationDescription
            )

        }.launchIn(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                AccuChekAccountMigrationInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as AccuChekAccountMigrationInjector).inject(this)
        // Binding runs only while the view is started, so binding access never outlives the view.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
        }
    }
}
