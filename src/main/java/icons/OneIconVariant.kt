package icons

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icon images for right-to-left and left-to-right layouts, each in an outlined and a filled form.
 */
public data class OneIconVariant(
    val outlinedRtl: ImageVector,
    val filledRtl: ImageVector,
    val outlinedLtr: ImageVector,
    val filledLtr: ImageVector,
)
