/*
 * Renders one connection as a clickable design-system list row and supplies sample states for IDE
 * previews. ConnectionListItem maps the state's name, optional description and drawable icon into
 * the row's headline, supporting and leading slots, with a fixed chevron in the trailing slot. The
 * preview provider turns the sample list into one preview per entry, each drawn inside the theme.
 */
package com.meldalio.logbook.feature.connectionlist.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.ui.base.MeldaLioDesignSystem
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.automirrored.default.ChevronRight

/**
 * Three samples built from the first by copy: id 0 is not connected, id 1 is connected, and id 2
 * has its description replaced. Name, group, icon and action stay shared.
 */
val ConnectionListItemPreviewData = ConnectionListItemState(
    id = 0,
    name = "Accu-Chek Mobile",
    description = "This connection does stuff.",
    status = ConnectionStatus.NOT_CONNECTED,
    group = ConnectionListItemGroup.CGM,
    // android framework drawable
    icon = 17301621,
    action = ConnectionListItemState.Action.OpenConnectionFlow("flow_1"),
).let { first ->
    listOf(
        first,
        first.copy(
            id = 1,
            status = ConnectionStatus.CONNECTED,
        ),
        first.copy(
            id = 2,
            description = "Order for free",
        ),
    )
}

/**
 * Only name, description and icon shape the row. Both images carry a null content description, and
 * onClick defaults to a no-op.
 */
@Composable
fun ConnectionListItem(
    state: ConnectionListItemState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // A null description yields a null supportingContent rather than a lambda, so no supporting
    // text is composed.
    MeldaLioListItem(
        headlineContent = { MeldaLioText(state.name) },
        modifier = modifier,
        supportingContent = state.description?.let { { MeldaLioText(it) } },
        leadingContent = {
            val iconModifier = Modifier
                .padding(MeldaLioTheme.dimens.medium)
                .testTag(ConnectionListItemTestTag.ICON)
            Image(
                painter = painterResource(state.icon),
                contentDescription = null,
                modifier = iconModifier,
            )
        },
        trailingContent = {
            MeldaLioIcon(MeldaLioIcons.AutoMirrored.Default.ChevronRight, contentDescription = null)
        },
        onClick = onClick,
    )
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(ConnectionListItemPreviewParameterProvider::class) state: ConnectionListItemState,
) {
    MeldaLioTheme(MeldaLioDesignSystem.OneDs, true) {
        ConnectionListItem(state)
    }
}

private class ConnectionListItemPreviewParameterProvider :
    PreviewParameterProvider<ConnectionListItemState> {
    /**
     * Entries render in list order.
     */
    override val values: Sequence<ConnectionListItemState> = ConnectionListItemPreviewData.asSequence()
}
