/*
 * Screen that asks the user to grant a location permission and to turn on Bluetooth and location
 * services, driven by an EnsureBtLocationViewModel. Button clicks become view model actions; two
 * slices of view model state (permission granted, services enabled) set each button's enabled
 * flag, text, icon and style; and external effects open the system permission prompt or the
 * location-settings resolution dialog. Results from those system UIs come back through
 * onRequestPermissionsResult and onActivityResult and are dispatched as actions. All flow
 * collection and text setup run inside the scope opened in onViewCreated.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.preScanning

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentEnsurebtlocationViewBinding
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceInjector
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory
import com.meldalio.logbook.common.os.permissions.PermissionsHandler
import com.meldalio.logbook.common.os.permissions.requestPermission
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.resources.styles.button.SpringButtonTemplate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class EnsureBtLocationView : FlowFragment(R.layout.fragment_ensurebtlocation_view) {
    /**
     * Created on first access through viewModelFactory, so injectMembers must have run before
     * anything reads viewModel.
     */
    override val viewModel: EnsureBtLocationViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentEnsurebtlocationViewBinding::bind)
    /**
     * Resolved from the view model on first read, which happens inside bindViewModel or
     * applyResources, and then kept for the fragment's lifetime.
     */
    private val flowRes: EnsureBtLocationFlowRes by lazy {
        viewModel.getDefaultFlowRes(EnsureBtLocationFlowRes::class)
    }
    /**
     * Assigned in onViewCreated; onRequestPermissionsResult or a permission effect arriving before
     * that would throw UninitializedPropertyAccessException.
     */
    private lateinit var permissionsHandler: PermissionsHandler

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EnsureBtLocationViewModel>

    /**
     * Looks up the injector for this fragment under a fixed id string and casts it; an injector of
     * another type makes the cast throw ClassCastException.
     */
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new handler is built for each created view, before any RequestPermissionUi effect can
        // be collected.
        permissionsHandler = PermissionsHandler(this)

        // bindViewModel is a CoroutineScope extension, so every launchIn(this) in it attaches its
        // collector to this scope.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel()
            applyResources()
        }
    }

    private fun CoroutineScope.bindViewModel() {
        binding.ensureBtLocationPermissionButton.throttledClicks().onEach {
            viewModel.dispatch(EnsureBtLocationViewModel.Action.RequestPermission)
        }.launchIn(this)
        // One click dispatches both actions, Bluetooth first and location second.
        binding.ensureBtLocationServicesButton.throttledClicks().onEach {
            viewModel.dispatch(EnsureBtLocationViewModel.Action.EnableBluetooth)
            viewModel.dispatch(EnsureBtLocationViewModel.Action.EnableLocation)
        }.launchIn(this)
        binding.ensureBtLocationLearnMoreContainer.clicks().onEach {
            viewModel.dispatch(EnsureBtLocationViewModel.Action.LearnMore)
        }.launchIn(this)

        // distinctUntilChanged restyles the buttons only when the permission flag flips, not on
        // every state emission.
        viewModel.state.map { it.locationPermissionGranted }.distinctUntilChanged()
            .onEach { permissionGranted ->
                with(binding.ensureBtLocationPermissionButton) {
                    // When permission is granted, setState(false, ...) disables the button, and
                    // setStyle then applies PrimaryShadow through its disabled branch.
                    setState(!permissionGranted, SpringButtonTemplate.PrimaryShadow())
                    if (permissionGranted) {
                        setContent(
                            flowRes.permissionGrantedButtonText, R.drawable.round_check_circle_white_24
                        )
                        // The services button is styled as the primary choice once permission is
                        // granted and as secondary while it is not.
                        binding.ensureBtLocationServicesButton.setStyle(SpringButtonTemplate.PrimaryShadow())
                    } else {
                        setContent(flowRes.permissionDeniedButtonText)
                        binding.ensureBtLocationServicesButton.setStyle(SpringButtonTemplate.SecondaryShadowless())
                    }
                }
            }.launchIn(this)

        viewModel.state.map { it.servicesEnabled }.distinctUntilChanged()
            .onEach { isServiceEnabled ->
                binding.ensureBtLocationServicesButton.apply {
                    // The style passed here comes from the permission button's current enabled
                    // flag, so it reflects whatever the permission collector last set.
                    setState(!isServiceEnabled, determineServiceButtonStyle())
                    if (isServiceEnabled) {
                        setContent(
                            flowRes.servicesEnabledButtonText, R.drawable.round_check_circle_white_24
                        )
                    } else {
                        setContent(flowRes.servicesDisabledButtonText)
                    }
                }
            }.launchIn(this)

        // Each effect opens a system UI, and its outcome returns as a later action.
        viewModel.externalEffects.onEach { effect ->
            when (effect) {
                is EnsureBtLocationViewModel.ExternalEffect.RequestLocationResolutionUi -> requestLocationResolutionUi(effect)
                is EnsureBtLocationViewModel.ExternalEffect.RequestPermissionUi -> requestPermissionUi(effect)
            }
        }.launchIn(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forwards to the handler so it can run the callbacks given in requestPermissionUi.
        permissionsHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings-dialog request is acted on; other request codes go just to super.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            viewModel.dispatch(EnsureBtLocationViewModel.Action.StopWaitingForLocationUi)
        }
    }

    /**
     * The first callback dispatches PermissionStateChanged(true) and the second
     * PermissionStateChanged(false).
     */
    private fun requestPermissionUi(effect: EnsureBtLocationViewModel.ExternalEffect.RequestPermissionUi) {
        permissionsHandler.requestPermission(
            effect.permission,
            flowRes.permissionExplanation,
            {
                viewModel.dispatch(
                    EnsureBtLocationViewModel.Action.PermissionStateChanged(
                        true
                    )
                )
            },
            {
                viewModel.dispatch(
                    EnsureBtLocationViewModel.Action.PermissionStateChanged(
                        false
                    )
                )
            })
    }

    private fun requestLocationResolutionUi(effect: EnsureBtLocationViewModel.ExternalEffect.RequestLocationResolutionUi) {
        // RESOLUTION_REQUIRED means a system dialog can change the settings; any other status code
        // cannot be fixed this way.
        when (effect.exception.statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    with(effect.exception as ResolvableApiException) {
                        // The dialog's result returns in onActivityResult under
                        // REQUEST_CHECK_SETTINGS.
                        startIntentSenderForResult(resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null)
                    }
                } catch (sie: IntentSender.SendIntentException) {
                    // No dialog opened, so no activity result will arrive; this sends the same
                    // action onActivityResult would.
                    viewModel.dispatch(EnsureBtLocationViewModel.Action.StopWaitingForLocationUi)
                } catch (cce: ClassCastException) {
                    // Covers a RESOLUTION_REQUIRED status carried by an exception that is not a
                    // ResolvableApiException.
                    viewModel.dispatch(EnsureBtLocationViewModel.Action.StopWaitingForLocationUi)
                }
            }
            else -> {
                // Ends the wait and then opens the learn-more path in place of a dialog.
                viewModel.dispatch(EnsureBtLocationViewModel.Action.StopWaitingForLocationUi)
                viewModel.dispatch(EnsureBtLocationViewModel.Action.LearnMore)
            }
        }
    }

    /**
     * Sets the static texts from flowRes and runs again each time the scope is launched.
     */
    private fun applyResources() = with(flowRes) {
        with(binding) {
            ensureBtLocationInfoTitle.text = title
            ensureBtLocationDescription.text = descriptionText
            ensureBtLocationLearnMore.text = learnMoreText
            ensureBtLocationRequest.text = requestText
        }
    }

    /**
     * Returns SecondaryShadowless while the permission button is still enabled, meaning permission
     * is not yet granted, and PrimaryShadow otherwise.
     */
    private fun determineServiceButtonStyle(): SpringButtonTemplate {
        return if (binding.ensureBtLocationPermissionButton.isEnabled) {
            SpringButtonTemplate.SecondaryShadowless()
        } else {
            SpringButtonTemplate.PrimaryShadow()
        }
    }

    private fun SpringButton.setState(
        isEnabled: Boolean,
        enabledButton: SpringButtonTemplate,
    ) {
        // The enabled flag is set before the style because setStyle reads it.
        this.isEnabled = isEnabled
        this.setStyle(enabledButton)
    }

    private fun SpringButton.setStyle(
        enabledButton: SpringButtonTemplate,
    ) {
        // A disabled button gets PrimaryShadow whatever template is passed, so the argument only
        // matters when enabled.
        if (this.isEnabled) {
            enabledButton.applyTo(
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

    /**
     * Sets the text and either puts a gray-tinted icon at the start or removes all compound
     * drawables, so a check icon from an earlier state does not remain.
     */
    private fun SpringButton.setContent(
        text: String,
        @DrawableRes leftDrawableRes: Int? = null,
    ) {
        this.text = text
        if (leftDrawableRes != null) {
            // If the drawable cannot be loaded, the text changes but the old drawables stay.
            ContextCompat.getDrawable(context, leftDrawableRes)?.let {
                it.tint(ContextCompat.getColor(context, R.color.mygray))
                setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null) // set the drawable at the start
            }
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) // clear out drawables
        }
    }

    companion object {
        /**
         * simpleName is nullable; toString turns a null into the text "null".
         */
        val ID = EnsureBtLocationView::class.simpleName.toString()
        const val NAME = "EnsureBluetoothAndLocation"
        /**
         * Must equal the value checked in onActivityResult for the settings dialog's result to be
         * handled.
         */
        const val REQUEST_CHECK_SETTINGS = 12
    }
}
