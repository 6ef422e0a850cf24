/*
 * Widget contract: a type and a stream of display states; clicking does nothing unless overridden.
 */
package com.meldalio.logbook.features.home.ui.widgets

import com.meldalio.logbook.features.home.ui.widgets.implementations.WidgetType
import kotlinx.coroutines.flow.Flow

interface WidgetViewModel {
    val widgetType: WidgetType
    val displayState: Flow<WidgetDisplayState>

    fun onClick() {}
}

inline val WidgetDisplayState.widgetType: WidgetType
    get() = widgetViewModel.widgetType
