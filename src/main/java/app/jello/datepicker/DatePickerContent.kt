/*
 * Renders one of two composable bodies. The constructor that built the object fixes kind: the
 * first sets kind 0 and the second kind 1. Both kinds share the same fields with different types,
 * so each branch casts them back. Kind 0 remembers a UiCallbacks click handler and passes it, with
 * the label and a test-tagged modifier, to JelloSnackbar.render. Kind 1 hands its stored values to
 * JelloDatePickerUtils.dialogContent unless Compose allows it to skip.
 */
package app.jello.datepicker

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.o_2
import com.meldalio.logbook.common.legacy.navigation.android.ui.UiCallbacks
import components.JelloSnackbar
import app.feature.support.k2_2
import datespec.DateInputSpec
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import app.ui.util2.JelloDatePickerUtils
import testtag.ModifierFactory
import java.time.LocalDate

/**
 * Composable content of the Jello date input.
 * Kind 0 renders the confirm button of the date picker, kind 1 the body of the date picker dialog.
 */
class DatePickerContent : Function3<Any?, Any?, Any?, Any?> {
	@JvmField
	val kind: Int

	@JvmField
	val label: String

	/**
	 * Holds the date MutableState for kind 0 and the title String for kind 1.
	 */
	@JvmField
	val stateOrText: Any

	@JvmField
	val spec: DateInputSpec

	/**
	 * Holds the onDateChange callback for kind 0 and the DatePickerColors for kind 1.
	 */
	@JvmField
	val handlerOrColors: Any

	/**
	 * Holds the text MutableState for kind 0 and the date picker state for kind 1.
	 */
	@JvmField
	val pickerState: Any

	constructor(
		label: String,
		dateState: MutableState<Any?>,
		spec: DateInputSpec,
		onDateChange: Function1<Any?, Any?>,
		textState: MutableState<Any?>
	) {
		kind = 0
		this.label = label
		this.stateOrText = dateState
		this.spec = spec
		this.handlerOrColors = onDateChange
		this.pickerState = textState
	}

	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
		when (kind) {
			0 -> {
				val date = p1 as LocalDate
				val composer = p2 as Composer
				(p3 as Number).toInt()
				val composerImpl = composer as Composer
				composerImpl.startReplaceGroup(-1224400529)
				val dateState = stateOrText as MutableState<Any?>
				// Each captured input is compared with the previous composition; changedInstance
				// compares the date by reference rather than by equality.
				val changed = composerImpl.changed(dateState) or composerImpl.changed(spec) or composerImpl.changedInstance(date)
				val onDateChange = handlerOrColors as Function1<Any?, Any?>
				val anyChanged = changed or composerImpl.changed(onDateChange)
				val textState = pickerState as MutableState<Any?>
				// the click handler is remembered and only rebuilt when one of its inputs changed
				var remembered = composerImpl.rememberedValue()
				if (anyChanged || remembered === Composer.Empty) {
					val onConfirm = UiCallbacks(spec, date, onDateChange, dateState, textState, 3)
					composerImpl.updateRememberedValue(onConfirm)
					remembered = onConfirm
				}
				val onClick = remembered as Function0<Any?>
				composerImpl.endReplaceGroup()
				val modifier: Modifier = ModifierFactory.testTag(
						Modifier,
						"test-tag-jello-date-input-date-picker-confirm-button",
						null,
						null,
						14
				)
				JelloSnackbar.render(label, onClick, modifier, false, false, false, null, null, null, null, null, composer, 0, 2040)
				return Unit
			}
			else -> {
				p1 as ColumnScope
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()
				// The body is left as it was only when the masked flags equal 16 and the composer
				// reports skipping; any other flag value composes it again.
				if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
					(composer as Composer).skipToGroupEnd()
				} else {
					val title = stateOrText as String
					val datePickerState = pickerState as DatePickerState
					val colors = handlerOrColors as DatePickerColors
					val modifier: Modifier = o_2.n(Modifier, o_2.m(composer))
					JelloDatePickerUtils.dialogContent(label, title, datePickerState, colors, spec, modifier, composer, 0)
				}
				return Unit
			}
		}
	}

	constructor(
		label: String,
		title: String,
		datePickerState: k2_2,
		colors: DatePickerColors,
		spec: DateInputSpec
	) {
		kind = 1
		this.label = label
		this.stateOrText = title
		this.pickerState = datePickerState
		this.handlerOrColors = colors
		this.spec = spec
	}
}
