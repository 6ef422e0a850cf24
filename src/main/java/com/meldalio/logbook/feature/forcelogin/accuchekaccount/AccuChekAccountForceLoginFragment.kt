/*
 * A screen that asks the user to log in or log out. It gets its view model from the force-login
 * injector in onCreate and shows optional info text from the view model's state. Throttled taps on
 * the login and logout buttons become Login and Logout actions sent to that view model. Args
 * carries two callbacks, and the companion serves as the navigation destination for this fragment.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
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
import com.meldalio.logbook.feature.forcelogin.ForceLoginInjector
import com.meldalio.logbook.feature.forcelogin.R
import com.meldalio.logbook.feature.forcelogin.databinding.FragmentAccuChekAccountForceLoginBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class AccuChekAccountForceLoginFragment :
    Fragment(R.layout.fragment_accu_chek_account_force_login) {

    /**
     * Assigned by ForceLoginInjector.inject in onCreate; as a lateinit, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: RetainedViewModel<AccuChekAccountForceLoginViewModel>

    private val binding by viewBinding(FragmentAccuChekAccountForceLoginBinding::bind)

    /**
     * Both click flows are launched in the receiver scope, so collection stops when that scope is
     * cancelled as the view stops and restarts on the next view start.
     */
    private fun CoroutineScope.bindActions() {
        binding.loginButton.throttledClicks()
            .map { AccuChekAccountForceLoginViewModel.Action.Login }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.logoutButton.throttledClicks()
            .map { AccuChekAccountForceLoginViewModel.Action.Logout }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    data class Args(
        val onLogin: () -> Unit,
        val onLogout: () -> Unit,
    ) : DestinationArgs

    /**
     * Delegates Destination to one built for this class, so navigation names this fragment through
     * its companion together with an Args value.
     */
    companion object : Destination<Args> by Destination(AccuChekAccountForceLoginFragment::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ForceLoginInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as ForceLoginInjector
            ).inject(this)
        launchWhenViewStartedCancelWhenViewStopped { bindActions() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State is read once here, not collected, so later changes to infoText do not update the
        // view; a null infoText hides the text view.
        val state = viewModel.state.value
        val infoText = state.infoText
        binding.infoTextView.isVisible = infoText != null
        binding.infoTextView.text = infoText

        // Apply the system's vertical insets as top and bottom padding of the root view.
        binding.root.setOnApplyVerticalInsets { topInset, bottomInset, _ ->
            binding.root.setPadding(
                binding.root.paddingLeft,
                topInset,
                binding.root.paddingRight,
                bottomInset,
            )
        }
    }
}
