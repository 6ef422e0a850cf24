/*
 * Shows a bottom-sheet dialog that asks the user to set up device authentication, and reports the
 * outcome only through the two callbacks in Args. onCreate injects argsProvider and authenticator,
 * then registers click and dismissal collectors that run while the view is started. On every
 * resume, including the first, the dialog asks the authenticator whether setup already meets the
 * requested strength and credential usage. If it does, the dialog calls onDismiss itself.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.authentication.android.Authenticator
import com.meldalio.authentication.android.BiometricStrength
import com.meldalio.authentication.android.DeviceCredentialsUsage
import com.meldalio.flowbinding.dialog.dismisses
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.pumpcontrol.common.styles.R
import com.meldalio.pumpcontrol.feature.bolus.BolusInjector
import com.meldalio.pumpcontrol.feature.bolus.databinding.PumpFragmentSetupAuthenticationBinding
import dialog.BaseDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SetupAuthenticationFragment : BaseDialogFragment() {

    private val binding by viewBinding(PumpFragmentSetupAuthenticationBinding::bind)

    data class Args(
        val minimumAuthenticatorStrength: BiometricStrength,
        val allowUsingDeviceCredentials: DeviceCredentialsUsage,
        val onSecurityEnroll: () -> Unit,
        val onDismiss: () -> Unit
    ) : DestinationArgs, ArgsContract {
        // The two requirement values are copied unchanged, while both callbacks are wrapped by
        // argsContract.onlyIfActive before they reach the fragment.
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs = Args(
            minimumAuthenticatorStrength = minimumAuthenticatorStrength,
            allowUsingDeviceCredentials = allowUsingDeviceCredentials,
            onSecurityEnroll = argsContract.onlyIfActive(onSecurityEnroll),
            onDismiss = argsContract.onlyIfActive(onDismiss)
        )
    }

    /**
     * This is read again from the provider on each access rather than cached, so it needs
     * argsProvider to be injected first.
     */
    private val args get() = argsProvider.get()

    /**
     * This is assigned by BolusInjector.inject in onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var argsProvider: DestinationArgsProvider<Args>

    lateinit var authenticator: Authenticator

    override fun getTheme(): Int = R.style.PumpBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection follows the base call and comes before any collector or onResume code that
        // reads args or authenticator.
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                BolusInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as BolusInjector).inject(this)

        // The collectors are cancelled when the view stops and registered again on the next start,
        // so clicks are handled only while the view is started.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            com.meldalio.pumpcontrol.feature.bolus.R.layout.pump_fragment_setup_authentication,
            container,
            false
        )
    }

    /**
     * Dialog dismissal and the close button both lead to onDismiss, and distinctUntilChanged drops
     * repeated equal emissions on each of these flows, while setup clicks are throttled.
     */
    private fun bindViewModel(scope: CoroutineScope): Unit = with(scope) {
        requireDialog().dismisses().distinctUntilChanged()
            .onEach { args.onDismiss() }
            .launchIn(this)

        binding.setupAuthorizationButton
            .throttledClicks()
            .onEach { args.onSecurityEnroll() }
            .launchIn(this)

        binding.closeButton.clicks().distinctUntilChanged()
            .onEach { args.onDismiss() }
            .launchIn(this)
    }

    override fun onResume() {
        super.onResume()
        dismissIfAlreadySetUp()
    }

    /**
     * The check uses the same strength and credential settings that were passed in Args, so a
     * setup that meets them leads straight to onDismiss.
     */
    private fun dismissIfAlreadySetUp() {
        val isAlreadySetUp = authenticator.isAuthenticationSetUp(
            args.minimumAuthenticatorStrength,
            args.allowUsingDeviceCredentials
        )
        if (isAlreadySetUp) {
            args.onDismiss()
        }
    }

    /**
     * The companion takes its Destination behaviour by delegation, with this fragment class as the
     * destination.
     */
    companion object : Destination<Args> by Destination(SetupAuthenticationFragment::class, true)
}
