/*
 * Shows app status groups in a list and rebuilds them when the image is tapped. onCreate injects
 * the view model and then registers a block that binds state and actions. bindState pushes each
 * state's list into the adapter, and bindActions turns throttled taps into UpdateStatus actions.
 * The injection must come first, because both bindings read viewModel.
 */
package com.meldalio.logbook.feature.appstatus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.appstatus.databinding.FragmentStatusBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class StatusFragment : Fragment(R.layout.fragment_status) {
    private val binding by viewBinding(FragmentStatusBinding::bind)
    /**
     * Set by the injector in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: RetainedViewModel<StatusViewModel>

    /**
     * A single adapter for each fragment instance, attached to the list of each new view in
     * onViewCreated.
     */
    private val statusAdapter = StatusAdapter()

    /**
     * The companion acts as this fragment's navigation destination, which takes no arguments.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(StatusFragment::class) {
        const val TAG = "StatusFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injectors.get<AppStatusInjector>(
            InjectorArgs(
                this,
                AppStatusInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ).inject(this)

        // Both bindings launch into the scope this block receives, so they run and are cancelled
        // together.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.statusInfoList.adapter = statusAdapter
    }

    private fun CoroutineScope.bindState() {
        // The Bluetooth adapter slot is null without the Bluetooth permission; the adapter binds only
        // present entries.
        viewModel.state.onEach {
            // Each emitted state replaces the adapter's whole list, rather than patching rows.
            statusAdapter.submitList(it.statusInfos.filterNotNull())
        }.launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        // Every throttled click becomes the same UpdateStatus action, so any tap asks for a full
        // rebuild.
        binding.image.throttledClicks()
            .map { StatusViewModel.Action.UpdateStatus }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }
}
