/*
 * Shows a bottom sheet that sends the user to device settings to enroll a biometric or device
 * credential, then closes itself. onCreate schedules the click-listener binding through
 * launchWhenViewStartedCancelWhenViewStopped, and onViewCreated registers a one-shot global layout
 * listener that opens the sheet fully expanded. Pressing the settings button first tries the
 * biometric enrollment screen and falls back to the general security settings if that launch
 * throws. Either button dismisses the sheet.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.welcome

import android.content.Intent
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_WEAK
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.meldalio.android.boluscalculator.common.resources.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentSetupAuthenticationBinding
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BottomSheetFragment
import com.meldalio.android.boluscalculator.features.settings.R as SettingsR

class SetupAuthenticationSheetFragment : BottomSheetFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The companion delegates to Destination, so the class name itself can be passed to the
     * navigator as a target, as WelcomePageCoordinator does.
     */
    companion object :
        Destination<EmptyDestinationArgs> by Destination(
            SetupAuthenticationSheetFragment::class,
            true
        )

    /**
     * Bound from the view that onCreateView inflates, so it is only usable while that view exists.
     */
    private val binding by viewBinding(MsbcFragmentSetupAuthenticationBinding::bind)

    override fun getTheme(): Int {
        return R.style.msbc_BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(SettingsR.layout.msbc_fragment_setup_authentication, container, false)

    private fun bindViewModel() {
        with(binding) {
            openSettingsButton.setOnClickListener {
                // runCatching keeps a failed launch, such as an ActivityNotFoundException when no
                // activity handles the enrollment action, from crashing the click handler.
                val openSettings = runCatching {
                    startActivityForResult(
                        securityEnrollIntent(),
                        0
                    )
                }
                // Fall back to the general security settings if biometric enrollment can't be opened
                if (openSettings.exceptionOrNull() != null) {
                    startActivityForResult(
                        Intent(Settings.ACTION_SECURITY_SETTINGS),
                        0
                    )
                }
                // Runs whichever screen was launched, so the sheet never stays open behind the
                // settings screen.
                dismiss()
            }
            closeImage.setOnClickListener { dismiss() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        modifySheetBehaviour()
    }

    private fun modifySheetBehaviour() {
        // Deferred to the first layout pass because the sheet's parent and its BottomSheetBehavior
        // are only reliably attached once layout has happened.
        binding.rootContainer.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        // Removed first so the behaviour is adjusted only once; otherwise every later layout pass
        // would force the sheet back to expanded.
        binding.rootContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The parent of rootContainer is the sheet view that carries the BottomSheetBehavior;
        // BottomSheetBehavior.from throws if that view has none.
        BottomSheetBehavior.from(binding.rootContainer.parent as View).apply {
            // A zero peek height together with skipCollapsed means the sheet goes straight from
            // expanded to hidden when dragged down.
            peekHeight = 0
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    /**
     * The extra ORs the strong, weak and device-credential flags, so enrollment may offer any of
     * the three kinds of authenticator.
     */
    private fun securityEnrollIntent() = Intent("android.settings.BIOMETRIC_ENROLL").apply {
        putExtra(
            "android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED",
            BIOMETRIC_STRONG or BIOMETRIC_WEAK
                    or DEVICE_CREDENTIAL
        )
    }

}
