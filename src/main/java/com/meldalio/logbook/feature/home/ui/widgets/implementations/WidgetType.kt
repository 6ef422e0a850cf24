/*
 * Enumerates the widget kinds; each widget view model reports one as its type.
 */
package com.meldalio.logbook.feature.home.ui.widgets.implementations

enum class WidgetType {
    NO_INTERNET_WARNING
}
