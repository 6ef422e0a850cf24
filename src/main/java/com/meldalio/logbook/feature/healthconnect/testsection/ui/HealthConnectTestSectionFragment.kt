/*
 * Shows a Health Connect test screen. Three buttons send link, import and clear actions to the
 * retained view model, and separate slices of its state set the button labels, the feature status
 * texts, the last sync text and a list of imported steps. Injection runs first in onCreate. The
 * click and state collectors run only while the view is started and are cancelled when it stops,
 * so they are started again on every start. The companion object makes the fragment a navigation
 * destination that takes Args.
 */
package com.meldalio.logbook.feature.healthconnect.testsection.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.healthconnect.R
import com.meldalio.logbook.feature.healthconnect.databinding.FragmentTestHealthconnectBinding
import com.meldalio.logbook.feature.healthconnect.testsection.HealthConnectInjector
import com.meldalio.logbook.feature.healthconnect.testsection.ui.adapter.HealthConnectTestSectionAdapter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@Suppress("MagicNumber")
class HealthConnectTestSectionFragment :
    Fragment(R.layout.fragment_test_healthconnect) {

    private val binding by viewBinding(FragmentTestHealthconnectBinding::bind)

    /**
     * Set by inject in onCreate, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<HealthConnectTestSectionViewModel>
    /**
     * Created once per fragment instance, so it outlives each view and keeps its list. Each new
     * RecyclerView picks it up in onViewCreated.
     */
    private val stepsAdapter = HealthConnectTestSectionAdapter()

    /**
     * All three click collectors are launched in the receiving scope, so cancelling that scope
     * when the view stops ends them together.
     */
    private fun CoroutineScope.bindActions() {
        binding.healthConnectTestConnectButton.throttledClicks()
            .onEach {
                viewModel.dispatch(HealthConnectTestSectionViewModel.Action.LinkHealthConnect)
            }.launchIn(this)

        binding.healthConnectTestSyncButton.throttledClicks()
            .onEach {
                viewModel.dispatch(HealthConnectTestSectionViewModel.Action.TriggerImport)
            }.launchIn(this)

        binding.healthConnectTestClearButton.throttledClicks()
            .onEach {
                viewModel.dispatch(HealthConnectTestSectionViewModel.Action.ClearStepRecords)
            }.launchIn(this)
    }

    @SuppressLint("SetTextI18n")
    private fun CoroutineScope.bindState() {
        // distinctUntilChanged rewrites the label and the sync button's enabled flag only when the
        // linked flag flips, not on every state emission.
        viewModel.state
            .map { it.healthConnectLinked }
            .distinctUntilChanged()
            .onEach { linked ->
                // Update the button
                binding.healthConnectTestConnectButton.text = if (linked) {
                    "Disconnect \uD83D\uDCA3"
                } else {
                    "Link \uD83E\uDD1D"
                }
                // The sync button is only enabled while Health Connect is linked
                binding.healthConnectTestSyncButton.isEnabled = linked
            }.launchIn(this)

        // Equal step lists are filtered out, so the adapter is not asked to diff a list it already
        // shows.
        viewModel.state
            .map { it.importedStepItems }
            .distinctUntilChanged()
            .onEach { steps ->
                stepsAdapter.submitList(steps)
            }.launchIn(this)

        viewModel.state
            .map { it.healthConnectFeatureEnabled }
            .distinctUntilChanged()
            .onEach { enabled ->
                binding.healthConnectTestHcFeature.text = if (enabled) {
                    "✅ Health Connect feature is enabled"
                } else {
                    "❌ Health Connect feature is disabled"
                }
            }.launchIn(this)

        viewModel.state
            .map { it.dawnImportFeatureEnabled }
            .distinctUntilChanged()
            .onEach { enabled ->
                binding.healthConnectTestDawnFeature.text = if (enabled) {
                    "✅ Dawn Sensor Measurements Import feature is enabled"
                } else {
                    "❌ Dawn Sensor Measurements Import is disabled"
                }
            }.launchIn(this)

        // Unlike the collectors above, this one has no distinctUntilChanged, so the text is set
        // again on every state emission even when it is unchanged.
        viewModel.state
            .map { it.lastSyncTimeText }
            .onEach { syncText ->
                binding.healthConnectTestLastSync.text = syncText
            }.launchIn(this)
    }

    /**
     * The injector is looked up for this fragment and HealthConnectInjector under the given id.
     * Injecting before super.onCreate makes viewModel available to everything that runs after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    HealthConnectInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as HealthConnectInjector
            ).inject(this)
        super.onCreate(savedInstanceState)

        // This is registered once but the block runs on each view start, so actions are bound
        // before state each time the view becomes visible again.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs for each new view, because a recreated view brings a new RecyclerView that
        // needs the retained adapter and a fresh layout manager.
        binding.healthConnectTestStepsList.apply {
            adapter = stepsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Destination behaviour is delegated to an instance built from this class, so callers can
     * navigate by the fragment's name with typed Args.
     */
    companion object : Destination<Args> by Destination(HealthConnectTestSectionFragment::class)

    /**
     * These are navigation arguments carrying the caller's callbacks for linking and unlinking
     * Health Connect.
     */
    data class Args(
        val onLinkHealthConnect: () -> Unit,
        val onUnlinkHealthConnect: () -> Unit,
    ) : DestinationArgs
}
