/*
 * Shows a log entry's details as a list and lets the user edit or delete it. The fragment injects
 * itself in onCreate. While its view is started, it collects the retained view model's state and
 * external effects: each state closes any progress dialog, refills the adapter with converted
 * detail values, keeps the latest log entry and, once the entry is reported deleted, calls the
 * deletion callback from the args. A delete tap dispatches a delete action, and the resulting
 * effect opens either a "not available" dialog or a confirmation whose acceptance shows a blocking
 * progress dialog and dispatches the confirmation.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.core.logbook.enums.EntryModificationSource
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.tag.TagIconProvider
import com.meldalio.logbook.features.home.businesslogic.Track
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.logbook.features.home.businesslogic.usecase.DeleteLogEntryUseCase
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.logbook.features.home.ui.databinding.FragmentLogentrydetailBinding
import com.meldalio.logbook.features.home.ui.di.HomeFragmentInjector
import com.meldalio.logbook.features.home.ui.logentryedit.dialog.buildConfirmDeleteDialog
import com.meldalio.logbook.features.home.ui.logentryedit.dialog.buildDeleteNotAvailableDialog
import com.meldalio.logbook.features.home.ui.logentryedit.dialog.buildDeleteNotAvailableDueToAirshot
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.fragment.app.Fragment

class LogEntryDetailFragment : Fragment(R.layout.fragment_logentrydetail) {
    @Inject
    internal lateinit var viewModel: RetainedViewModel<LogEntryDetailViewModel>

    @Inject
    lateinit var tagIconProvider: TagIconProvider

    /**
     * Lazy so the injected tagIconProvider and imageLoader are read only on first use in
     * onViewCreated, after onCreate has run the injection.
     */
    private val adapter: LogEntryDetailAdapter by lazy {
        LogEntryDetailAdapter(tagIconProvider, imageLoader)
    }

    @Inject
    lateinit var imageLoader: AuthorizedImageLoader

    @Inject
    lateinit var logEntryDetailValueConverter: LogEntryDetailValueConverter

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<LogEntryDetailArgs>

    /**
     * Read from the provider on every access rather than cached.
     */
    private val args: LogEntryDetailArgs
        get() = argsProvider.get()

    private lateinit var logEntry: LogEntry

    private val binding by viewBinding(FragmentLogentrydetailBinding::bind)

    /**
     * Set by showProgressDialog, then dismissed by the next state emission or by onDestroyView,
     * whichever comes first.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                HomeFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            ),
        ) as HomeFragmentInjector).inject(this)
        // The block runs each time the view starts, in a scope cancelled when it stops, so state
        // and effects are collected only while the view is visible.
        launchWhenViewStartedCancelWhenViewStopped {
            bindEventsAndState(this)
        }
    }

    private fun bindEventsAndState(scope: CoroutineScope) {
        viewModel.state
            .onEach {
                // Placed before distinctUntilChanged so that even a state equal to the previous
                // one closes the dialog shown after a confirmed deletion.
                progressDialog?.dismiss()
            }
            .distinctUntilChanged()
            .onEach { state ->
                addDetailsToView(state.logEntryDetailValues)
            }
            .onEach { state ->
                state.logEntry?.let { logEntry = it }
            }
            .filter { it.entryDeleted }
            .onEach {
                // Runs for each distinct state whose entryDeleted flag is true.
                args.onEntryDeleted.invoke()
            }
            .launchIn(scope)

        // Effects go through handleEffect, which only handles the two deletion effects of
        // DeleteLogEntryUseCase.
        viewModel.externalEffects
            .onEach(::handleEffect)
            .launchIn(scope)
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view it was shown over, and clearing
        // the field stops a later state from touching it.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.buttonDelete
            .throttledClicks()
            .onEach {
                // logEntry is assigned only from a state with a non-null logEntry, so a tap before
                // such a state arrives is ignored.
                if (::logEntry.isInitialized) {
                    viewModel.dispatch(DeleteLogEntryUseCase.Action.DeleteEntry(logEntry))
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.buttonEdit.throttledClicks()
            .onEach {
                Track.trackEditEntryOpened(EntryModificationSource.detail)
                // Uses the id from the args, not the loaded logEntry, so editing works even before
                // any state has arrived.
                args.onEditButtonAction(args.logEntryId)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Each value is converted in order and the adapter gets the whole new list, replacing the
     * previous one.
     */
    private fun addDetailsToView(logEntryDetailValue: List<LogEntryDetailValue>) {
        val logEntryDetailList =
            logEntryDetailValue.map {
                logEntryDetailValueConverter.toLogEntryDetail(it)
            }
        adapter.submitList(logEntryDetailList)
    }

    /**
     * Destination behaviour is delegated to a Destination built for this fragment class and marked
     * as a root destination.
     */
    companion object : Destination<LogEntryDetailArgs> by Destination(
        fragmentClass = LogEntryDetailFragment::class,
        isRoot = true,
    ) {
        val toolbarData =
            ToolbarData(
                title = R.string.entrydetails_title,
                titleColorRes = R.color.mymidnight,
                bgColorRes = android.R.color.transparent,
                isBgTransparent = false,
                navigationIcon = ToolbarData.NavigationIcon.Close(R.color.mymidnight),
            )
    }

    /**
     * The deletion flow is two steps: the first DeleteEntry dispatch leads to one of these
     * effects, and only the warning path goes on to ConfirmDeletion.
     */
    private fun handleEffect(effect: DeleteLogEntryUseCase.ExternalEffect) {
        when (effect) {
            is DeleteLogEntryUseCase.ExternalEffect.ShowDeleteForbidden -> {
                showForbiddenDialog(effect)
            }
            is DeleteLogEntryUseCase.ExternalEffect.ShowDeleteWarning -> {
                showDeletionWarningDialog(effect)
            }
        }
    }

    private fun showDeletionWarningDialog(effect: DeleteLogEntryUseCase.ExternalEffect.ShowDeleteWarning) {
        // The lambda runs only when the user accepts the dialog. The progress dialog is shown
        // before dispatching, so the state emitted by the deletion can dismiss it.
        buildConfirmDeleteDialog {
            showProgressDialog()
            // Passes on the effect's deleteToken and logEntry unchanged, with the detail screen as
            // the origin.
            viewModel.dispatch(
                DeleteLogEntryUseCase.Action.ConfirmDeletion(
                    deleteToken = effect.deleteToken,
                    logEntry = effect.logEntry,
                    origin = EntryModificationSource.detail,
                ),
            )
        }.showIn(this)
    }

    private fun showForbiddenDialog(effect: DeleteLogEntryUseCase.ExternalEffect.ShowDeleteForbidden) {
        // Only the two listed constraints show a dialog. Any other reason is silently ignored.
        when (effect.reason) {
            DeleteLogEntryUseCase.DeletionConstraint.CONTAINS_VERIFIED_INSULIN -> {
                buildDeleteNotAvailableDialog().showIn(this)
            }
            DeleteLogEntryUseCase.DeletionConstraint.CONTAINS_HIDDEN_PEN_DATA -> {
                buildDeleteNotAvailableDueToAirshot().showIn(this)
            }
            else -> {}
        }
    }

    private fun showProgressDialog() {
        // Indeterminate and not cancelable, so the user cannot dismiss it. It stays until a state
        // arrives or the view is destroyed.
        ProgressDialog(requireContext()).also {
            it.isIndeterminate = true
            it.setCancelable(false)
            it.show()
            progressDialog = it
        }
    }
}
