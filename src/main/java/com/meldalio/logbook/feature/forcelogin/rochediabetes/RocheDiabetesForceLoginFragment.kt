/*
 * Shows a forced-login screen whose info text comes from a retained view model, and turns taps on
 * its login and logout buttons into Login and Logout actions dispatched to that view model. The
 * view model is injected in onCreate from the ForceLoginInjector held in the injector store.
 * Injection happens there, before onViewCreated reads the view model's state. Button clicks are
 * collected only while the view is started. Args carries two callbacks for this destination.
 */
package com.meldalio.logbook.feature.forcelogin.rochediabetes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getCurrentState
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.forcelogin.ForceLoginInjector
import com.meldalio.logbook.feature.forcelogin.R
import com.meldalio.logbook.feature.forcelogin.databinding.FragmentRocheDiabetesForceLoginBinding
import com.meldalio.logbook.feature.forcelogin.rochediabetes.RocheDiabetesForceLoginViewModel.Action
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class RocheDiabetesForceLoginFragment :
    Fragment(R.layout.fragment_roche_diabetes_force_login) {
    @Inject
    internal lateinit var viewModel: RetainedViewModel<RocheDiabetesForceLoginViewModel>

    private val binding by viewBinding(FragmentRocheDiabetesForceLoginBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (
            (Injectors as InjectorStore).get(
                InjectorArgs(
                    this,
                    ForceLoginInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as ForceLoginInjector
        ).inject(this)
        // Registered once in onCreate, bindActions runs again each time the view starts and is
        // cancelled when it stops.
        launchWhenViewStartedCancelWhenViewStopped { bindActions() }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The text is read once from the current state, not observed, so later state changes do
        // not update it.
        binding.infoTextView.text = viewModel.getCurrentState().infoText
    }

    private fun CoroutineScope.bindActions() {
        // Each flow is launched in the receiving scope, so it ends when the view stops.
        binding.loginButton.throttledClicks()
            .map { Action.Login }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.logoutButton.throttledClicks()
            .map { Action.Logout }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    data class Args(
        val onLogin: () -> Unit,
        val onLogout: () -> Unit,
    ) : DestinationArgs

    /**
     * The companion delegates Destination to one built from this class, so the class name itself
     * serves as the navigation destination taking Args.
     */
    companion object : Destination<Args> by Destination(RocheDiabetesForceLoginFragment::class)
}
