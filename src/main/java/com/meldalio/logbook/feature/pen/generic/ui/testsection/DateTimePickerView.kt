/*
 * Shows a zoned date-time as three tappable rows for date, time and zone, and opens the picker for
 * whichever row was tapped. Each picker builds a new ZonedDateTime from the current value and
 * passes it to onDateTimeChanged. The view keeps no copy of the value, so the rows only change
 * once the caller passes the updated value back in. Three saveable flags decide which picker is
 * shown, and each picker's confirm or dismiss action clears its own flag. The zone picker is a
 * searchable bottom sheet whose list height is capped at a fraction of the window height.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import android.text.format.DateFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.MeldaLioDesignSystem
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioInputText
import com.meldalio.ui.base.component.MeldaLioListItemRadioButton
import com.meldalio.ui.base.component.MeldaLioModalBottomSheet
import com.meldalio.ui.base.component.MeldaLioSheetValue
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.rememberMeldaLioModalBottomSheetState
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.Calendar
import com.meldalio.ui.base.icons.Clock
import com.meldalio.ui.base.icons.Earth
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.preview.MeldaLioPreviews
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import datepicker.BasicDatePicker
import jelloicon.JelloIcon
import timepicker.TimePickerDialog
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Share of the window height the zone list may take; for example, a 2000 px tall window gives a
 * 1200 px cap, which TimezonePickerBottomSheet converts to dp.
 */
private const val TIMEZONE_LIST_HEIGHT_FRACTION = 0.6f

/**
 * Draws the three rows, then below them any picker whose flag is set. The enabled flag only gates
 * the row clicks, so a picker that is already open stays usable. The flags use rememberSaveable,
 * so an open picker is reopened after the screen is recreated.
 */
