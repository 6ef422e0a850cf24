/*
 * Shows a dose memory error screen and wires it to a retained view model. onCreate injects
 * dependencies, then starts bindings that run only while the view is started and are cancelled
 * when it stops, so they re-subscribe on each start. State fields fill the title and hint text,
 * and throttled taps on the learn-more text and the call-to-action button are dispatched as
 * LearnMore and Close actions. The companion object makes the fragment a navigation destination
 * that takes Args.
 */
package com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror

import android.os.Bundle
import android.view.View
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
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import com.meldalio.logbook.feature.pen.generic.ui.GenericPenUiFragmentInjector
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.logbook.feature.pen.generic.ui.databinding.FragmentDoseMemoryErrorBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DoseMemoryErrorFragment : Fragment(R.layout.fragment_dose_memory_error) {

    /**
     * Navigation arguments for this screen. The learn-more callback receives a PenDevice, and the
     * cancel and close callbacks take nothing.
     */
    data class Args(
        val penDeviceId: DeviceId,
        val onLearnMore: (PenDevice) -> Unit,
        val onCancel: () -> Unit,
        val onClose: () -> Unit,
    ) : DestinationArgs

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject
    internal lateinit var viewModel: RetainedViewModel<DoseMemoryErrorViewModel>

    private val binding by viewBinding(FragmentDoseMemoryErrorBinding::bind)

    /**
     * Injection must come before the launch below, because bindStates and bindActions read the
     * lateinit viewModel, which throws if it is read before assignment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    GenericPenUiFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as GenericPenUiFragmentInjector
            ).inject(this)
        // Registering this in onCreate is enough, because the block only runs once the view has
        // started and is cancelled when the view stops.
        launchWhenViewStartedCancelWhenViewStopped {
            bindStates()
            bindActions()
        }
    }

    /**
     * Each field is mapped and passed through distinctUntilChanged, so a text view is reset only
     * when its own field changes, not on every state emission.
     */
    private fun CoroutineScope.bindStates() {
        viewModel.state.map { it.title }
            .distinctUntilChanged()
            .onEach { title ->
                binding.titleText.setText(title)
            }
            .launchIn(this)

        viewModel.state.map { it.untrustworthyRangeText }
            .distinctUntilChanged()
            .onEach { untrustworthyRangeText ->
                binding.firstTextHint.setText(untrustworthyRangeText)
            }
            .launchIn(this)
    }

    /**
     * Clicks are collected as throttled flows, so a quick burst of taps does not dispatch the same
     * action many times.
     */
    private fun CoroutineScope.bindActions() {
        binding.learnMoreText.throttledClicks()
            .onEach {
                viewModel.dispatch(DoseMemoryErrorViewModel.Action.LearnMore)
            }
            .launchIn(this)
        binding.cta.throttledClicks()
            .onEach {
                viewModel.dispatch(DoseMemoryErrorViewModel.Action.Close)
            }
            .launchIn(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the bottom inset is applied, as padding on the root, so the content is not drawn
        // under the bottom inset.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.root.updatePadding(bottom = bottom)
        }
    }

    /**
     * Delegating to Destination(DoseMemoryErrorFragment::class) lets callers navigate to this
     * fragment through its companion object.
     */
    companion object : Destination<Args> by Destination(DoseMemoryErrorFragment::class)
}
