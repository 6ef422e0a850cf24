package com.meldalio.ui.base.component

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows a component preview in the light and in the dark system theme.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class MultiPreview
