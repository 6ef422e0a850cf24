/*
 * Shows an onboarding screen explaining why airshots must be marked. The title names the user's
 * device, and a toolbar sits above a description. `onCreate` fills the `@Inject` fields through
 * the injector found by `Injectors`, and `args` reads through the injected provider, so nothing
 * may touch `args` before `onCreate`. `onViewCreated` binds the text and applies window insets. It
 * then routes toolbar navigation, system back and Next clicks to the `onBack` and `onNext`
 * callbacks in `Args`.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.strings.R.string
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.di.AirshotOnboardingFragmentInjector
import com.meldalio.logbook.feature.pen.generic.ui.databinding.FragmentWhyAirshotMarkingIsNeededBinding
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WhyAirshotMarkingIsNeededFragment : Fragment(R.layout.fragment_why_airshot_marking_is_needed) {

    /**
     * The companion delegates to `Destination` for this fragment class, so navigation code can use
     * `WhyAirshotMarkingIsNeededFragment` itself as the destination.
     */
    companion object : Destination<Args> by Destination(WhyAirshotMarkingIsNeededFragment::class)

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject
    internal lateinit var localisedSourceType: LocalisedSourceType

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    private val binding: FragmentWhyAirshotMarkingIsNeededBinding by viewBinding {
        FragmentWhyAirshotMarkingIsNeededBinding.bind(it)
    }

    /**
     * Asks `argsProvider` again on every access, and throws while the `lateinit` provider is still
     * unset.
     */
    internal val args: Args
        get() = argsProvider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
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
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        // The appbar gets only top padding and the root only bottom padding. For example, an open
        // keyboard with IME bottom 800 and a nav bar of 48 pads 800. With the keyboard hidden, IME
        // bottom is 0, so the padding is 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            // IME insets take precedence over system bar insets while the keyboard is shown
            val topInset = if (imeInsets.top > 0) imeInsets.top else systemInsets.top
            val bottomInset = if (imeInsets.bottom > 0) imeInsets.bottom else systemInsets.bottom

            binding.appbar.updatePadding(top = topInset)
            binding.root.updatePadding(bottom = bottomInset)

            // Returns the insets unconsumed, so child views still receive them.
            insets
        }

        // The device name is looked up from the model's id and placed into the markdown title
        // string.
        binding.titleText.text = resourceProvider.getMarkdown(
            string.airshotsAreImported,
            localisedSourceType.getDeviceNameFromId(args.deviceModel.id)
        )
        binding.descriptionText.text =
            resourceProvider.getMarkdown(string.insulinDosageTracked)
        binding.toolbar.title = resourceProvider.getString(string.airshots)
        binding.toolbar.setNavigationOnClickListener {
            args.onBack()
        }
        // Tying the callback to `viewLifecycleOwner` removes it when the view is destroyed. While
        // the view exists, back calls `onBack` instead of the default behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
        // Collection runs only while the view is started, and `this` scope cancels it on stop.
        launchWhenViewStartedCancelWhenViewStopped {
            binding.nextButton.throttledClicks()
                .onEach { args.onNext() }
                .launchIn(this)
        }
    }

    /**
     * Always enabled, so every back press that reaches it is handed to `args.onBack`.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            args.onBack()
        }
    }

    /**
     * Data-class equality compares the two lambdas by reference.
     */
    data class Args(
        val deviceModel: DeviceModel,
        val onNext: () -> Unit,
        val onBack: () -> Unit,
    ) : DestinationArgs
}
