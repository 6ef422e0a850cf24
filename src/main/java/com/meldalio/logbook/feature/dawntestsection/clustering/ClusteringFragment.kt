/*
 * Shows clustering results in a list and lets the user pick which clustering algorithm produces
 * them. The fragment injects its adapter and view model in onCreate, attaches the adapter to the
 * recycler view in onViewCreated, and collects clicks and state only while the view is started. A
 * tap on the algorithm row opens a single-choice dialog whose pick is dispatched to the view model
 * as AlgorithmPicked. Each state the view model emits then rewrites the selected algorithm's
 * title, its explanation and the list.
 */
package com.meldalio.logbook.feature.dawntestsection.clustering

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
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.clustering.algorithm.ClusteringAlgorithm
import com.meldalio.logbook.feature.dawntestsection.clustering.list.ClusteringAdapter
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentClusteringBinding
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.items
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ClusteringFragment :
    Fragment(R.layout.fragment_clustering) {

    /**
     * Injected in onCreate; this same instance is attached to the recycler view and receives every
     * list from state, so submitted items reach the displayed view.
     */
    @Inject
    internal lateinit var adapter: ClusteringAdapter

    /**
     * Read both for the current state when the picker opens and as the target of dispatched
     * actions.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<ClusteringViewModel>

    private val binding: FragmentClusteringBinding by viewBinding(FragmentClusteringBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    DawnTestSectionInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                )
            ) as DawnTestSectionInjector
            ).inject(this)
        // The injection above must finish before this block runs, because both bind functions read
        // the lateinit adapter and viewModel; bindActions and bindState share one scope, so
        // stopping the view cancels both collections together.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set per view because a new binding exists after each view recreation, while the adapter
        // outlives it.
        binding.clustersRecyclerView.adapter = adapter
    }

    private fun CoroutineScope.bindActions() {
        with(binding) {
            // Throttling keeps rapid taps from stacking several pickers; the preselected algorithm
            // is read from the state at click time, not when the flow was set up.
            algorithmLayout.throttledClicks().onEach {
                showAlgorithmPicker(
                    preSelected = viewModel.getState().value.algorithm,
                ) { viewModel.dispatch(ClusteringViewModel.Action.AlgorithmPicked(it)) }
            }.launchIn(this@bindActions)
        }
    }

    private fun CoroutineScope.bindState() {
        // Each emission overwrites every bound field, so the screen always mirrors the latest
        // state even after the view is recreated.
        viewModel.getState().onEach {
            binding.algorithmSelection.apply {
                labelTextView.text = "Clustering Algorithm"
                valueTextView.text = it.algorithm.title
            }
            binding.algorithmExplanationTextView.text = it.algorithm.explanation
            adapter.submitList(it.items)
        }.launchIn(this)
    }

    private fun showAlgorithmPicker(
        preSelected: ClusteringAlgorithm,
        block: (algorithm: ClusteringAlgorithm) -> Unit,
    ) {
        val all = ClusteringAlgorithm.all
        buildSingleChoiceDialog {
            title("Pick an algorithm")
            // indexOf yields -1 when the current algorithm is not in all.
            preSelectedIndex(all.indexOf(preSelected))
            items(all) { singleChoiceItem(item.title) }
            // The selected index refers to the same all list passed to items, so it maps back to
            // exactly the algorithm whose title was shown.
            onSelect { all[it].also(block) }
            secondaryButton(com.meldalio.logbook.common.strings.R.string.cancel)
        }.showIn(this)
    }

    /**
     * This companion is the destination that DawnClusteringCoordinator passes to goToInternal,
     * taking no arguments.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(ClusteringFragment::class)
}
