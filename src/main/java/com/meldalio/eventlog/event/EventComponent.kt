/*
 * A closed set of two singleton components; plugins are registered per component.
 */
package com.meldalio.eventlog.event

sealed interface EventComponent {
    data object Logbook : EventComponent

    data object Cgm : EventComponent
}
