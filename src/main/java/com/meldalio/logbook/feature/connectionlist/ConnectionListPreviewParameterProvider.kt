package com.meldalio.logbook.feature.connectionlist

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.feature.connectionlist.item.ConnectionStatus
import com.meldalio.logbook.feature.connectionlist.item.connectionListItemPreviewData

/**
 * Previews two states: populated sections with the picker dialog hidden, and no sections with the
 * dialog shown.
 */
private class ConnectionListPreviewParameterProvider : PreviewParameterProvider<ConnectionListViewModel.State> {
    override val values: Sequence<ConnectionListViewModel.State> = run {
        // Takes only the first preview item and marks it connected. first() throws if the preview
        // data is empty.
        val newlyConnected = ConnectionListViewModel.State.Section(
            title = "Connected",
            headerType = ConnectionListViewModel.SectionHeaderType.PROMINENT,
            itemStates = listOf(
                connectionListItemPreviewData.first().copy(
                    100,
                    connectionStatus = ConnectionStatus.CONNECTED
                )
            )
        )

        // The connected item is listed here again as not connected.
        val availableDevices = ConnectionListViewModel.State.Section(
            title = "Available",
            itemStates = connectionListItemPreviewData.map { it.copy(connectionStatus = ConnectionStatus.NOT_CONNECTED) }
        )

        // The third section has no title, only a disclaimer, so that layout is previewed too.
        val data = listOf(
            newlyConnected,
            availableDevices,
            ConnectionListViewModel.State.Section(
                disclaimer = "This list of available devices may vary by country and is subject to local regulatory approval.",
                itemStates = connectionListItemPreviewData.map { it.copy(connectionStatus = ConnectionStatus.NOT_CONNECTED) }
            )
        )
        sequenceOf(
            ConnectionListViewModel.State(
                isPickerDialogVisible = false,
                data
            ),
            ConnectionListViewModel.State(
                isPickerDialogVisible = true,
                emptyList()
            ),
        )
    }
}
