/*
 * Supplies sample ConnectionListViewModel states to Compose previews: a loaded state with three
 * sections built from the shared preview item list, and a loading state with no sections.
 */
package com.meldalio.logbook.feature.connectionlist

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.feature.connectionlist.item.ConnectionStatus
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemPreviewData

internal class ConnectionListPreviewParameterProvider : PreviewParameterProvider<ConnectionListViewModel.State> {
    override val values: Sequence<ConnectionListViewModel.State> = run {
        // Holds only the first preview item, switched to CONNECTED, under a header with PROMINENT
        // type; the other sections leave the header type at its default.
        val newlyConnected = ConnectionListViewModel.State.Section(
            header = "Connected",
            headerType = ConnectionListViewModel.SectionHeaderType.PROMINENT,
            items = listOf(
                ConnectionListItemPreviewData.first().copy(
                    100,
                    status = ConnectionStatus.CONNECTED
                )
            )
        )

        val availableDevices = ConnectionListViewModel.State.Section(
            header = "Available",
            items = ConnectionListItemPreviewData.map { it.copy(status = ConnectionStatus.NOT_CONNECTED) }
        )

        // The third section has no header, only a footer, and repeats every preview item as
        // NOT_CONNECTED, just like the Available section.
        val data = listOf(
            newlyConnected,
            availableDevices,
            ConnectionListViewModel.State.Section(
                footer = "This list of available devices may vary by country and is subject to local regulatory approval.",
                items = ConnectionListItemPreviewData.map { it.copy(status = ConnectionStatus.NOT_CONNECTED) }
            )
        )
        // The second value pairs isLoading true with an empty section list.
        sequenceOf(
            ConnectionListViewModel.State(
                isLoading = false,
                data
            ),
            ConnectionListViewModel.State(
                isLoading = true,
                emptyList()
            ),
        )
    }
}
