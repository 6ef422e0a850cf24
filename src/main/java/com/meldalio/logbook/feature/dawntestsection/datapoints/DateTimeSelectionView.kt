/*
 * A custom view that lets the user choose a zoned date and time through two cards: one opens a
 * date picker and the other opens a 24-hour time picker. The chosen value lives in a state flow
 * that starts at the current time, passed through cutoffSecondsAndNanos. Each picker starts from
 * that value and writes its result back through setDateTime, which checks the optional earliest
 * and latest bounds before publishing it. While the view is attached, a collector shows each
 * published value in the time, date and zone text views.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.extension.android.requireFragmentActivity
import com.meldalio.logbook.feature.dawntestsection.cutoffSecondsAndNanos
import com.meldalio.logbook.feature.dawntestsection.databinding.ViewDateTimeSelectionBinding
import com.meldalio.logbook.feature.dawntestsection.format
import com.meldalio.logbook.feature.dawntestsection.formatDateOnly
import com.meldalio.logbook.feature.dawntestsection.formatTimeOnly
import com.meldalio.logbook.feature.dawntestsection.formatZone
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.dialog.datepicker.buildDatePicker
import com.meldalio.ui.components.dialog.datepicker.constrainEarliestDate
import com.meldalio.ui.components.dialog.datepicker.constrainLatestDate
import com.meldalio.ui.components.dialog.datepicker.onSelect
import com.meldalio.ui.components.dialog.datepicker.preSelectedDate
import com.meldalio.ui.components.dialog.datepicker.showIn
import com.meldalio.ui.components.dialog.datepicker.title
import com.meldalio.ui.components.toast.toast
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DateTimeSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding =
        ViewDateTimeSelectionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Because this is a StateFlow, assigning a value equal to the current one emits nothing to
     * collectors.
     */
    private val _dateTimeChanges = MutableStateFlow(CurrentTime.getNowZonedDateTime().cutoffSecondsAndNanos())
    val dateTime: StateFlow<ZonedDateTime> = _dateTimeChanges.asStateFlow()

    /**
     * A property initializer does not run the setter, so the text view only shows a title once the
     * title has been assigned. The same text also titles both pickers.
     */
    var title: String = "DateTime"
        set(value) {
            binding.titleTextView.text = value
            field = value
        }

    /**
     * setDateTime compares against these at full precision, but the date picker receives only
     * their date part. A day the picker allows can therefore still be rejected. For example, if
     * the earliest time is 14:00 and the current time is 09:30, picking that same day fails.
     */
    var earliestDateTime: ZonedDateTime? = null
    var latestDateTime: ZonedDateTime? = null

    init {
        binding.timeCardView.elevation = 0f
        binding.dateCardView.elevation = 0f

        // Layout previews skip the coroutine setup entirely.
        if (!isInEditMode) {
            // The work is tied to attachment, so detaching cancels all three collectors and
            // re-attaching launches them again.
            launchWhenAttachedCancelWhenDetached {
                binding.timeCardView.throttledClicks()
                    .onEach { showTimePicker(title, dateTime.value, ::setDateTime) }
                    .launchIn(this)

                binding.dateCardView.throttledClicks()
                    .onEach {
                        showDatePicker(
                            title,
                            dateTime.value,
                            earliestDateTime?.toLocalDate(),
                            latestDateTime?.toLocalDate(),
                            ::setDateTime,
                        )
                    }
                    .launchIn(this)

                // A StateFlow gives a new collector its current value right away, so the text
                // views fill in as soon as the view is attached.
                _dateTimeChanges
                    .onEach {
                        binding.timeTextView.text = it.formatTimeOnly()
                        binding.dateTextView.text = it.formatDateOnly()
                        binding.zoneTextView.text = it.formatZone()
                    }.launchIn(this)
            }
        }
    }

    /**
     * Both bounds are inclusive, because a value equal to a bound is neither before nor after it.
     * A rejected value shows a toast and keeps the current value, so no emission happens. Showing
     * the toast requires a hosting fragment activity.
     */
    fun setDateTime(dateTime: ZonedDateTime) {
        val currentDateTime = _dateTimeChanges.value
        _dateTimeChanges.value = when {
            earliestDateTime?.let { dateTime.isBefore(it) } == true -> {
                requireFragmentActivity().toast("${dateTime.format()} is before earliest allowed date time.")
                currentDateTime
            }
            latestDateTime?.let { dateTime.isAfter(it) } == true -> {
                requireFragmentActivity().toast("${dateTime.format()} is after latest allowed date time")
                currentDateTime
            }
            else -> dateTime
        }
    }

    /**
     * Reports enabled only when the view and both cards are all enabled.
     */
    override fun isEnabled(): Boolean {
        return super.isEnabled() && binding.timeCardView.isEnabled() && binding.dateCardView.isEnabled()
    }

    /**
     * Disabling the cards stops their clicks, so neither picker can be opened.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.timeCardView.isEnabled = enabled
        binding.dateCardView.isEnabled = enabled
    }

    private fun showDatePicker(
        title: String,
        dateTime: ZonedDateTime,
        earliestDate: LocalDate? = null,
        latestDate: LocalDate? = null,
        onSave: (ZonedDateTime) -> Unit,
    ) {
        buildDatePicker {
            title(title)
            preSelectedDate(dateTime.toLocalDate())
            earliestDate?.let { constrainEarliestDate(it) }
            latestDate?.let { constrainLatestDate(it) }
            onSelect {
                // This keeps the time and zone captured when the picker opened. Any day clamping
                // done by withYear or withMonth is overwritten by the final explicit
                // withDayOfMonth.
                onSave(dateTime.withYear(it.year).withMonth(it.monthValue).withDayOfMonth(it.dayOfMonth))
            }
        }.showIn(requireFragmentActivity())
    }

    private fun showTimePicker(
        title: String,
        dateTime: ZonedDateTime,
        onSave: (ZonedDateTime) -> Unit,
    ) {
        val picker = MaterialTimePicker.Builder()
            .setTitleText(title)
            .setHour(dateTime.hour)
            .setMinute(dateTime.minute)
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setPositiveButtonText("Save")
            .setNegativeButtonText("Cancel")
            .build()

        // The date, seconds and zone come from the value captured when the dialog opened. The new
        // hour and minute are read from the picker itself.
        picker.addOnPositiveButtonClickListener { _ ->
            onSave(dateTime.withHour(picker.hour).withMinute(picker.minute))
        }
        picker.show(requireFragmentActivity().supportFragmentManager, "time_picker")
    }
}
