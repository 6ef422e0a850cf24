/*
 * Renders the device-settings screen from a DeviceSettingsViewModel.State: the device name, a
 * selectable serial number, the device image, an optional battery warning, the list of setting
 * rows and a disconnect button. DeviceSettingsView is the entry point. It passes the battery state
 * to BatteryItem, which picks a BatteryPill, but only for LOW, EMPTY or BROKEN. It sends each list
 * item to SimpleItem or ClickableItem by its subtype. The only action sent back is Disconnect
 * through onAction, and showPrimaryDisconnectStyle picks both the button variant and its test tag,
 * so the two always agree.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.android.companion.R
import com.meldalio.logbook.common.device.api.trait.BatteryState
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.meldaLioColors
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioHorizontalDivider
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.component.shared.meldaLioContainerColors
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.preview.MeldaLioPreviews
import icon.DrawableIcon
import icon.Icon

/**
 * Puts a divider above and below a centered column that holds the pill, the message and spacing.
 * Only LOW, EMPTY and BROKEN are accepted; any other state throws IllegalArgumentException, so
 * callers must filter first, as DeviceSettingsView does before calling it.
 */
@Composable
internal fun BatteryItem(batteryState: BatteryState, message: AnnotatedString, modifier: Modifier = Modifier) {
    MeldaLioHorizontalDivider()
    // The caller's modifier applies to this Row only, not to the two dividers around it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MeldaLioTheme.colors.surface)
            .padding(horizontal = MeldaLioTheme.dimens.contentPadding)
            .testTag("test-tag-meldalio-device-settings-battery-item"),
        horizontalArrangement = Arrangement.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.itemSpacing))
            // Each accepted state maps to its own icon, string and outline color. For example, LOW
            // gives the quarter-battery icon with the carrot color, while EMPTY and BROKEN both
            // use the theme's error color.
            when (batteryState) {
                BatteryState.LOW -> BatteryPill(
                    icon = DrawableIcon(R.drawable.ic_jello_battery_quarter, false),
                    text = com.meldalio.logbook.common.strings.R.string.low_Battery,
                    color = meldaLioColors().myCarrot,
                    modifier = Modifier.testTag("test-tag-meldalio-device-settings-battery-pill-low")
                )
                BatteryState.EMPTY -> BatteryPill(
                    icon = DrawableIcon(R.drawable.ic_jello_battery_empty, false),
                    text = com.meldalio.logbook.common.strings.R.string.empty_Battery,
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.testTag("test-tag-meldalio-device-settings-battery-pill-empty")
                )
                // BROKEN reuses the technical-issue string and the close icon rather than a
                // battery icon.
                BatteryState.BROKEN -> BatteryPill(
                    icon = DrawableIcon(R.drawable.ic_jello_close_outline, false),
                    text = com.meldalio.logbook.common.strings.R.string.pen_TechnicalIssue,
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.testTag("test-tag-meldalio-device-settings-battery-pill-broken")
                )
                else -> throw IllegalArgumentException(
                    "The BatteryItem composable is not supposed to be rendered in state ${batteryState.name}"
                )
            }
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingSmall))
            MeldaLioText(
                text = message,
                color = MeldaLioTheme.colors.contentPrimary,
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.body,
            )
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.itemSpacing))
        }
    }
    MeldaLioHorizontalDivider()
}

/**
 * Draws a rounded outlined chip whose border takes the given color while the label stays in
 * contentPrimary. text is a string resource id; it is resolved once for the icon's argument and
 * once for the visible label, so both always show the same string.
 */
@Composable
internal fun BatteryPill(
    icon: Icon,
    text: Int,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .border(MeldaLioTheme.dimens.borderWidthSmall, SolidColor(color), MeldaLioTheme.shapes.huge)
            .padding(MeldaLioTheme.dimens.spacingExtraSmall),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The vertical padding of borderWidthSmall and the start padding keep the icon off the
        // rounded border.
        MeldaLioIcon(
            icon,
            Modifier
                .padding(vertical = MeldaLioTheme.dimens.borderWidthSmall)
                .padding(start = MeldaLioTheme.dimens.spacingSmall),
            stringResource(text),
            size = MeldaLioComponentSize.XS,
        )
        MeldaLioText(
            text = stringResource(text),
            modifier = Modifier
                .padding(start = MeldaLioTheme.dimens.spacingSmall)
                .padding(end = MeldaLioTheme.dimens.spacingSmall),
            color = MeldaLioTheme.colors.contentPrimary,
            style = MeldaLioTheme.typography.caption,
        )
    }
}

/**
 * Shows primary and secondary text with a trailing chevron. Taps go straight to the item's own
 * onClick, so this composable holds no state and sends no action through the view model.
 */
@Composable
internal fun ClickableItem(
    item: DeviceSettingItem.ClickableDeviceSettingItem,
    modifier: Modifier = Modifier,
) {
    MeldaLioListItem(
        modifier = modifier,
        headlineContent = { MeldaLioText(item.primaryText) },
        supportingContent = { MeldaLioText(item.secondaryText) },
        trailingContent = {
            MeldaLioIcon(
                DrawableIcon(R.drawable.ic_jello_chevron_right, false),
                Modifier,
                null,
            )
        },
        onClick = item.onClick,
    )
}

