package com.meldalio.ui.base.component

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows a component preview in the light and the dark system theme, and at a large font scale.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Large font", fontScale = 1.5f)
annotation class PreviewCombined
