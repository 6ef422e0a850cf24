/*
 * Builds the date picker's dialog shell and a helper that pads content on mirrored sides.
 * DatePickerDialogContent opens a BasicAlertDialog and hands the title, headline, buttons, colors,
 * shape and current spacing to an overload that draws the body. ProvideLayoutDirection flips the
 * layout direction only for its padding Box and restores the original direction for the content
 * inside.
 */
package app.ui.datepicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import app.theme.LocalSpacing

/**
 * The padding is applied under the opposite direction, so startPadding lands on the end edge as
 * the caller sees it: under Ltr, current is Rtl and startPadding goes on the right, while the
 * content still lays out Ltr.
 */
@Composable
internal fun ProvideLayoutDirection(
    startPadding: Dp,
    endPadding: Dp,
    content: @Composable () -> Unit,
) {
    val previous = LocalLayoutDirection.current
    val current = when (previous) {
        LayoutDirection.Ltr -> LayoutDirection.Rtl
        LayoutDirection.Rtl -> LayoutDirection.Ltr
    }
    // Set the opposite layout direction
    CompositionLocalProvider(LocalLayoutDirection provides current) {
        Box(modifier = Modifier.padding(start = startPadding, end = endPadding)) {
            // Set the original layout direction for its content
            CompositionLocalProvider(LocalLayoutDirection provides previous, content = content)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DatePickerDialogContent(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)?,
    shape: Shape,
    colors: DatePickerColors,
    properties: DialogProperties,
    modifier: Modifier,
    title: String?,
    dateRangePicker: Boolean,
    headline: @Composable (String?) -> Unit,
    content: @Composable () -> Unit,
) {
    // Read here, in the caller's composition, and passed down explicitly to the inner overload.
    val spacing = LocalSpacing.current

    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier.wrapContentHeight().height(IntrinsicSize.Min),
        properties = properties,
    ) {
        DatePickerDialogContent(
            shape = shape,
            colors = colors,
            title = title,
            headline = headline,
            dateRangePicker = dateRangePicker,
            spacing = spacing,
            content = content,
            confirmButton = confirmButton,
            dismissButton = dismissButton,
        )
    }
}

const val fullCircleDegrees = 360f
