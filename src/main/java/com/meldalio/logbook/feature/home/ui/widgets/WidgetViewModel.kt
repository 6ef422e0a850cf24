/*
 * Contract that each home widget implements so the widget area can collect its display state.
 */
package com.meldalio.logbook.feature.home.ui.widgets

import com.meldalio.logbook.feature.home.ui.widgets.implementations.WidgetType
import kotlinx.coroutines.flow.Flow

interface WidgetViewModel {

    val widgetType: WidgetType

    val displayState: Flow<WidgetDisplayState>

    /**
     * Clicks do nothing unless an implementation overrides this.
     */
    fun onClick() = Unit
}
