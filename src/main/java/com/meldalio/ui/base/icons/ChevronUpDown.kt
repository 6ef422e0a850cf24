package com.meldalio.ui.base.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import icon.IconData
import icon.ImageVectorIcon

/*
 * The chevrons of an expandable row (written from their callers: no file held them), on the Jello
 * icon stand-ins: Material's "keyboard arrow up" and "keyboard arrow down".
 */
val MeldaLioIcons.ChevronUp: IconData
    get() = ImageVectorIcon(Icons.Outlined.KeyboardArrowUp)

val MeldaLioIcons.ChevronDown: IconData
    get() = ImageVectorIcon(Icons.Outlined.KeyboardArrowDown)
