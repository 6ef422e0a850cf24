/*
 * Renders a refreshable list of notes, headed by a dismissible emergency card, from a retained
 * view model's state stream. Dependencies are injected in onCreate, and the adapters are built in
 * onViewCreated. State and one-off effect collection runs only while the view is started, so it
 * always finds the adapters and binding already set. User actions (refresh, dismissing the card)
 * go back to the view model as dispatched actions, and its effects show a connectivity snackbar or
 * scroll the list to the top.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general

import android.os.Bundle
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter

import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getExternalEffects
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.R
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.RemotePatientMonitoringInjector
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding.FragmentRpmGeneralBinding
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions.RPMDateTimeFormatProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.tracking.Track
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.NoteDetailsActivity
import com.meldalio.ui.components.snackbar.longSnackbar

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RemotePatientMonitoringGeneralFragment : Fragment(R.layout.fragment_rpm_general) {


    /**
     * Set by the injector in onCreate, before any view callback reads it.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<RemotePatientMonitoringViewModel>

    @Inject
    internal lateinit var dateTimeFormatProvider: RPMDateTimeFormatProvider

    /**
     * Both adapters are recreated on every onViewCreated, so a new view never reuses a previous
     * view's adapters.
     */
    private lateinit var rpmNotesAdapter: RPMNotesAdapter
    private lateinit var emergencyNoteAdapter: EmergencyNoteAdapter

    private val binding: FragmentRpmGeneralBinding by viewBinding(FragmentRpmGeneralBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                RemotePatientMonitoringInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as RemotePatientMonitoringInjector).inject(this)

        // Collection restarts on each view start and is cancelled on stop, so state is re-rendered
        // when the view becomes visible again.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState(this)
            bindExternalEffects(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A note tap records a tracking event, then opens the detail screen for that note id.
        rpmNotesAdapter = RPMNotesAdapter({ noteId: Long ->
            Track.rpmNoteEntered()
            NoteDetailsActivity.start(requireActivity(), noteId)
        }, dateTimeFormatProvider)
        emergencyNoteAdapter = EmergencyNoteAdapter({
            viewModel.dispatch(RemotePatientMonitoringViewModel.Action.DismissEmergencyMessage)
        })
        // Adapter order puts the emergency card above the notes.
        binding.rpmNotesRecyclerView.adapter = ConcatAdapter(emergencyNoteAdapter, rpmNotesAdapter)

        // A swipe and the first view creation both send the same FetchNotes action, so a recreated
        // view also fetches again.
        binding.rpmSwipeToRefreshLayout.setOnRefreshListener { fetchNotes() }

        fetchNotes()
    }

    private fun fetchNotes() {
        viewModel.dispatch(RemotePatientMonitoringViewModel.Action.FetchNotes)
    }

    private fun bindState(scope: CoroutineScope) {
        viewModel.getState()
            .onEach(::handleScreenState)
            .launchIn(scope)
    }

    private fun bindExternalEffects(scope: CoroutineScope) {
        viewModel.getExternalEffects().onEach { effect ->
            when (effect) {
                RemotePatientMonitoringViewModel.ExternalEffect.ShowOfflineWarning -> {
                    showConnectivityProblemSnackbar()
                }

                RemotePatientMonitoringViewModel.ExternalEffect.ScrollToTop -> {
                    scrollScreenOnTop()
                }
            }
        }.launchIn(scope)
    }

    private fun handleScreenState(screenState: RemotePatientMonitoringViewModel.State) {
        binding.rpmSwipeToRefreshLayout.isRefreshing = screenState.isLoading
        // The empty view needs all three conditions; with showEmptyState true, an empty list and
        // isLoading true, it stays hidden until loading finishes.
        binding.emptyViewGroup.isVisible = screenState.showEmptyState && screenState.list.isEmpty() && screenState.isLoading.not()
        // An empty list hides the whole list, emergency card included.
        binding.rpmNotesRecyclerView.isGone = screenState.list.isEmpty()
        rpmNotesAdapter.submitList(screenState.list)

        // The card list holds zero or one item and is non-empty only when notes exist, so the card
        // never appears by itself.
        val emergencyInformation = if (screenState.shouldShowEmergencyInformation && screenState.list.isNotEmpty()) listOf(EmergencyNote) else listOf()
        emergencyNoteAdapter.submitList(emergencyInformation)
    }

    private fun showConnectivityProblemSnackbar() {
        binding.root.longSnackbar(com.meldalio.logbook.common.strings.R.string.generalErrorNoConnectionTitle)
    }

    private fun scrollScreenOnTop() {
        // Posting defers the scroll to a later pass of the view's message queue instead of
        // scrolling at once.
        binding.rpmNotesRecyclerView.post {
            binding.rpmNotesRecyclerView.scrollToPosition(0)
        }
    }

    /**
     * Delegating to Destination lets the fragment class itself act as a navigation target that
     * takes no arguments.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(RemotePatientMonitoringGeneralFragment::class)
}
