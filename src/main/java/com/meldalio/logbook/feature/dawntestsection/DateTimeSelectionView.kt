/*
 * A FrameLayout that lets the user choose a zoned date-time through separate date and time
 * dialogs, with optional earliest and latest bounds. Clicks on the two cards open pickers seeded
 * with the current value, and each picker passes its result to setDateTime. setDateTime either
 * accepts the value or shows a toast and keeps the old one. The accepted value sits in a
 * StateFlow, which the view collects to refresh its time, date and zone text.
 */
package com.meldalio.logbook.feature.dawntestsection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.extension.android.requireFragmentActivity
import com.meldalio.logbook.feature.dawntestsection.databinding.ViewDateTimeSelectionBinding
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
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Passing true for attachToRoot adds the inflated layout as a child of this frame.
     */
    internal val binding = ViewDateTimeSelectionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * These bounds are enforced only in setDateTime, and the date picker uses just their date
     * part. Changing them later does not revalidate the value already held.
     */
    var earliestDateTime: ZonedDateTime? = null
    var latestDateTime: ZonedDateTime? = null

    /**
     * Seeded with the current time at construction, so a value exists before the user picks
     * anything.
     */
    private val _dateTimeChanges: MutableStateFlow<ZonedDateTime> =
        MutableStateFlow(CurrentTime.getNowZonedDateTime())

    val dateTime: StateFlow<ZonedDateTime> = _dateTimeChanges.asStateFlow()

    /**
     * The setter does not run for the initializer, so the default text is never written to
     * titleTextView. The same title also labels both dialogs.
     */
    var title: String = "DateTime"
        set(value) {
            binding.titleTextView.text = value
            field = value
        }

    init {
        binding.timeCardView.elevation = 0F
        binding.dateCardView.elevation = 0F

        // Collectors are launched only outside the layout editor preview.
        if (!isInEditMode) {
            val view = this
            // All three collectors run in the one scope this helper provides, so they start and
            // stop together.
            launchWhenAttachedCancelWhenDetached {
                binding.timeCardView.throttledClicks().onEach {
                    view.showTimePicker(title, dateTime.value, view::setDateTime)
                }.launchIn(this)

                binding.dateCardView.throttledClicks().onEach {
                    // Bounds are read at click time, so later changes to them apply to the next
                    // dialog.
                    val earliest = earliestDateTime?.toLocalDate()
                    val latest = latestDateTime?.toLocalDate()
                    view.showDatePicker(
                        title,
                        dateTime.value,
                        earliest,
                        latest,
                        view::setDateTime,
                    )
                }.launchIn(this)

                // A StateFlow emits its current value to a new collector, so the texts are filled
                // as soon as collection starts.
                _dateTimeChanges.onEach { time ->
                    binding.timeTextView.text = time.formatTimeOnly()
                    binding.dateTextView.text = time.formatDateOnly()
                    binding.zoneTextView.text = time.formatZone()
                }.launchIn(this)
            }
        }
    }

    internal fun showDatePicker(
        title: String,
        original: ZonedDateTime,
        earliest: LocalDate? = null,
        latest: LocalDate? = null,
        onNewDateTime: (ZonedDateTime) -> Unit,
    ) {
        // The picker changes only the date part, and the original time and zone are kept.
        buildDatePicker {
            title(title)
            preSelectedDate(original.toLocalDate())
            earliest?.let { earliestDate -> constrainEarliestDate(earliestDate) }
            latest?.let { latestDate -> constrainLatestDate(latestDate) }
            // Year, then month, then day are applied in order. If the original day is 31 and the
            // picked month has 30 days, withMonth first clamps the day to 30, and withDayOfMonth
            // then sets the picked day.
            onSelect { pickedDate ->

                val time = original
                    .withYear(pickedDate.year)
                    .withMonth(pickedDate.monthValue)
                    .withDayOfMonth(pickedDate.dayOfMonth)

                // The result still passes through setDateTime's bounds check, which compares the
                // full date-time.
                onNewDateTime(time)
            }
        }.showIn(requireFragmentActivity())
    }

    /**
     * The dialog uses a 24-hour clock, and the original seconds, nanoseconds and zone are kept.
     */
    internal fun showTimePicker(
        title: String,
        original: ZonedDateTime,
        onNewDateTime: (ZonedDateTime) -> Unit,
    ) {
        val builder = MaterialTimePicker.Builder()
        builder.setTitleText(title)
        builder.setHour(original.hour)
        builder.setMinute(original.minute)
        builder.setTimeFormat(TimeFormat.CLOCK_24H)
        builder.setPositiveButtonText("Save")
        builder.setNegativeButtonText("Cancel")

        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {
            val time = original.withHour(picker.hour).withMinute(picker.minute)
            onNewDateTime(time)
        }
        picker.show(requireFragmentActivity().supportFragmentManager, "time_picker")
    }

    /**
     * The view reports itself enabled only if the frame and both cards are enabled.
     */
    override fun isEnabled(): Boolean {
        return super.isEnabled() &&
            binding.timeCardView.isEnabled &&
            binding.dateCardView.isEnabled
    }

    /**
     * isBefore and isAfter compare instants, so differing zones do not matter, and a value equal
     * to a bound is accepted.
     */
    fun setDateTime(dateTime: ZonedDateTime) {
        val current = _dateTimeChanges.value
        val newValue = when {
            earliestDateTime != null && dateTime.isBefore(earliestDateTime!!) -> {
                requireFragmentActivity().toast("${dateTime.format()} is before earliest allowed date time.")
                current
            }
            latestDateTime != null && dateTime.isAfter(latestDateTime!!) -> {
                requireFragmentActivity().toast("${dateTime.format()} is after latest allowed date time")
                current
            }
            else -> dateTime
        }
        // On rejection the current value is reassigned, and a StateFlow does not emit an equal
        // value, so the texts stay unchanged.
        _dateTimeChanges.value = newValue
    }

    /**
     * The enabled state is passed down to both cards so they stop responding to clicks.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.timeCardView.isEnabled = enabled
        binding.dateCardView.isEnabled = enabled
    }
}
