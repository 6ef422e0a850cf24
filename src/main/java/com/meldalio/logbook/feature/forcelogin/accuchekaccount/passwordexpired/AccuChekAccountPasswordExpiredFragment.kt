/*
 * Shows the screen for an expired account password and turns its two button taps into view-model
 * actions. `onCreate` first injects the fragment, which fills `viewModel`. It then binds the
 * clicks each time the view starts. Each tap becomes `Action.SignIn` or `Action.SignOut` and is
 * dispatched to the retained view model.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.forcelogin.ForceLoginInjector
import com.meldalio.logbook.feature.forcelogin.R
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired.AccuChekAccountPasswordExpiredViewModel.Action
import com.meldalio.logbook.feature.forcelogin.databinding.FragmentAccuChekAccountPasswordExpiredBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class AccuChekAccountPasswordExpiredFragment :
    Fragment(R.layout.fragment_accu_chek_account_password_expired) {

    private val binding by viewBinding(FragmentAccuChekAccountPasswordExpiredBinding::bind)
    /**
     * Set only by `inject(this)` in `onCreate`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    internal lateinit var viewModel: RetainedViewModel<AccuChekAccountPasswordExpiredViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        // After the base call, the injector is looked up by class and id and cast; a lookup that
        // returns another type throws `ClassCastException` here.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ForceLoginInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                )
            ) as ForceLoginInjector
        ).inject(this)
        // The click collectors are launched in the scope this helper supplies, so they end when
        // that scope is cancelled.
        launchWhenViewStartedCancelWhenViewStopped { bindActions(this) }
    }

    private fun bindActions(scope: CoroutineScope) {
        // `launchIn` ties each collector to `scope`, so no dispatch outlives it.
        binding.accuChekSignInButton.throttledClicks()
            .map { Action.SignIn }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)

        binding.accuChekSignOutButton.throttledClicks()
            .map { Action.SignOut }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)
    }

    /**
     * Carries the two callbacks for the destination's sign-in and sign-out outcomes.
     */
    data class Args(
        val onSignIn: () -> Unit,
        val onSignOut: () -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(AccuChekAccountPasswordExpiredFragment::class)
}
