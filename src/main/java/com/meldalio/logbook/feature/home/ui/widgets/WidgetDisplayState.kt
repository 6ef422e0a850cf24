/*
 * Pairs a widget with its visibility and priority; higher priorities are shown first.
 */
package com.meldalio.logbook.feature.home.ui.widgets

data class WidgetDisplayState(
    val widgetViewModel: WidgetViewModel,
    val isVisible: Boolean,
    val priority: Int,
)
