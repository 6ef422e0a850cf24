/*
 * Pairs a widget with its current visibility and sort priority.
 */
package com.meldalio.logbook.features.home.ui.widgets

data class WidgetDisplayState(
    val widgetViewModel: WidgetViewModel,
    val isVisible: Boolean,
    val priority: Int,
)
