/*
 * Provides photo detail states for Compose previews.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class DeviceSettingsPreviewParameterProvider : PreviewParameterProvider<LogEntryDetailPhotoViewModel.State> {

    /**
     * Both states have no images and differ only in their last flag.
     */
    override val values: Sequence<LogEntryDetailPhotoViewModel.State> = sequenceOf(
        LogEntryDetailPhotoViewModel.State(emptyList(), 0, "1 of 1", true),
        LogEntryDetailPhotoViewModel.State(emptyList(), 0, "1 of 1", false),
    )
}
