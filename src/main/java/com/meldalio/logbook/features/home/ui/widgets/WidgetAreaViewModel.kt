/*
 * Exposes a stream of widget display-state lists for a widget area.
 */
package com.meldalio.logbook.features.home.ui.widgets

import kotlinx.coroutines.flow.Flow

interface WidgetAreaViewModel {

    val widgetsFlow: Flow<List<WidgetDisplayState>>
}
