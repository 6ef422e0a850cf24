/*
 * Runs the report screen by turning view-model state into widget settings and widget events into
 * view-model actions. The view model is injected in onCreate, and each time the view starts three
 * collectors are launched: one renders state, one dispatches actions and one handles external
 * effects. The time-span controls appear only for the PDF format, and the date fields only when a
 * custom span is also chosen. Format and date choices come from dialogs wrapped as suspending
 * calls that resume with the pick, or with null when the dialog is cancelled, and null results are
 * dropped so they dispatch nothing. Permission results are passed on to a lazily created handler.
 */
package com.meldalio.logbook.feature.report

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.checkedChanges
import com.meldalio.logbook.common.os.permissions.PermissionsHandler
import com.meldalio.logbook.feature.report.databinding.FragmentReportBinding
import com.meldalio.logbook.feature.report.fragment.ReportViewModel
import com.meldalio.logbook.common.strings.R as StringRes
import com.meldalio.ui.components.dialog.datepicker.buildDatePicker
import com.meldalio.ui.components.dialog.datepicker.constrainLatestDate
import com.meldalio.ui.components.dialog.datepicker.onCancel
import com.meldalio.ui.components.dialog.datepicker.onSelect
import com.meldalio.ui.components.dialog.datepicker.preSelectedDate
import com.meldalio.ui.components.dialog.datepicker.showIn
import com.meldalio.ui.components.dialog.datepicker.title
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.onCancel
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title
import com.meldalio.ui.components.dialog.singlechoice.stringResourceItems
import java.time.LocalDate
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine

class ReportFragment : Fragment(R.layout.fragment_report) {

    /**
     * The binding is read only inside the view-started scope, where a view exists.
     */
    internal val binding: FragmentReportBinding by viewBinding(FragmentReportBinding::bind)

    /**
     * Set by the injector in onCreate, and must be set before the bind functions run, since each
     * one reads it.
     */
    internal lateinit var viewModel: RetainedViewModel<ReportViewModel>

    /**
     * Built on first use, so the handler exists only once a permission request or result touches
     * it.
     */
    internal val permissionsHandler by lazy {
        PermissionsHandler(this)
    }

