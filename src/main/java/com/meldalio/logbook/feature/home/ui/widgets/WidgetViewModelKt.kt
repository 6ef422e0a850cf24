/*
 * Exposes a display state's widget type by reading it from its widget view model.
 */
package com.meldalio.logbook.feature.home.ui.widgets

import com.meldalio.logbook.feature.home.ui.widgets.implementations.WidgetType

val WidgetDisplayState.widgetType: WidgetType
    get() = widgetViewModel.widgetType
