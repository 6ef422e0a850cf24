package com.meldalio.ui.base.icons

import androidx.compose.material.icons.Icons
import icon.IconData
import icon.ImageVectorIcon
import androidx.compose.material.icons.outlined.LocationOn as OutlinedLocationOn

/**
 * The location pin of MeldaLioIcons.Outlined (written from its callers: no file held it), on the
 * Jello icon stand-ins: Material's outlined "location on".
 */
val Icons.Outlined.Location: IconData
    get() = ImageVectorIcon(Icons.Outlined.OutlinedLocationOn)
