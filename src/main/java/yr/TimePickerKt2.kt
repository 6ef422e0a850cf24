/*
 * Builds a themed time picker dialog that switches between a dial and text entry and adapts its
 * layout to the screen. TimePickerDialog turns the orientation, the usable screen height and the
 * measured content height into a layout type. It then hands slots to TimePickerLayout, which wraps
 * TimePickerDialogContent in a dialog surface. The content reports its height back through a
 * setter, and the dialog compares that height with the screen height to decide whether to force a
 * horizontal layout. TimePickerTheme and defaultTimePickerColors restyle the Material 3 pickers
 * with the app's colour scheme and typography.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package yr

import android.content.res.Configuration
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import java.time.LocalTime
import kr.testTagged
import qr.ScreenOrientation
import rq.ButtonStyle
import rq.LocalButtonStyle
import ui.util.JelloDialog
import app.ui.theme.JelloColorScheme
import app.ui.theme.JelloDimens
import app.ui.theme.LocalJelloColors
import app.ui.theme.LocalJelloDimens
import app.ui.theme.LocalJelloTypography

/**
 * Shape of the dialog surface in TimePickerLayout. In TimePickerPanel, a parameter of the same
 * name is a layout type and shadows this value.
 */
val cornerRadius: RoundedCornerShape = RoundedCornerShape(28.dp)
val dialogPadding: Dp = 24.dp
val contentSpacing: Dp = 20.dp

@Composable
fun TimePickerPanel(
    state: TimePickerState,
    slot: TimePickerColors,
    cornerRadius: TimePickerLayoutType,
    isInteractive: Boolean,
    modifier: Modifier = Modifier,
) {
    // The selector colour becomes the theme's primary colour for both pickers. isInteractive true
    // shows TimeInput's text fields, and false shows the dial in the given layout.
    TimePickerTheme(
        color = slot.selectorColor,
        content = {
            if (isInteractive) {
                TimeInput(state = state, colors = slot)
            } else {
                TimePicker(state = state, colors = slot, layoutType = cornerRadius)
            }
        },
    )
}

@Composable
fun TimePickerDialog(
    title: String,
    onDismiss: () -> Unit,
    modifier: Modifier,
    time: LocalTime?,
    isInteractive: Boolean,
    showHeader: Boolean,
    showFooter: Boolean,
    slot: DialogProperties,
    function: (@Composable () -> Unit)?,
    content: @Composable (LocalTime) -> Unit,
) {
    val colors = defaultTimePickerColors()
    val configuration = LocalConfiguration.current
    val orientation = remember(configuration) {
        when (configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> ScreenOrientation.Portrait
            Configuration.ORIENTATION_LANDSCAPE -> ScreenOrientation.Landscape
            else -> ScreenOrientation.Undefined
        }
    }
    // Screen height left between the status bar and the navigation bar
    val density = LocalDensity.current
    // Example: with screenHeightDp 800, a 24dp status bar and a 48dp navigation bar, this gives
    // 728dp.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp -
        with(density) { WindowInsets.statusBars.getTop(density).toDp() } -
        with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
    // The third argument is the 24-hour flag, so isInteractive picks the hour format here. A null
    // time starts the picker at 00:00.
    val timeState = rememberTimePickerState(
        time?.hour ?: 0,
        time?.minute ?: 0,
        isInteractive,
    )
    val columns = when (orientation) {
        ScreenOrientation.Portrait -> TimePickerLayoutType.Vertical
        ScreenOrientation.Landscape -> TimePickerLayoutType.Horizontal
        ScreenOrientation.Undefined -> TimePickerLayoutType.Vertical
    }
    // True shows text entry and false shows the dial. The edit button flips it, and a change of
    // showHeader resets it to the new showHeader.
    val dialogSlot = remember(showHeader) { mutableStateOf(showHeader) }
    val hasDialogSlot = remember { mutableStateOf(0.dp) }
    val (contentHeight, setContentHeight) = hasDialogSlot
    // The content only counts as too tall once it has been measured
    val lessThanRange = remember(screenHeight, contentHeight) {
        // Example: against 728dp of screen, a reported 760dp gives true and 700dp gives false.
        // Before the first report the height is 0dp, so the normal layout is used.
        contentHeight != 0.dp && screenHeight < contentHeight
    }
    val modifier1 = modifier.testTagged("test-tag-jello-time-picker-dialog", "cid-jello-time-picker")
    // A given composable is wrapped so its buttons use the borderless style. It is then placed in
    // the bottom row, before the confirm slot.
    val titleSlot: (@Composable () -> Unit)? = if (function != null) {
        { TimePickerSurface(function) }
    } else {
        null
    }
    val optionalTitleSlot: @Composable () -> Unit = titleSlot ?: {}
    val slotIfShown: @Composable () -> Unit = if (showFooter) {
        {
            IconButton(onClick = { dialogSlot.value = !dialogSlot.value }) {
                Icon(imageVector = Icons.Filled.Edit, contentDescription = null, tint = colors.selectorColor)
            }
        }
    } else {
        {}
    }
    // The too-tall flag is passed in as isInteractive. It hides the edit toggle and stops height
    // reports, so the height that caused the switch to a horizontal layout is kept, and the
    // shorter horizontal layout cannot flip the flag back. The confirm slot calls content with the
    // state's current hour and minute as a LocalTime, inside the borderless button style.
    TimePickerLayout(
        title = title,
        colors = colors,
        properties = slot,
        onDismiss = onDismiss,
        confirmButton = TimePickerSlotLambda(content, timeState, 1),
        dismissButton = optionalTitleSlot,
        inputToggle = slotIfShown,
        isInteractive = lessThanRange,
        onContentHeight = setContentHeight,
        modifier = modifier1,
        content = {
            TimePickerPanel(
                state = timeState,
                slot = defaultTimePickerColors(),
                cornerRadius = if (lessThanRange) TimePickerLayoutType.Horizontal else columns,
                isInteractive = dialogSlot.value,
            )
        },
    )
}

