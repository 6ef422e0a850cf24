package com.meldalio.ui.base.preview

import androidx.compose.runtime.Composable
import com.meldalio.ui.base.MeldaLioTheme

/**
 * Empty content, so the preview shows only what MeldaLioTheme itself draws.
 */
@MeldaLioPreviews
@Composable private fun Preview() = MeldaLioTheme {
}
