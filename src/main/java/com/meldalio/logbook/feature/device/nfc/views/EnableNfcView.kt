/*
 * Shows a screen asking the user to turn on NFC, using a shared info layout. The fragment injects
 * its dependencies, then renders the view model's state into that layout and sends primary-button
 * clicks to the view model as an action. The view model is the single source of the screen's text
 * and image.
 */
package com.meldalio.logbook.feature.device.nfc.views

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.legacy.navigation.android.R
import com.meldalio.logbook.common.legacy.navigation.android.databinding.FragmentInfoViewBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EnableNfcView : Fragment(R.layout.fragment_info_view) {

    lateinit var argsProvider: DestinationArgsProvider<Args>
    internal lateinit var resourceProvider: ResourceProvider

    internal lateinit var viewModel: RetainedViewModel<EnableNfcViewModel>

    private val binding by viewBinding(FragmentInfoViewBinding::bind)

    /**
     * The injector assigns the lateinit fields, including viewModel, and this must happen before
     * anything reads them; the bindings below depend on viewModel being set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    EnableNfcInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as EnableNfcInjector
            ).inject(this)
        super.onCreate(savedInstanceState)

        // bindState and bindActions take the launched scope as their receiver, so both launchIn
        // jobs are children of that scope and are cancelled with it.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the bottom inset is applied to the content padding
        binding.content.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.updatePadding(bottom = bottom)
        }
    }

    private fun CoroutineScope.bindActions() {
        // Each click that gets through throttling dispatches the same action; the fragment never
        // opens the settings itself and leaves that to the view model.
        binding.flowInfoPrimaryButton.throttledClicks()
            .onEach { viewModel.dispatch(EnableNfcViewModel.Action.OpenNfcSystemSettings) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Every emitted state rewrites all three texts and resets visibility: the secondary button
        // and the animated image are hidden, and only the static image is shown. state.image is
        // passed to setImageResource, so it must be a drawable resource id.
        viewModel.state
            .onEach { state ->
                binding.apply {
                    flowInfoTitleTextView.text = state.title
                    flowInfoDescriptionTextView.text = state.description
                    flowInfoPrimaryButton.text = state.buttonText
                    flowInfoSecondaryButton.isVisible = false
                    flowInfoImageView.isVisible = true
                    flowInfoAnimatedImageView.isVisible = false
                    flowInfoImageView.setImageResource(state.image)
                }
            }
            .launchIn(this)
    }

    data class Args(
        val deviceName: String,
        val onNfcEnabled: () -> Unit,
        val onOpenNfcSystemSettings: () -> Unit
    ) : DestinationArgs

    /**
     * The companion object delegates to a Destination built for this class, so callers refer to
     * EnableNfcView itself as the navigation target that takes Args.
     */
    companion object : Destination<Args> by Destination(EnableNfcView::class)
}