@Composable
fun TimePickerSurface(
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalButtonStyle provides ButtonStyle.Borderless, content = content)
}

@Composable
fun TimePickerTheme(
    color: Color,
    content: @Composable () -> Unit,
) {
    // Each replacement reads the unchanged current typography. So bodyLarge gets the original
    // bodySmall, not the labelSmall just assigned to bodySmall.
    val typography = LocalJelloTypography.current.copy(
        bodySmall = LocalJelloTypography.current.labelSmall,
        bodyLarge = LocalJelloTypography.current.bodySmall,
        labelLarge = LocalJelloTypography.current.titleSmall,
    )
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme.copy(primary = color),
        typography = typography,
        content = content,
    )
}

@Composable
fun TimePickerLayout(
    title: String,
    colors: TimePickerColors,
    properties: DialogProperties,
    onDismiss: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    inputToggle: @Composable () -> Unit,
    isInteractive: Boolean,
    onContentHeight: (Dp) -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val theme = LocalJelloTypography.current
    val spacing: JelloDimens = LocalJelloDimens.current
    // The scroll state is created here and passed into the content object. That object remembers
    // only its size callback, not the scroll position.
    val padding = rememberScrollState()
    val density = LocalDensity.current
    JelloDialog(onDismiss, properties) {
        // Slots are renamed on the way in: content becomes the picker slot under the title,
        // dismissButton becomes the time slot, and confirmButton becomes the footer at the row's
        // end.
        Surface(
            modifier = modifier,
            shape = cornerRadius,
            color = colors.containerColor,
            content = TimePickerDialogContent(
                isInteractive = isInteractive,
                state = onContentHeight,
                density = density,
                padding = padding,
                typography = theme,
                title = title,
                titleSlot = content,
                inputToggleSlot = inputToggle,
                timeSlot = dismissButton,
                spacing = spacing,
                footerSlot = confirmButton,
            ),
        )
    }
}

@Composable
fun defaultTimePickerColors(): TimePickerColors {
    val scheme: JelloColorScheme = LocalJelloColors.current
    // The dial background also serves as the selected time-selector container. selectedContent
    // colours the selected content on both the dial and the period selector.
    val bg = scheme.clockDialBackground
    val onBg = scheme.selectedContent
    return TimePickerDefaults.colors(
        clockDialColor = bg,
        selectorColor = scheme.accent,
        containerColor = scheme.containerBackground,
        periodSelectorBorderColor = scheme.border,
        clockDialSelectedContentColor = onBg,
        clockDialUnselectedContentColor = scheme.unselectedContent,
        periodSelectorSelectedContainerColor = scheme.accent,
        periodSelectorUnselectedContainerColor = scheme.unselectedContainer,
        periodSelectorSelectedContentColor = onBg,
        periodSelectorUnselectedContentColor = scheme.secondaryContent,
        timeSelectorSelectedContainerColor = bg,
        timeSelectorUnselectedContainerColor = scheme.unselectedContainer,
        timeSelectorSelectedContentColor = scheme.unselectedContent,
        timeSelectorUnselectedContentColor = scheme.unselectedContent,
    )
}
