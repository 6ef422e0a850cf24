/*
 * Packs photo URIs, an Int index, and optional toolbar callbacks into one DestinationArgs value;
 * the toolbar defaults to null.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import android.net.Uri
import com.meldalio.architecture.navigation.destination.DestinationArgs

data class LogEntryDetailPhotoArgs(
    val uriList: List<Uri>,
    val index: Int,
    val customToolbar: CustomToolbarData? = null,
): DestinationArgs
