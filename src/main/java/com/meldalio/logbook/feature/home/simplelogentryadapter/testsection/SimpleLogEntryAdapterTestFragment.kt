/*
 * Shows log entries in a list and lets the user choose a from/to date-time range before reloading
 * the list for that range. Each range end is chosen in two steps: a date picker, then a time
 * picker. The time picker's result is combined into a ZonedDateTime and dispatched to the retained
 * view model. The view model's state drives the two button labels, and the update button reads
 * that state when reloading. Injection in onCreate must finish before onViewCreated, because the
 * lazy adapter wrapper and the view model are lateinit fields that throw if read earlier.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter.testsection

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapper
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory
import com.meldalio.flowbinding.view.clicks
import com.meldalio.logbook.feature.home.simplelogentryadapter.R
import com.meldalio.logbook.feature.home.simplelogentryadapter.databinding.FragmentTestSimpleLogentryAdapterBinding
import com.meldalio.ui.components.dialog.datepicker.buildDatePicker
import com.meldalio.ui.components.dialog.datepicker.onSelect
import com.meldalio.ui.components.dialog.datepicker.preSelectedDate
import com.meldalio.ui.components.dialog.datepicker.showIn
import com.meldalio.ui.components.dialog.datepicker.title
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.resources.styles.R as StylesR

class SimpleLogEntryAdapterTestFragment : Fragment(R.layout.fragment_test_simple_logentry_adapter) {

    private val binding by viewBinding(FragmentTestSimpleLogentryAdapterBinding::bind)

    @Inject internal lateinit var logEntryAdapterWrapperFactory: LogEntryAdapterWrapperFactory
    /**
     * Built lazily so the injected factory exists by first access. It is tied to lifecycleScope
     * rather than the view, so one wrapper lives for the whole fragment and its adapter is
     * reattached each time the view is recreated.
     */
    private val logEntryAdapterWrapper: LogEntryAdapterWrapper by lazy { logEntryAdapterWrapperFactory.createAdapterWrapper(lifecycleScope) }

    @Inject internal lateinit var viewModel: RetainedViewModel<SimpleLogEntryAdapterTestViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    SimpleLogEntryAdapterTestSectionInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as SimpleLogEntryAdapterTestSectionInjector
        ).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvLogEntryList.adapter = logEntryAdapterWrapper.adapter
        binding.rvLogEntryList.layoutManager = LinearLayoutManager(context)

        // The block starts on each view start and is cancelled on stop, so all four collectors are
        // relaunched after every restart. Labels are re-rendered from the current state each time.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViews()
        }
    }

    private fun CoroutineScope.bindViews() {
        // State destructures into the range start and end, in that order; the labels are rewritten
        // on every emission.
        viewModel.state.onEach { (from, to) ->
            updateButtonLabels(from, to)
        }.launchIn(this)

        binding.btnDateTimeFrom.clicks().onEach {
            pickDateFrom()
        }.launchIn(this)

        binding.btnDateTimeTo.clicks().onEach {
            pickDateTo()
        }.launchIn(this)

        binding.btnUpdateLogEntries.clicks().onEach {
            updateLogEntries()
        }.launchIn(this)
    }

    private fun buildDatePicker(
        @StringRes titleRes: Int,
        preselectedDate: LocalDate,
        listener: (LocalDate) -> Unit,
    ) = buildDatePicker {
        title(titleRes)
        preSelectedDate(preselectedDate)
        onSelect { date -> listener(date) }
    }.showIn(this)

    /**
     * Uses a 24-hour clock preset to the currently stored time. The listener runs only on the
     * positive button, so cancelling or dismissing leaves the state unchanged.
     */
    private fun buildTimePicker(
        @StringRes title: Int,
        preselectedTime: LocalTime,
        listener: (LocalTime) -> Unit,
    ) {
        val timePicker = MaterialTimePicker.Builder()
            .setTheme(StylesR.style.TimePicker)
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(preselectedTime.hour)
            .setMinute(preselectedTime.minute)
            .setTitleText(title)
            .build()
        timePicker.addOnPositiveButtonClickListener {
            listener(
                LocalTime.of(timePicker.hour, timePicker.minute)
            )
        }
        // Shown through the child fragment manager without a tag.
        timePicker.show(childFragmentManager, null)
    }

    /**
     * Fixed to the UK locale, so the labels keep the same format whatever the device language is.
     */
    private fun getDateFormatter(): DateTimeFormatter {
        return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
            .withLocale(Locale.UK)
    }

    /**
     * Opens the date picker at the stored start date. Confirming a date chains into pickTimeFrom,
     * which finishes the selection.
     */
    private fun pickDateFrom() {
        buildDatePicker(
            titleRes = R.string.sla_from,
            preselectedDate = viewModel.state.value.from.toLocalDate(),
            listener = ::pickTimeFrom
        )
    }

    private fun pickDateTo() {
        buildDatePicker(
            titleRes = R.string.sla_to,
            preselectedDate = viewModel.state.value.to.toLocalDate(),
            listener = ::pickTimeTo
        )
    }

    private fun pickTimeFrom(dateFrom: LocalDate) {
        buildTimePicker(
            title = R.string.sla_from,
            preselectedTime = viewModel.state.value.from.toLocalTime(),
        ) { timeFrom ->
            val datetimeFrom = ZonedDateTime.of(dateFrom, timeFrom, ZoneId.systemDefault())
            // Nothing is written to the buttons here; the new label arrives through the state
            // collector in bindViews.
            viewModel dispatch SimpleLogEntryAdapterTestViewModel.Action.SetDateTimeFrom(
                datetimeFrom
            )
        }
    }

    private fun pickTimeTo(dateTo: LocalDate) {
        buildTimePicker(
            title = R.string.sla_to,
            preselectedTime = viewModel.state.value.to.toLocalTime(),
        ) { timeTo ->
            val datetimeTo = ZonedDateTime.of(dateTo, timeTo, ZoneId.systemDefault())
            viewModel dispatch SimpleLogEntryAdapterTestViewModel.Action.SetDateTimeTo(datetimeTo)
        }
    }

    private fun updateButtonLabels(from: ZonedDateTime, to: ZonedDateTime) {
        with(binding) {
            btnDateTimeFrom.text = getDateFormatter().format(from)
            btnDateTimeTo.text = getDateFormatter().format(to)
        }
    }

    /**
     * Reads a snapshot of the range at click time. It suspends inside the click collector, so a
     * further click isn't handled until this call returns.
     */
    private suspend fun updateLogEntries() {
        val (from, to) = viewModel.state.value
        logEntryAdapterWrapper.updateLogEntries(from, to)
    }

    /**
     * The companion delegates to a Destination built for this fragment class, with empty
     * arguments.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(
        SimpleLogEntryAdapterTestFragment::class
    )
}
