/*
 * Callbacks that a refresh reports to when it starts and stops.
 */
package com.meldalio.logbook.feature.coaching

interface RefreshVisibility {
    fun started()
    fun stopped()
}
