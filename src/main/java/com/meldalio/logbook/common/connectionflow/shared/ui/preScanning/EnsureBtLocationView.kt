/*
 * Presents a pre-scan screen that asks for a location permission and for Bluetooth and location
 * services to be turned on. Each time the view starts, coroutines forward throttled button clicks
 * to the view model as actions, draw two state flags onto the two buttons, and carry out external
 * effects (a permission prompt or a location-settings resolution dialog). The outcomes of those
 * effects are dispatched back as actions. The permission button's enabled flag also chooses the
 * services button's style, so the two buttons' looks depend on each other.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentEnsurebtlocationViewBinding
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceInjector
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.common.os.permissions.PermissionsHandler
import com.meldalio.logbook.common.os.permissions.requestPermission
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.resources.styles.button.SpringButtonTemplate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class EnsureBtLocationView : FlowFragment(R.layout.fragment_ensurebtlocation_view) {

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<EnsureBtLocationViewModel>

    private val binding by viewBinding(FragmentEnsurebtlocationViewBinding::bind)
    /**
     * Resolved on first use, which happens inside the started-view block, after injection has
     * supplied the view model.
     */
    private val flowRes by lazy {
        viewModel.getDefaultFlowRes(EnsureBtLocationFlowRes::class)
    }
    /**
     * Assigned in onViewCreated. Effects are collected only once the view has started, so
     * requestPermissionUi and forwarded permission results find it already set.
     */
    private lateinit var permissionsHandler: PermissionsHandler

    /**
     * Fetched from the injected holder on every access rather than cached here.
     */
    override val viewModel get() = retainedViewModel.get()

    override fun injectMembers() {
        (Injectors.get(
            InjectorArgs(
                this,
                ConnectionFlowSharedDeviceInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ConnectionFlowSharedDeviceInjector).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The block runs on every view start and is cancelled on stop, so collectors never touch
        // the binding while the view is stopped. Texts are reapplied each time.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions(this)
            bindState(this)
            bindExternalEffects(this)
            applyResources()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        permissionsHandler = PermissionsHandler(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forwarding lets the handler call the granted or denied callbacks passed in
        // requestPermissionUi.
        permissionsHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun applyResources() {
        binding.ensureBtLocationInfoTitle.text = flowRes.title
        binding.ensureBtLocationDescription.text = flowRes.descriptionText
        binding.ensureBtLocationLearnMore.text = flowRes.learnMoreText
        binding.ensureBtLocationRequest.text = flowRes.requestText
    }

    private fun bindActions(coroutineScope: CoroutineScope) {
        binding.ensureBtLocationPermissionButton.throttledClicks()
            .onEach { viewModel.dispatch(EnsureBtLocationViewModel.Action.RequestPermission) }
            .launchIn(coroutineScope)

        binding.ensureBtLocationServicesButton.throttledClicks()
            .onEach {
                // A single click dispatches both actions, Bluetooth first and then location.
                viewModel.dispatch(EnsureBtLocationViewModel.Action.EnableBluetooth)
                viewModel.dispatch(EnsureBtLocationViewModel.Action.EnableLocation)
            }
            .launchIn(coroutineScope)

        binding.ensureBtLocationLearnMoreContainer.throttledClicks()
            .onEach { viewModel.dispatch(EnsureBtLocationViewModel.Action.LearnMore) }
            .launchIn(coroutineScope)
    }

    private fun bindState(coroutineScope: CoroutineScope) {
        // distinctUntilChanged restyles only when the flag flips. A new collector after a restart
        // still receives the current value once and redraws.
        viewModel.state.map { it.locationPermissionGranted }
            .distinctUntilChanged()
            .onEach { granted ->
                binding.ensureBtLocationPermissionButton.let {
                    // Once the permission is granted the button is disabled so it can't be tapped
                    // again.
                    it.setState(
                        enabled = !granted,
                        template = SpringButtonTemplate.PrimaryShadow()
                    )

                    if (granted) {
                        it.setContent(
                            buttonText = flowRes.permissionGrantedButtonText,
                            leftDrawableRes = R.drawable.round_check_circle_white_24
                        )
                        // The services button becomes primary after the grant, nudging the user to
                        // the next step. setStyle still checks that button's own isEnabled, so a
                        // services button that is already disabled stays PrimaryShadow.
                        binding.ensureBtLocationServicesButton.setStyle(SpringButtonTemplate.PrimaryShadow())
                    } else {
                        it.setContent(buttonText = flowRes.permissionDeniedButtonText)
                        binding.ensureBtLocationServicesButton.setStyle(SpringButtonTemplate.SecondaryShadowless())
                    }
                }
            }
            .launchIn(coroutineScope)

        viewModel.state.map { it.servicesEnabled }
            .distinctUntilChanged()
            .onEach { enabled ->
                binding.ensureBtLocationServicesButton.let {
                    // Example: with the permission granted (permission button disabled) and
                    // services off, the services button is enabled with PrimaryShadow. Without the
                    // permission it gets SecondaryShadowless.
                    it.setState(
                        enabled = !enabled,
                        template = determineServiceButtonStyle()
                    )

                    if (enabled) {
                        it.setContent(
                            buttonText = flowRes.servicesEnabledButtonText,
                            leftDrawableRes = R.drawable.round_check_circle_white_24
                        )
                    } else {
                        it.setContent(buttonText = flowRes.servicesDisabledButtonText)
                    }
                }
            }
            .launchIn(coroutineScope)
    }

    private fun bindExternalEffects(coroutineScope: CoroutineScope) {
        viewModel.externalEffects.onEach { effect ->
            when (effect) {
                is EnsureBtLocationViewModel.ExternalEffect.RequestLocationResolutionUi -> {
                    requestLocationResolutionUi(effect)
                }

                is EnsureBtLocationViewModel.ExternalEffect.RequestPermissionUi -> {
                    requestPermissionUi(effect)
                }
            }
        }.launchIn(coroutineScope)
    }

    /**
     * Reads whatever the permission button currently shows, not the view model state directly.
     */
    private fun determineServiceButtonStyle(): SpringButtonTemplate {
        return if (binding.ensureBtLocationPermissionButton.isEnabled) {
            SpringButtonTemplate.SecondaryShadowless()
        } else {
            SpringButtonTemplate.PrimaryShadow()
        }
    }

    private fun requestLocationResolutionUi(
        effect: EnsureBtLocationViewModel.ExternalEffect.RequestLocationResolutionUi,
    ) {
        // Only a RESOLUTION_REQUIRED status carries a resolution intent. Any other status ends the
        // wait and opens the learn-more path instead.
        if (effect.exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
            try {
                // Show the resolution dialog; its result arrives in onActivityResult().
                val resolvable = effect.exception as ResolvableApiException
                // Launched with REQUEST_CHECK_SETTINGS, no fill-in intent, zero flags and no
                // options, so the outcome returns through onActivityResult.
                startIntentSenderForResult(
                    resolvable.resolution.intentSender,
                    Companion.REQUEST_CHECK_SETTINGS,
                    null,
                    0,
                    0,
                    0,
                    null
                )
            } catch (sendEx: IntentSender.SendIntentException) {
                // If the dialog can't be launched, the view model is told to stop waiting for it.
                viewModel.dispatch(EnsureBtLocationViewModel.Action.StopWaitingForLocationUi)
            } catch (e: ClassCastException) {
                // Reached when the exception is not a ResolvableApiException; the wait ends the
                // same way.
                viewModel.dispatch(EnsureBtLocationViewModel.Action.StopWaitingForLocationUi)
            }
        } else {
            viewModel.dispatch(EnsureBtLocationViewModel.Action.StopWaitingForLocationUi)
            viewModel.dispatch(EnsureBtLocationViewModel.Action.LearnMore)
        }
    }

    private fun requestPermissionUi(
        effect: EnsureBtLocationViewModel.ExternalEffect.RequestPermissionUi,
    ) {
        // The first callback reports a grant and the second a denial, both as
        // PermissionStateChanged.
        permissionsHandler.requestPermission(
            effect.permission,
            flowRes.permissionExplanation,
            {
                viewModel.dispatch(
                    EnsureBtLocationViewModel.Action.PermissionStateChanged(true)
                )
            },
            {
                viewModel.dispatch(
                    EnsureBtLocationViewModel.Action.PermissionStateChanged(false)
                )
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Both OK and cancelled results only end the wait. Neither the result code nor the
            // data is passed on.
            REQUEST_CHECK_SETTINGS -> viewModel.dispatch(
                EnsureBtLocationViewModel.Action.StopWaitingForLocationUi
            )
        }
    }

    /**
     * With a drawable, it is tinted mygray and placed at the start side. Without one, all compound
     * drawables are cleared, which removes a check icon left from an earlier state. If the
     * drawable can't be loaded, the old drawables stay.
     */
    private fun SpringButton.setContent(
        buttonText: String,
        @DrawableRes leftDrawableRes: Int? = null
    ) {
        text = buttonText
        if (leftDrawableRes != null) {
            val drawable = ContextCompat.getDrawable(context, leftDrawableRes)
            if (drawable != null) {
                drawable.tint(ContextCompat.getColor(context, R.color.mygray))
                setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * isEnabled must be set before setStyle, because setStyle branches on it.
     */
    private fun SpringButton.setState(
        enabled: Boolean,
        template: SpringButtonTemplate
    ) {
        isEnabled = enabled
        setStyle(template)
    }

    /**
     * A disabled button always gets PrimaryShadow with the same colours; the given template is
     * used only when the button is enabled.
     */
    private fun SpringButton.setStyle(enabledTemplate: SpringButtonTemplate) {
        if (isEnabled) {
            enabledTemplate.applyTo(
                this,
                R.color.mybranddark,
                R.color.mylight
            )
        } else {
            SpringButtonTemplate.PrimaryShadow().applyTo(
                this,
                R.color.mybranddark,
                R.color.mylight
            )
        }
    }

    companion object {
        /**
         * Holds the class's simple name as a string.
         */
        val ID = EnsureBtLocationView::class.simpleName.toString()
        const val NAME = "EnsureBluetoothAndLocation"
        /**
         * Must match the branch in onActivityResult, or resolution results would leave the view
         * model waiting.
         */
        const val REQUEST_CHECK_SETTINGS = 12
    }
}