    /**
     * Injection comes first because the block launched next and the bind functions read viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ReportInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ReportInjector).inject(this)

        // launchIn does not suspend, so the three bind calls start their collectors side by side.
        // The view stopping cancels all three, and they are launched again when it restarts.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
            bindExternalEffects()
        }

        ReportTrack.screenShown()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The super call keeps the Fragment's own handling, and the same result is then passed to
        // the handler built around this fragment.
        permissionsHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach { state ->
                binding.reportsFormatTextView.setText(state.format.stringRes)

                // With the PDF format and TwoWeeks, the title and radio group show, the TwoWeeks
                // button is checked and the date fields stay hidden. Any other format hides all of
                // them.
                val isPdf =  state.format == ReportFormat.LogbookReportFormat.Pdf
                binding.reportsTimeSpanTitle.isVisible = isPdf
                binding.reportsSpanRadioGroup.isVisible = isPdf
                binding.reportsSpanTwoWeeksRadioButton.isChecked = state.timeSpan is ReportTimeSpan.TwoWeeks
                binding.reportsSpanThreeMonthsRadioButton.isChecked = state.timeSpan is ReportTimeSpan.ThreeMonths
                binding.reportsSpanCustomRadioButton.isChecked = state.timeSpan is ReportTimeSpan.Custom

                // Both conditions are needed because the span can stay Custom after a switch to a
                // non-PDF format, and the date fields must hide with the radio group.
                val isCustom = state.timeSpan is ReportTimeSpan.Custom && isPdf
                binding.reportsFromTimeSpanTextInputLayout.isVisible = isCustom
                binding.reportsFromTimeSpanTextInputLayout.isEnabled = isCustom
                binding.reportsUntilTimeSpanTextInputLayout.isVisible = isCustom
                binding.reportsUntilTimeSpanTextInputLayout.isEnabled = isCustom
                // The date texts are rewritten on every emission, even while their layouts are
                // hidden.
                binding.reportsFromTextInputEditText.setText(state.uiFormattedFromDate)
                binding.reportsUntilTextInputEditText.setText(state.uiFormattedUntilDate)

                // Export stays disabled while a report is loading, so a second export cannot be
                // dispatched meanwhile.
                binding.reportsExportButton.isEnabled = !state.loading
                // The pro badge shows only when the chosen format needs pro and the user lacks it.
                binding.reportFormatProImageView.isVisible = state.format.isProRequired && !state.isPro

                binding.reportsDisclaimerDivider.isVisible = state.isDisclaimerDisplayed
                binding.reportsDisclaimer.isVisible = state.isDisclaimerDisplayed
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        // The format is read from state at click time, so the picker opens preselected on the
        // current choice, and a cancelled picker yields null, which mapNotNull drops.
        binding.reportsFormatLayout.throttledClicks()
            .map { viewModel.state.value.format }
            .mapNotNull { format -> showSuspendingFormatPicker(format) }
            .map { format -> ReportViewModel.Action.PickFormat(format) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // Each checked id is passed raw to the view model, which maps it to a span.
        binding.reportsSpanRadioGroup.checkedChanges(true)
            .map { id -> ReportViewModel.Action.TimeSpanSelected(id) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // The cast needs the span to be Custom when this field is tapped; bindState hides the date
        // layouts for any other span.
        binding.reportsFromTextInputEditText.throttledClicks()
            .map {
                (viewModel.state.value.timeSpan as ReportTimeSpan.Custom).from
            }
            .mapNotNull { from -> showSuspendingDatePicker(from, LocalDate.now()) }
            .map { date -> ReportViewModel.Action.PickCustomTimeSpan.WithNewFrom(date) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.reportsUntilTextInputEditText.throttledClicks()
            .map {
                (viewModel.state.value.timeSpan as ReportTimeSpan.Custom).until
            }
            .mapNotNull { until -> showSuspendingDatePicker(until, LocalDate.now()) }
            .map { date -> ReportViewModel.Action.PickCustomTimeSpan.WithNewUntil(date) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // Export carries no data, because the view model builds the report from its own state.
        binding.reportsExportButton.throttledClicks()
            .map { ReportViewModel.Action.Export }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    /**
     * Effects are handled one at a time in the order they arrive, since onEach waits for each
     * handler call to finish.
     */
    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach(externalEffectHandler())
            .launchIn(this)
    }

    // Shows a date picker and suspends until a date is picked or the picker is dismissed.
    private suspend fun Fragment.showSuspendingDatePicker(
            preselected: LocalDate,
            latestSelectableDate: LocalDate
    ): LocalDate? {
        // The continuation goes to the picker setup, which resumes it with the chosen date, or
        // with null on dismissal, as the comment above describes.
        return suspendCancellableCoroutine { continuation ->
            val picker = buildDatePicker(
                ShowSuspendingDatePickerPicker(preselected, latestSelectableDate, continuation)
            ).showIn(this@showSuspendingDatePicker)
            // If the collecting scope is cancelled, for example when the view stops, the open
            // picker is dismissed so it does not outlive the wait.
            continuation.invokeOnCancellation { picker.dismiss() }
        }
    }

    // Shows the logbook formats to pick from and suspends until one is picked (null when the
    // picker is cancelled).
    private suspend fun Fragment.showSuspendingFormatPicker(
            selected: ReportFormat.LogbookReportFormat
    ): ReportFormat.LogbookReportFormat? {
        // The list is read once, so the shown items and the index mapping in onSelect use one
        // order.
        val formats = ReportFormat.LogbookReportFormat.entriesOrdered
        return suspendCancellableCoroutine { continuation ->
            val picker = buildSingleChoiceDialog {
                title(StringRes.string.reportChooseFormat)
                stringResourceItems(formats.map { it.stringRes })
                preSelectedIndex(formats.indexOf(selected))
                // The index refers to the same list the items came from, so item 2 in the dialog
                // resumes with formats[2].
                onSelect { index -> continuation.resume(formats[index]) }
                onCancel { continuation.resume(null) }
            }.showIn(this@showSuspendingFormatPicker)
            // Cancellation dismisses the dialog so that no stale picker stays on screen.
            continuation.invokeOnCancellation { picker.dismiss() }
        }
    }

    /**
     * handleExternalEffect is wrapped as a suspend lambda so it can be passed straight to onEach.
     */
    private fun externalEffectHandler(): suspend (ReportViewModel.ExternalEffect) -> Unit =
        { effect -> handleExternalEffect(effect) }

    /**
     * These are the arguments the destination is opened with: a reselection flow, a suspending
     * pro-purchase callback and two callbacks for disabled notifications.
     */
    data class Args(
            val onDestinationReselected: Flow<Unit?>,
            val onShowPurchasePro: suspend () -> Unit,
            val onNotificationsDisabled: () -> Unit,
            val onNotificationsChannelDisabled: () -> Unit,
    ) : DestinationArgs

    /**
     * The companion delegates to a Destination built from this class, so ReportFragment serves as
     * its own typed destination with Args.
     */
    companion object : Destination<Args> by Destination(ReportFragment::class)
}
