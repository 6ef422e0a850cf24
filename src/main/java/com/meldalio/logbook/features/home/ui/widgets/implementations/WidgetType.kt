/*
 * Lists the home screen widget kinds; each warning view model reports one.
 */
package com.meldalio.logbook.features.home.ui.widgets.implementations

enum class WidgetType {
    NO_INTERNET_WARNING,
    MANUAL_TIME_WARNING,
}
