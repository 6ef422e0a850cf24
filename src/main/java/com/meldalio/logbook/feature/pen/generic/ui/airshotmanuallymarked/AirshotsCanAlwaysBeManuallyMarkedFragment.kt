/*
 * Shows a screen explaining that airshots can be marked manually, with a toolbar, a description
 * rendered from markdown and a done button. onCreate injects resourceProvider and argsProvider,
 * and onViewCreated and the click and back handlers then rely on both. The fragment does no
 * navigation itself: done calls Args.onDone, while the toolbar's navigation icon and the system
 * back button both call Args.onBack.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotmanuallymarked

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
import com.meldalio.logbook.common.strings.R.string
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.di.AirshotOnboardingFragmentInjector
import com.meldalio.logbook.feature.pen.generic.ui.databinding.FragmentAirshotsCanAlwaysBeManuallyMarkedBinding
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AirshotsCanAlwaysBeManuallyMarkedFragment :
    Fragment(R.layout.fragment_airshots_can_always_be_manually_marked) {

    private val binding by viewBinding(FragmentAirshotsCanAlwaysBeManuallyMarkedBinding::bind)

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection follows super.onCreate and comes before onViewCreated, so both lateinit fields
        // are set before use; the as cast throws ClassCastException if Injectors returns a
        // different type.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    AirshotOnboardingFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as AirshotOnboardingFragmentInjector
            ).inject(this)
    }

    /**
     * Fetched from argsProvider on every access, not cached, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    internal val args: Args
        get() = argsProvider.get()

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            // Prefer the keyboard insets while the keyboard is shown
            val topInset = if (imeInsets.top > 0) imeInsets.top else systemBars.top
            val bottomInset = if (imeInsets.bottom > 0) imeInsets.bottom else systemBars.bottom

            binding.appbar.updatePadding(top = topInset)
            binding.root.updatePadding(bottom = bottomInset)
            insets
        }

        binding.descriptionText.text =
            resourceProvider.getMarkdown(string.airshotMarkingExplanation)
        binding.toolbar.title = resourceProvider.getString(string.airshots)
        binding.toolbar.setNavigationOnClickListener {
            args.onBack()
        }
        // Registered with viewLifecycleOwner, so the dispatcher drops the callback when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        launchWhenViewStartedCancelWhenViewStopped {
            binding.doneButton.throttledClicks().onEach {
                args.onDone()
            }.launchIn(this)
        }
    }

    /**
     * Enabled from the start, so while registered it takes every system back press in place of the
     * default behavior.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            args.onBack()
        }
    }

    data class Args(
        val onDone: () -> Unit,
        val onBack: () -> Unit,
    ) : DestinationArgs

    /**
     * Delegates Destination to an instance built for this fragment class, so the companion acts as
     * the Destination<Args> for this fragment.
     */
    companion object : Destination<Args> by Destination(AirshotsCanAlwaysBeManuallyMarkedFragment::class)
}
