package com.meldalio.ui.base.icons.automirrored.default

import androidx.compose.material.icons.Icons
import icon.IconData
import icon.ImageVectorIcon
import androidx.compose.material.icons.outlined.Check as OutlinedCheck

/**
 * The checkmark of MeldaLioIcons.AutoMirrored.Default (written from its callers: no file held
 * it), on the Jello icon stand-ins: Material's "check" (the same either way round).
 */
val Icons.AutoMirrored.Outlined.Checkmark: IconData
    get() = ImageVectorIcon(Icons.Outlined.OutlinedCheck)
