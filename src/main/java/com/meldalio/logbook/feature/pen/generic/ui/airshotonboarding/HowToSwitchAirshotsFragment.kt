/*
 * Shows an onboarding page about switching airshots and hands both exits back to the caller
 * through the Args callbacks. Dependencies are injected in onCreate, and args then reads the
 * current Args from the injected provider. Once the view exists, back presses call onBack,
 * next-button taps call onNext, and the content's bottom padding follows the reported insets.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.di.AirshotOnboardingFragmentInjector
import com.meldalio.logbook.feature.pen.generic.ui.databinding.FragmentHowToSwitchAirshotsBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class HowToSwitchAirshotsFragment :
    Fragment(R.layout.fragment_how_to_switch_airshots) {

    companion object : Destination<Args> by Destination(HowToSwitchAirshotsFragment::class)

    data class Args(
        val onNext: () -> Unit,
        val onBack: () -> Unit
    ) : DestinationArgs

    /**
     * Re-read from the provider on every access. It is only usable after onCreate has injected
     * argsProvider, because that property is lateinit.
     */
    internal val args get() =
        argsProvider.get()

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    /**
     * The page scanned for pen tags while started; the built scanner scans on its own while an
     * activity is resumed (it has no per-page start and stop).
     */
    @Inject
    lateinit var nfcScanner: NfcScanner

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    private val binding by viewBinding(FragmentHowToSwitchAirshotsBinding::bind)

    /**
     * Enabled from the start, so while registered it takes back presses instead of the default
     * handling and routes them to the caller's onBack.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            args.onBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens here so that argsProvider is set before onViewCreated and the
        // callbacks read args.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    AirshotOnboardingFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                )
            ) as AirshotOnboardingFragmentInjector
        ).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and a recreated view does not stack a second one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        launchWhenViewStartedCancelWhenViewStopped {
            binding.howToSwitchNext
                .throttledClicks()
                .onEach { args.onNext() }
                .launchIn(this)
        }

        // Only the bottom padding takes the bottom inset; left, top and right keep their current
        // values.
        binding.content.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.setPadding(
                binding.content.paddingLeft,
                binding.content.paddingTop,
                binding.content.paddingRight,
                bottom
            )
        }
    }

}