/**
 * Stateless screen: everything shown comes from state. The default no-op onAction lets callers
 * such as the preview leave it out, but then Disconnect does nothing.
 */
@Composable
fun DeviceSettingsView(
    state: DeviceSettingsViewModel.State,
    onAction: (DeviceSettingsViewModel.Action) -> Unit = {},
) {
    // Copying the property into a local val lets the null check below smart-cast it for the
    // BatteryItem call.
    val batteryState = state.batteryState

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues())
            .background(MeldaLioTheme.colors.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingExtraLarge))
        MeldaLioText(
            text = state.friendlyName,
            modifier = Modifier
                .padding(horizontal = MeldaLioTheme.dimens.contentPadding)
                .testTag("test-tag-meldalio-device-settings-device-name"),
            color = MeldaLioTheme.colors.contentPrimary,
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.title,
        )
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingSmall))
        // Wrapping the serial number in SelectionContainer lets the user select and copy it.
        SelectionContainer {
            MeldaLioText(
                text = stringResource(com.meldalio.logbook.common.strings.R.string.serial_Number, state.serialNumber),
                modifier = Modifier
                    .padding(horizontal = MeldaLioTheme.dimens.contentPadding)
                    .testTag("test-tag-meldalio-device-settings-device-serial"),
                color = MeldaLioTheme.colors.contentPrimary,
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.caption,
            )
        }
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.contentPadding))
        MeldaLioImage(
            painterResource(id = state.deviceImageResource),
            null,
            MeldaLioImageSize.Large,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.contentPadding)
                .testTag("test-tag-meldalio-device-settings-device-image"),
        )
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.contentPadding))
        // This condition must list exactly the states BatteryItem handles, since any other state
        // would make it throw. A null battery state, or any other value, shows no battery section.
        if (batteryState != null &&
            (batteryState.state == BatteryState.LOW ||
                batteryState.state == BatteryState.EMPTY ||
                batteryState.state == BatteryState.BROKEN)
        ) {
            BatteryItem(
                batteryState = batteryState.state,
                message = batteryState.message,
            )
        }
        Column(
            modifier = Modifier.wrapContentHeight()
        ) {
            // The index counts across both item kinds. A simple item followed by a clickable one
            // gets the tags simple-listitem-0 and clickable-listitem-1, so tests must use the
            // overall position, not a per-kind count.
            for ((index, item) in state.listItems.withIndex()) {
                when (item) {
                    is DeviceSettingItem.SimpleDeviceSettingItem -> SimpleItem(
                        item,
                        modifier = Modifier.testTag("test-tag-meldalio-device-settings-simple-listitem-$index")
                    )
                    is DeviceSettingItem.ClickableDeviceSettingItem -> ClickableItem(
                        item,
                        modifier = Modifier.testTag("test-tag-meldalio-device-settings-clickable-listitem-$index")
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingSmall))
        Spacer(modifier = Modifier.weight(1f))
        // The button always uses error colors and only its variant changes. EMPTY or BROKEN gives
        // Primary; LOW, other states or null give Secondary.
        MeldaLioButton(
            text = stringResource(com.meldalio.logbook.common.strings.R.string.disconnect),
            onClick = { onAction(DeviceSettingsViewModel.Action.Disconnect) },
            variant = if (batteryState?.state.showPrimaryDisconnectStyle()) {
                MeldaLioButtonVariant.Primary
            } else {
                MeldaLioButtonVariant.Secondary
            },
            colors = meldaLioContainerColors(MaterialTheme.colorScheme.error, MeldaLioTheme.colors.background),
            modifier = Modifier
                .padding(MeldaLioTheme.dimens.contentPadding)
                .fillMaxWidth()
                .testTag(
                    if (batteryState?.state.showPrimaryDisconnectStyle()) {
                        "test-tag-meldalio-device-settings-button-disconnect-primary"
                    } else {
                        "test-tag-meldalio-device-settings-button-disconnect-secondary"
                    }
                )
        )
    }
}

/**
 * Renders DeviceSettingsView once for each state supplied by
 * DeviceSettingsPreviewParameterProvider, with no onAction, so the disconnect button does nothing
 * in previews.
 */
@Composable
@MeldaLioPreviews
private fun Preview(
    @PreviewParameter(DeviceSettingsPreviewParameterProvider::class) state: DeviceSettingsViewModel.State
) {
    // The preview is always rendered in the dark theme, once per state from
    // DeviceSettingsPreviewParameterProvider.
    MeldaLioTheme(darkTheme = true) {
        DeviceSettingsView(state = state)
    }
}


/**
 * Like ClickableItem but with onClick set to null and no trailing chevron, so the row shows
 * read-only primary and secondary text.
 */
@Composable
fun SimpleItem(
    item: DeviceSettingItem.SimpleDeviceSettingItem,
    modifier: Modifier = Modifier,
) {
    MeldaLioListItem(
        modifier = modifier,
        headlineContent = { MeldaLioText(item.primaryText) },
        supportingContent = { MeldaLioText(item.secondaryText) },
        onClick = null,
    )
}
/**
 * Works on a nullable receiver, so the call sites need no null check: null, like LOW and every
 * other state, returns false, and only EMPTY or BROKEN return true.
 */
private fun BatteryState?.showPrimaryDisconnectStyle(): Boolean {
    return (this == BatteryState.EMPTY || this == BatteryState.BROKEN)
}
