package com.meldalio.ui.base.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icon.IconData
import icon.ImageVectorIcon

/**
 * The date, time and timezone icons of the date-time rows. Calendar is Material's date range icon;
 * the clock and earth art is not in the tree, so both are a plain solid circle.
 */
val MeldaLioIcons.Calendar: IconData
    get() = ImageVectorIcon(Icons.Outlined.DateRange)

val Icons.Outlined.Clock: IconData
    get() = ImageVectorIcon(solidCirclePlaceholder)

val Icons.Filled.Earth: IconData
    get() = ImageVectorIcon(solidCirclePlaceholder)

private val solidCirclePlaceholder: ImageVector by lazy {
    ImageVector.Builder("SolidCircle", 24.dp, 24.dp, 24f, 24f).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(12f, 2f)
            arcTo(10f, 10f, 0f, true, true, 11.99f, 2f)
            close()
        }
    }.build()
}