@Composable
fun DateTimePickerView(
    dateTime: ZonedDateTime,
    onDateTimeChanged: (ZonedDateTime) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    var showDatePicker by rememberSaveable { mutableStateOf(false) }
    var showTimePicker by rememberSaveable { mutableStateOf(false) }
    var showTimezonePicker by rememberSaveable { mutableStateOf(false) }
    val dateStr = stringResource(R.string.selectDate)
    val timeStr = stringResource(R.string.selectTime)
    // Read again only when the context changes; it goes only to the time picker to choose its 12-
    // or 24-hour layout. The time row itself follows the localized formatter below.
    val is24Hour = remember(context) { DateFormat.is24HourFormat(context) }
    // Both formatters are localized from the default locale when they are first created, and they
    // are kept for the life of this composition because remember has no keys.
    val dateFormatter = remember { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM) }
    val timeFormatter = remember { DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT) }
    Column(modifier = modifier) {
        // format reads the value's own local fields, so the date and time rows show the clock in
        // the value's zone, not in the device zone.
        DateTimeRow(
            title = dateStr,
            value = dateTime.format(dateFormatter),
            icon = MeldaLioIcons.Calendar,
            onClick = {
                showDatePicker = true
            },
            enabled = enabled,
            testTag = "test-tag-meldalio-date-time-picker-date-row",
        )
        DateTimeRow(
            title = timeStr,
            value = dateTime.format(timeFormatter),
            icon = MeldaLioIcons.Default.Clock,
            onClick = {
                showTimePicker = true
            },
            enabled = enabled,
            testTag = "test-tag-meldalio-date-time-picker-time-row",
        )
        // The value is the raw zone id, for example "Asia/Tokyo", taken straight from the current
        // ZonedDateTime.
        DateTimeRow(
            title = "Timezone",
            value = dateTime.zone.id,
            icon = MeldaLioIcons.Filled.Earth,
            onClick = {
                showTimezonePicker = true
            },
            enabled = enabled,
            testTag = "test-tag-meldalio-date-time-picker-timezone-row",
        )
    }
    // The date and time pickers are wrapped in the OneDs design system, while the zone sheet uses
    // the surrounding theme. The confirm slot receives the currently selected date, which may be
    // null.
    if (showDatePicker) {
        MeldaLioTheme(MeldaLioDesignSystem.OneDs) {
            BasicDatePicker(
                dateStr,
                "",
                { showDatePicker = false },
                { selectedDate: LocalDate? ->
                    MeldaLioButton(
                        stringResource(R.string.ok),
                        {
                            // A null selection just closes the picker without a change. Otherwise
                            // only the date fields are replaced and the time and zone are kept.
                            // Because withMonth can clamp the day first, the order is safe: 31 Mar
                            // picking 15 Feb gives 28 Feb after withMonth, then 15 Feb after
                            // withDayOfMonth.
                            if (selectedDate != null) {
                                val zdt =
                                    dateTime.withYear(selectedDate.year)
                                        .withMonth(selectedDate.monthValue)
                                        .withDayOfMonth(selectedDate.dayOfMonth)
                                onDateTimeChanged(zdt)
                            }
                            // Runs whether or not a date was chosen, so OK always closes the
                            // picker.
                            showDatePicker = false
                        },
                        Modifier
                            .widthIn(min = ButtonDefaults.MinWidth)
                            .padding(
                                top = MeldaLioTheme.dimens.sectionSpacing,
                                end = MeldaLioTheme.dimens.horizontalPadding,
                                bottom = MeldaLioTheme.dimens.itemSpacing,
                            )
                            .testTag("test-tag-meldalio-date-time-picker-date-confirm"),
                        variant = MeldaLioButtonVariant.Borderless,
                    )
                },
                null,
                {
                    MeldaLioButton(
                        stringResource(R.string.cancel),
                        { showDatePicker = false },
                        Modifier
                            .widthIn(min = ButtonDefaults.MinWidth)
                            .padding(
                                top = MeldaLioTheme.dimens.sectionSpacing,
                                end = MeldaLioTheme.dimens.horizontalPadding,
                                bottom = MeldaLioTheme.dimens.itemSpacing,
                            )
                            .testTag("test-tag-meldalio-date-time-picker-date-dismiss"),
                        variant = MeldaLioButtonVariant.Borderless,
                    )
                },
                dateTime.toLocalDate(),
                { date -> date.format(dateFormatter) },
                DateTimeFormatter.ofPattern("LLLL yyyy"),
                { true },
                { true },
                null,
                null,
                null,
            )
        }
    }
    if (showTimePicker) {
        MeldaLioTheme(MeldaLioDesignSystem.OneDs) {
            // The confirm slot gets a function rather than a time, and it is read only when OK is
            // tapped, so the time taken is the one on the dial at that moment.
            TimePickerDialog(
                timeStr,
                { showTimePicker = false },
                time = dateTime.toLocalTime(),
                is24Hour = is24Hour,
                isCompact = false,
                confirmButton = { pickedTime: () -> LocalTime ->
                    MeldaLioButton(
                        stringResource(R.string.ok),
                        {
                            // Seconds and nanos are cleared. For example, 09:41:27.5 with 14:05
                            // picked becomes 14:05:00.0 on the same date and in the same zone. If
                            // that local time falls in a daylight-saving gap, ZonedDateTime moves
                            // it forward.
                            val selectedTime = pickedTime()
                            val zdt =
                                dateTime.withHour(selectedTime.hour)
                                    .withMinute(selectedTime.minute)
                                    .withSecond(0)
                                    .withNano(0)
                            onDateTimeChanged(zdt)
                            showTimePicker = false
                        },
                        Modifier
                            .widthIn(min = ButtonDefaults.MinWidth)
                            .padding(
                                top = MeldaLioTheme.dimens.sectionSpacing,
                                end = MeldaLioTheme.dimens.horizontalPadding,
                                bottom = MeldaLioTheme.dimens.itemSpacing,
                            )
                            .testTag("test-tag-meldalio-date-time-picker-time-confirm"),
                        variant = MeldaLioButtonVariant.Borderless,
                    )
                },
                dismissButton = {
                    MeldaLioButton(
                        stringResource(R.string.cancel),
                        { showTimePicker = false },
                        Modifier
                            .widthIn(min = ButtonDefaults.MinWidth)
                            .padding(
                                top = MeldaLioTheme.dimens.sectionSpacing,
                                end = MeldaLioTheme.dimens.horizontalPadding,
                                bottom = MeldaLioTheme.dimens.itemSpacing,
                            )
                            .testTag("test-tag-meldalio-date-time-picker-time-dismiss"),
                        variant = MeldaLioButtonVariant.Borderless,
                    )
                },
            )
        }
    }
    // withZoneSameInstant keeps the instant and changes the clock fields. For example, 12:00 UTC
    // moved to Asia/Tokyo becomes 21:00 on the same date. The sheet is closed only after the
    // caller has been told of the change.
    if (showTimezonePicker) {
        TimezonePickerBottomSheet(
            currentZoneId = dateTime.zone.id,
            onZoneSelected = { zoneId ->
                onDateTimeChanged(dateTime.withZoneSameInstant(zoneId))
                showTimezonePicker = false
            },
            onDismiss = {
                showTimezonePicker = false
            },
        )
    }
}

