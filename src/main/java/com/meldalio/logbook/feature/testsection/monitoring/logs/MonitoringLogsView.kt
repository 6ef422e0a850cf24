/*
 * Renders a list of monitoring log files as a lazy column whose rows show each file's name and a
 * human-readable size on disk, followed by share and delete buttons. The buttons never touch the
 * files themselves; each click only forwards a Share or Delete action carrying that log to the
 * caller-supplied actions callback. The size text comes from formatFileSize, which reads the file
 * each time a row is composed.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.outlined.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.meldalio.android.companion.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioIconButtonVariant
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.meldaLioContainerColors
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.preview.MeldaLioPreviews
import icon.DrawableIcon
import icon.ImageVectorIcon
import java.nio.file.Files
import java.nio.file.Path

@Composable
fun MonitoringLogsView(
    state: MonitoringLogsViewModel.State,
    actions: (MonitoringLogsViewModel.Action) -> Unit = {},
) {
    val logs = state.logs

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // When the list is empty, a single placeholder item is emitted; the items call below then
        // adds nothing.
        if (logs.isEmpty()) {
            item {
                MeldaLioText("No logs")
            }
        }
        // Lazy list keys must be unique, so two logs with equal createdAt values would make
        // LazyColumn throw; a path with no file name shows an empty headline.
        items(logs, key = { it.createdAt }) { log ->
            MeldaLioListItem(
                headlineContent = {
                    MeldaLioText(log.path.fileName?.toString() ?: "")
                },
                supportingContent = {
                    MeldaLioText(formatFileSize(log.path))
                },
                trailingContent = {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.itemSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val fileShareIcon = ImageVectorIcon(MeldaLioIcons.Default.Share)
                        MeldaLioIconButton(
                            icon = fileShareIcon,
                            onClick = { actions(MonitoringLogsViewModel.Action.Share(log)) },
                            variant = MeldaLioIconButtonVariant.Tertiary,
                            colors = meldaLioContainerColors(),
                        )

                        MeldaLioIconButton(
                            icon = DrawableIcon(R.drawable.ic_jello_bin, false),
                            onClick = { actions(MonitoringLogsViewModel.Action.Delete(log)) },
                            variant = MeldaLioIconButtonVariant.Tertiary,
                            colors = meldaLioContainerColors(MeldaLioTheme.colors.deleteIconColor),
                        )
                    }
                },
            )
        }
    }
}

@MeldaLioPreviews
@Composable
private fun Preview(
    state: MonitoringLogsViewModel.State,
) {
    MeldaLioTheme(true) {
        MonitoringLogsView(state)
    }
}

/**
 * Picks the largest binary unit (1024-based) the size reaches, so 1536 bytes gives "2 kB" and
 * 1572864 gives "1.5 MB".
 */
private fun formatFileSize(path: Path): String {
    // An unreadable or missing file counts as 0 bytes instead of failing the row; the Double
    // conversion makes the bytes branch print "512.0 bytes".
    val fileSize = runCatching { Files.size(path) }.getOrDefault(0L).toDouble()
    return when {
        // String.format uses the default locale, so the decimal separator can be a comma.
        fileSize >= (1024 * 1024 * 1024) -> String.format("%.1f GB", fileSize / (1024 * 1024 * 1024))
        fileSize >= (1024 * 1024) -> String.format("%.1f MB", fileSize / (1024 * 1024))
        fileSize >= (1024) -> String.format("%.0f kB", fileSize / 1024)
        else -> "$fileSize bytes"
    }
}
