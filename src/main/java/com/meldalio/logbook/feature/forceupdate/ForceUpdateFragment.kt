/*
 * Shows a full-screen update prompt and turns taps on its update button into an OpenPlayStore
 * action for the retained view model. onCreate injects the view model first, then registers a
 * view-lifecycle block that maps throttled clicks to that action and dispatches it. onViewCreated
 * pads the root view by the vertical system insets.
 */
package com.meldalio.logbook.feature.forceupdate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.forceupdate.databinding.FragmentForceUpdateBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ForceUpdateFragment : Fragment(R.layout.fragment_force_update) {

    /**
     * Set by ForceUpdateInjector.inject in onCreate; reading it earlier throws because it is
     * lateinit.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<ForceUpdateViewModel>
    private val binding by viewBinding(FragmentForceUpdateBinding::bind)

    /**
     * Injection runs before the click collector is registered, so viewModel is set before any
     * click is dispatched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ForceUpdateInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as ForceUpdateInjector
        ).inject(this)

        // binding is only read inside this block, because the view does not exist yet while
        // onCreate runs.
        launchWhenViewStartedCancelWhenViewStopped {
            binding.updateButton.throttledClicks()
                .map { ForceUpdateViewModel.Action.OpenPlayStore }
                .onEach { viewModel.dispatch(it) }
                .launchIn(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the content clear of the system bars
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            val root = binding.root
            // Only top and bottom come from the insets; left and right keep their current padding.
            root.setPadding(root.paddingLeft, top, root.paddingRight, bottom)
        }
    }

    /**
     * The view model calls this callback when the update button is tapped.
     */
    data class Args(
        val onOpenPlayStore: () -> Unit
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(ForceUpdateFragment::class)
}
