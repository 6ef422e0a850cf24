/*
 * One composable class serves two roles, chosen by kind: 0 draws the confirm button of a date
 * picker dialog, and 1 draws its scrollable picker body. The private constructor stores
 * role-specific values in shared Any slots. Each public constructor fixes the kind and the slot
 * order, and invoke casts the slots back by that same order.
 */
package app.datefield

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.datepicker.DatePickerContent
import app.datepicker.format.DateFormatters
import app.ui.jello2.JelloButton
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowActivityMultiCallable
import java.time.LocalDate
import ui.modifier.BoxWithConstraints5

@OptIn(ExperimentalMaterial3Api::class)
class DatePickerDialogContent private constructor(
    private val kind: Int,
    private val label: String,
    private val stateOrSubtitle: Any,
    private val dateFormatters: DateFormatters,
    private val callbackOrColors: Any,
    private val stateOrPickerState: Any,
) {

    // Confirm button of the date picker dialog.
    constructor(
        label: String,
        firstState: MutableState<*>,
        dateFormatters: DateFormatters,
        onDateSelected: (LocalDate) -> Unit,
        secondState: MutableState<*>,
    ) : this(0, label, firstState, dateFormatters, onDateSelected, secondState)

    // Scrollable content of the date picker dialog.
    constructor(
        label: String,
        subtitle: String,
        pickerState: DatePickerState,
        colors: DatePickerColors,
        dateFormatters: DateFormatters,
    ) : this(1, label, subtitle, dateFormatters, colors, pickerState)

    @Composable
    operator fun invoke(argument: Any?) {
        // Any kind other than 0 takes the picker-body branch. The casts below depend on the slot
        // order each public constructor writes, so swapping arguments there causes a
        // ClassCastException here.
        when (kind) {
            0 -> {
                // In the button role, the argument must be a LocalDate; null or any other type
                // throws.
                val date = argument as LocalDate
                val firstState = stateOrSubtitle as MutableState<*>
                val onDateSelected = callbackOrColors as Function1<*, *>
                val secondState = stateOrPickerState as MutableState<*>
                // The remember keys are firstState, dateFormatters, date and onDateSelected, so a
                // different secondState alone reuses the earlier onConfirm.
                val onConfirm: () -> Unit = remember(firstState, dateFormatters, date, onDateSelected) {
                    FlowActivityMultiCallable(dateFormatters, date, onDateSelected, firstState, secondState, 3)
                }
                // Tags the button with a fixed string so UI tests can locate it by that tag.
                val modifier = BoxWithConstraints5.withTestTag(Modifier, "test-tag-jello-date-input-date-picker-confirm-button")
                JelloButton(label, onConfirm, modifier)
            }
            else -> {
                // The argument passed to invoke is not used in this role.
                val subtitle = stateOrSubtitle as String
                val pickerState = stateOrPickerState as DatePickerState
                val colors = callbackOrColors as DatePickerColors
                // rememberScrollState keeps the scroll position across recompositions, so the body
                // scrolls vertically when it is taller than the space it gets.
                val modifier = Modifier.verticalScroll(rememberScrollState())
                DatePickerContent(label, subtitle, pickerState, colors, dateFormatters, modifier)
            }
        }
    }
}
