/*
 * Provides small composables that each render one fixed English caption for the modified-since
 * query filter through MeldaLioText. Most use the theme's label typography. The date, time and
 * change-index captions also take the onSurfaceVariant color from MaterialTheme, and the
 * change-index entry prompt uses body typography instead. None of the composables takes
 * parameters, so the text, style and color are the same at every call site.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioText

@Composable
fun sourceLabel() {
    MeldaLioText(text = "Source", style = MeldaLioTheme.typography.label)
}

@Composable
fun instanceLabel() {
    MeldaLioText(text = "Instance", style = MeldaLioTheme.typography.label)
}

@Composable
fun modifiedSinceDateLabel() {
    MeldaLioText(text = "Modified Since date", style = MeldaLioTheme.typography.label, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

@Composable
fun sourceFilterLabel() {
    MeldaLioText(text = "Source Filter", style = MeldaLioTheme.typography.label)
}

@Composable
fun changeIndexGreaterThanLabel() {
    MeldaLioText(text = "Enter Change Index Greater Than", style = MeldaLioTheme.typography.body)
}

@Composable
fun modifiedSinceTimeLabel() {
    MeldaLioText(text = "Modified Since time", style = MeldaLioTheme.typography.label, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

@Composable
fun dataTypeLabel() {
    MeldaLioText(text = "Data Type", style = MeldaLioTheme.typography.label)
}

@Composable
fun changeIndexLabel() {
    MeldaLioText(text = "Change Index >", style = MeldaLioTheme.typography.label, color = MaterialTheme.colorScheme.onSurfaceVariant)
}
