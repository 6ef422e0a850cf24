package ui.datepicker

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import theme.LocalTypography

val DialogWidth = 360.dp

/**
 * Provides the opposite of the current layout direction to [content].
 */
@Composable
fun ProvideLayoutDirection(start: Float, end: Float, content: @Composable () -> Unit) {
	val parentDir = LocalLayoutDirection.current
	// Exhaustive over both directions, so the content always gets the opposite one.
	val childDir = when (parentDir) {
		LayoutDirection.Ltr -> LayoutDirection.Rtl
		LayoutDirection.Rtl -> LayoutDirection.Ltr
	}

	// Only content sees the flipped direction; the caller's direction outside stays unchanged.
	CompositionLocalProvider(LocalLayoutDirection provides childDir) {
		content()
	}
}

/**
 * [DatePickerDialog] - a dialog holding a date picker.
 *
 * @param onDismissRequest The callback passed to the dialog for dismiss requests
 * @param confirmButton The button which confirms selected date
 * @param dismissButton The button which dismisses the dialog
 * @param shape The shape of the dialog content
 * @param colors [DatePickerColors] used by the dialog content
 * @param properties [DialogProperties] for further customization of this dialog's behavior
 * @param modifier The [Modifier] to be applied to the dialog.
 * @param title title of the dialog.
 * @param content All the content of DatePickerDialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
	onDismissRequest: () -> Unit,
	confirmButton: @Composable () -> Unit,
	dismissButton: @Composable (() -> Unit)?,
	shape: Shape,
	colors: DatePickerColors,
	properties: DialogProperties,
	modifier: Modifier,
	title: String,
	tonalElevation: Boolean,
	headline: @Composable (Modifier) -> Unit,
	content: @Composable () -> Unit,
) {
	// Typography comes from the app's LocalTypography and is handed to the content explicitly, not
	// picked up from the Material theme.
	val typo = LocalTypography.current

	// onDismissRequest and properties go only to the dialog shell, and the given modifier is
	// wrapped by the h0 calls before use.
	AlertDialog(
		onDismissRequest = onDismissRequest,
		modifier = h0.b_2.v(h0.v2_2.q(modifier), h0.b_2.d),
		properties = properties,
	)
	{
		// The whole dialog body is delegated here with every styling parameter, so the dialog adds
		// none of its own.
		DatePickerDialogContent(
			shape = shape,
			tonalElevation = tonalElevation,
			colors = colors,
			typography = typo,
			title = title,
			headline = headline,
			confirmButton = confirmButton,
			dismissButton = dismissButton,
			content = content
		)
	}
}