@Composable
private fun TimezonePickerBottomSheet(
    currentZoneId: String,
    onZoneSelected: (ZoneId) -> Unit,
    onDismiss: () -> Unit,
) {
    // The query survives recreation. The zone list is fetched once and keeps the set's iteration
    // order, since nothing here sorts it.
    var searchQuery by rememberSaveable { mutableStateOf("") }
    val allZones = remember { ZoneId.getAvailableZoneIds().toList() }
    // Keyed on the query, so the filter runs again each time the text changes. Matching is
    // case-insensitive substring search: "new" matches "America/New_York", and a blank or
    // all-space query shows every zone.
    val filteredZones by remember(searchQuery) {
        derivedStateOf {
            if (searchQuery.isBlank()) {
                allZones
            } else {
                val query = searchQuery.lowercase()
                allZones.filter { it.lowercase().contains(query) }
            }
        }
    }
    val windowHeight = LocalWindowInfo.current.containerSize.height
    // The window size is in pixels and has to be converted before it is used as a height.
    val maxListHeight = with(LocalDensity.current) { (windowHeight * TIMEZONE_LIST_HEIGHT_FRACTION).toDp() }
    // The sheet starts fully expanded, and dismissing it only clears the parent's flag without any
    // change to the value.
    MeldaLioModalBottomSheet(
        onDismiss,
        state = rememberMeldaLioModalBottomSheetState(MeldaLioSheetValue.Expanded, true),
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            MeldaLioText("Select Timezone", style = MeldaLioTheme.typography.title)
            Spacer(Modifier.height(MeldaLioTheme.dimens.itemSpacing))
            MeldaLioInputText(
                searchQuery,
                "",
                { searchQuery = it },
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.horizontalPadding)
                    .testTag("test-tag-meldalio-date-time-picker-timezone-search"),
                placeholder = "Search timezones...",
            )
            // The gap is produced with top padding on an empty spacer rather than a fixed height.
            Spacer(Modifier.padding(top = MeldaLioTheme.dimens.sectionSpacing))
            // With the cap, a long result list scrolls inside the sheet instead of pushing the
            // bottom spacer off screen; a short filtered list shrinks below the cap.
            LazyColumn(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = maxListHeight),
            ) {
                // Zone ids come from a set, so they are unique and can serve as stable item keys.
                // Only the item equal to the current zone id is shown as checked.
                items(filteredZones, key = { it }) { zone ->
                    MeldaLioListItemRadioButton(
                        zone == currentZoneId,
                        onCheckedChange = { checked ->
                            if (checked) {
                                onZoneSelected(ZoneId.of(zone))
                            }
                        },
                        content = {
                            MeldaLioText(zone)
                        },
                    )
                }
            }
            // Pads the end of the sheet by the navigation bar height, so the last rows are not
            // drawn under the system bar.
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}

/**
 * One tappable row showing an icon, then a small label above the current value. The whole padded
 * row is the click target. When enabled is false the row ignores taps but is still drawn the same
 * way.
 */
@Composable
private fun DateTimeRow(
    title: String,
    value: String,
    icon: JelloIcon,
    onClick: () -> Unit,
    enabled: Boolean,
    testTag: String,
) {
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(
                horizontal = MeldaLioTheme.dimens.horizontalPadding,
                vertical = MeldaLioTheme.dimens.itemSpacing,
            )
            .testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and the title share the onSurfaceVariant color, so the value text stands out
        // against them.
        MeldaLioIcon(
            icon,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
            size = MeldaLioComponentSize.XS,
        )
        Spacer(Modifier.width(MeldaLioTheme.dimens.itemSpacing))
        Column(modifier = Modifier) {
            MeldaLioText(
                title,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MeldaLioTheme.typography.label,
            )
            MeldaLioText(value, style = MeldaLioTheme.typography.body)
        }
    }
}

/**
 * The callback does nothing, so in the preview the rows never change after a pick; only the
 * state's date-time and enabled flag are shown.
 */
@MeldaLioPreviews
@Composable
private fun Preview(state: DateTimePickerPreviewState) {
    MeldaLioTheme(true) {
        DateTimePickerView(state.dateTime, {}, state.isEnabled)
    }
}
