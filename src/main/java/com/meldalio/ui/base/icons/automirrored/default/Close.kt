package com.meldalio.ui.base.icons.automirrored.default

import androidx.compose.material.icons.Icons
import icon.IconData
import icon.ImageVectorIcon
import androidx.compose.material.icons.outlined.Close as OutlinedClose

/**
 * The close icon of MeldaLioIcons.AutoMirrored.Default (written from its callers: no file held
 * it), on the Jello icon stand-ins: Material's "close" (a cross, the same either way round).
 */
val Icons.AutoMirrored.Outlined.Close: IconData
    get() = ImageVectorIcon(Icons.Outlined.OutlinedClose)
