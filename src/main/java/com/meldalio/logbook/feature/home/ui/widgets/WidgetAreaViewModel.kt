package com.meldalio.logbook.feature.home.ui.widgets

import kotlinx.coroutines.flow.Flow

/**
 * The view model used to configure the WidgetArea.
 */
interface WidgetAreaViewModel {
    /**
     * Holds only visible widgets, highest priority first.
     */
    val widgetsFlow: Flow<List<WidgetDisplayState>>
}
