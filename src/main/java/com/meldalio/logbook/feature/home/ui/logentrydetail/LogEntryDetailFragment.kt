/*
 * Shows one logbook entry as a list of detail rows plus a therapy graph, with edit and delete
 * buttons. After the injector fills the lateinit fields in onCreate, collectors started through
 * launchWhenViewStartedCancelWhenViewStopped do three jobs: they push ViewModel state into the
 * adapter and graph, turn clicks and airshot toggles into actions, and hand external effects to
 * BindExternalEffectsCollector. Deletion takes several steps: the delete tap dispatches
 * DeleteEntry, a warning effect opens a confirm dialog, and confirming shows a blocking progress
 * dialog and dispatches ConfirmDeletion. The next state emission dismisses that dialog. The
 * readonlyEntry field is written by the state collector and read by the click handlers.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.common.graph.GraphSizeHelper
import com.meldalio.logbook.common.imageloader.compose.AuthorizedMeldaLioAsyncImageLoader
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.logbook.feature.home.businesslogic.track.EntryModificationSource
import com.meldalio.logbook.feature.home.businesslogic.track.Track
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase.ExternalEffect.ShowDeleteForbidden
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase.ExternalEffect.ShowDeleteWarning
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase.ExternalEffect.ShowIntegrityError
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.feature.home.ui.databinding.FragmentLogentrydetailBinding
import com.meldalio.logbook.feature.home.ui.di.HomeFragmentInjector
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildConfirmDeleteDialog
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildDeleteNotAvailableDeviceInsulinDialog
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.logbook.feature.home.ui.graph.setUpWith
import com.meldalio.ui.components.graph.api.GraphEvent
import com.meldalio.ui.components.therapygraph.GraphContext
import com.meldalio.ui.components.therapygraph.activity.applyActivitySections
import com.meldalio.ui.components.therapygraph.limitlines.applyTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class LogEntryDetailFragment : Fragment(R.layout.fragment_logentrydetail) {
    /**
     * This and the other lateinit fields are assigned only by inject(this) in onCreate, so
     * touching any of them earlier throws.
     */
    internal lateinit var viewModel: RetainedViewModel<LogEntryDetailViewModel>
    lateinit var tagProvider: TagProvider
    lateinit var imageLoader: AuthorizedMeldaLioAsyncImageLoader
    lateinit var timeFormatter: TimeFormatter
    internal lateinit var argsProvider: DestinationArgsProvider<LogEntryDetailArgs>
    lateinit var logEntryDetailValueConverter: LogEntryDetailValueConverter

    /**
     * Valid only between onViewCreated and onDestroyView, which is why all view work runs inside
     * the view-start collectors.
     */
    private val binding by viewBinding(FragmentLogentrydetailBinding::bind)
    /**
     * Set only after deletion is confirmed. Any later state emission or view destruction clears
     * it.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Lazy because tagProvider and imageLoader stay uninitialized until onCreate injects them, so
     * building the adapter at construction would fail.
     */
    private val adapter by lazy {
        LogEntryDetailAdapter(
            tagProvider,
            imageLoader,
            ::onToggleAirshotState,
            ::onImageSelected
        )
    }

    /**
     * Holds the most recently shown confirm-delete dialog.
     */
    internal var deletionDialog: DialogFragment? = null
    /**
     * Read from the provider on every access rather than cached.
     */
    internal val args: LogEntryDetailArgs get() = argsProvider.get()
    /**
     * Checked with isInitialized before use, because it is unset until a state carries a non-null
     * entry.
     */
    private lateinit var readonlyEntry: ReadonlyEntry
    /**
     * The extra buffer lets the non-suspending tryEmit in onToggleAirshotState succeed while a
     * collector is busy, holding up to 64 pending toggles. With no collector subscribed and no
     * replay, emissions are dropped.
     */
    private val airshotToggleTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 64)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                HomeFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as HomeFragmentInjector).inject(this)
        // Registered on each onCreate, so a recreated fragment also forwards edit results to the
        // ViewModel as OnEditCompleted.
        args.onEditResultReceived.invoke { result: EditEntryResult ->
            viewModel.dispatch(LogEntryDetailViewModel.Action.OnEditCompleted(result))
        }

        // All three binders share this scope, and each launchIn inside starts its own collector,
        // so they run concurrently and stop together.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
            bindExternalEffects()
        }
    }

    /**
     * Forces every visible row to rebind on return.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so the progress dialog window does not outlive it.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.graph.setViewPortOffsets(GraphSizeHelper.VIEWPORT_OFFSETS)
        // Read once from the layout so each inset callback adds the inset to the original margin
        // instead of stacking. With a 16 margin, a 48 inset gives 64, and a later 0 inset gives 16
        // again.
        val bottomMargin = (binding.buttonDelete.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        // Keeps the graph below the top inset and the delete button above the bottom inset.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            val graph = binding.graph
            graph.setPadding(graph.paddingLeft, top, graph.paddingRight, graph.paddingBottom)
            val buttonDelete = binding.buttonDelete
            val margin = buttonDelete.layoutParams as ViewGroup.MarginLayoutParams
            margin.setMargins(margin.leftMargin, margin.topMargin, margin.rightMargin, bottomMargin + bottom)
            buttonDelete.layoutParams = margin
        }
    }

    private fun addDetailsToView(logEntryDetailValue: List<LogEntryDetailValue>) {
        // Each business value goes through the converter before the adapter receives the list.
        adapter.submitList(logEntryDetailValue.map { logEntryDetailValueConverter.toLogEntryDetail(it) })
    }

    private fun CoroutineScope.bindActions() {
        binding.buttonDelete.throttledClicks().onEach {
            // readonlyEntry is assigned only from a state with a non-null entry, so a tap before
            // such a state arrives is ignored.
            if (::readonlyEntry.isInitialized) {
                viewModel.dispatch(DeleteLogEntryUseCase.Action.DeleteEntry(readonlyEntry))
            }
        }.launchIn(this)

        binding.buttonEdit.throttledClicks().onEach {
            viewModel.dispatch(LogEntryDetailViewModel.Action.StartEditing)
            Track.trackEditEntryOpened(EntryModificationSource.DETAIL)
            // Falls back to the id from the arguments when no entry has loaded yet.
            val entryId: ReadonlyEntryId = if (::readonlyEntry.isInitialized) readonlyEntry.id else args.entryId
            args.onEditButtonAction(entryId)
        }.launchIn(this)

        airshotToggleTrigger
            .onEach {
                viewModel.dispatch(LogEntryDetailViewModel.Action.ToggleAirshotState)
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        // Each effect is handled by BindExternalEffectsCollector, built with this fragment.
        viewModel.externalEffects
            .onEach(BindExternalEffectsCollector(this@LogEntryDetailFragment))
            .launchIn(this)
    }

    @Suppress("LongMethod")
    private fun CoroutineScope.bindState() {
        // The dismiss step sits before distinctUntilChanged, so even a repeated state closes the
        // progress dialog. The steps after it run only for changed states, in order: list, then
        // entry, then the deletion check.
        viewModel.state
            .onEach {
                progressDialog?.dismiss()
            }
            .distinctUntilChanged()
            .onEach {
                addDetailsToView(it.logEntryDetailValues)
            }
            .onEach { state ->
                state.readonlyEntry?.let { entry ->
                    readonlyEntry = entry
                    onLogEntryLoaded()
                }
            }
            .filter { it.entryDeleted }
            .onEach {
                // Fires for every distinct state whose entryDeleted is true.
                args.onEntryDeleted.invoke()
            }
            .launchIn(this)

        // Null values are skipped, so the buttons keep their current visibility until the flag is
        // known.
        viewModel.state.mapNotNull { it.areModifyingButtonsHidden }
            .distinctUntilChanged()
            .onEach { isAirshotRunning ->
                binding.buttonEdit.isVisible = !isAirshotRunning
                binding.buttonDelete.isVisible = !isAirshotRunning
            }.launchIn(this)

        // filterNotNull comes after distinctUntilChanged, so a change to null leaves the last
        // applied section on the graph.
        viewModel.state.map { it.targetSection }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { targetRangeSection ->
                targetRangeSection.applyTo(binding.graph)
            }
            .launchIn(this)

        viewModel.state.map { it.limitLines }
            .distinctUntilChanged()
            .onEach { limitLines ->
                binding.graph.putLimitLines(limitLines, "logbook_limitLines")
            }
            .launchIn(this)

        viewModel.state.map { it.dataSets }
            .distinctUntilChanged()
            .onEach { dataSets ->
                binding.graph.putDataSets(dataSets, "logbook_therapyGraphData")
            }
            .launchIn(this)

        val graph = binding.graph
        viewModel.state.map { it.activitySections }
            .distinctUntilChanged()
            .onEach(graph::applyActivitySections)
            .launchIn(this)

        // Graph ratio updates are reported back so the ViewModel can include them in later state.
        binding.graph.events.filterIsInstance<GraphEvent.GraphRatiosUpdated>()
            .distinctUntilChanged()
            .onEach { event ->
                viewModel.dispatch(LogEntryDetailViewModel.Action.GraphRatiosLoaded(event.graphRatios))
            }
            .launchIn(this)

        // The graph is set up only once a center exists. The initialGraphSpace from the returned
        // setup state is then dispatched back to the ViewModel, so a change of either therapy
        // configuration or center rebuilds it.
        viewModel.state.map { it.therapyConfiguration to it.cachedGraphSourceData?.center }
            .distinctUntilChanged()
            .mapNotNull { (therapy, center) ->
                center?.let { binding.graph.setUpWith(therapy, GraphContext.DetailScreen(it), timeFormatter) }
            }
            .onEach { therapyGraphState ->
                viewModel.dispatch(
                    LogEntryDetailViewModel.Action.SetGraphSpace(therapyGraphState.initialGraphSpace)
                )
            }
            .launchIn(this)

        viewModel.state.map { it.minimumGraphMargins }
            .distinctUntilChanged()
            .onEach {
                // Written straight into the graph settings on each distinct change.
                binding.graph.settings.minimumGraphMargins = it
            }
            .launchIn(this)
    }

    private fun onImageSelected(images: List<Uri>, index: Int) {
        // Passes image taps from the adapter to the navigation callback unchanged.
        args.onImageSelected(images, index)
    }

    /**
     * Called for each changed state that carries an entry, so the buttons are enabled only once
     * something can be edited or deleted.
     */
    private fun onLogEntryLoaded() {
        binding.buttonDelete.isEnabled = true
        binding.buttonEdit.isEnabled = true
    }

    private fun onToggleAirshotState() {
        // Uses non-suspending tryEmit because the adapter invokes this callback outside a
        // coroutine.
        airshotToggleTrigger.tryEmit(Unit)
    }

    internal fun showDeletionWarningDialog(effect: ShowDeleteWarning) {
        // The confirm callback shows the progress dialog first, then dispatches ConfirmDeletion
        // with the token and entry taken from the warning effect.
        deletionDialog = buildConfirmDeleteDialog {
            showProgressDialog()
            viewModel.dispatch(
                DeleteLogEntryUseCase.Action.ConfirmDeletion(
                    effect.deleteToken,
                    effect.entry,
                    EntryModificationSource.DETAIL,
                )
            )
        }.showIn(this)
    }

    internal fun showForbiddenDialog(effect: ShowDeleteForbidden) {
        buildDeleteNotAvailableDeviceInsulinDialog().showIn(this)
    }

    internal fun showIntegrityErrorDialog(effect: ShowIntegrityError) {
        // The alert shows the effect's message under a generic error title with a single OK
        // button.
        buildAlertDialog {
            title(com.meldalio.logbook.common.strings.R.string.generic_error_title)
            message(effect.message)
            primaryButton(com.meldalio.logbook.common.strings.R.string.ok_button)
        }.showIn(this)
    }

    private fun showProgressDialog() {
        // Indeterminate and not cancelable, so it stays up until a state emission or onDestroyView
        // dismisses it.
        progressDialog = ProgressDialog(requireContext()).apply {
            isIndeterminate = true
            setCancelable(false)
            show()
        }
    }

    /**
     * The companion acts as this screen's Destination by delegating to one built for
     * LogEntryDetailFragment.
     */
    companion object : Destination<LogEntryDetailArgs> by Destination(LogEntryDetailFragment::class, true)
}
