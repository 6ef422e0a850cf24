/*
 * Callbacks that a refresh reports to when it starts and stops.
 */
package com.meldalio.logbook.coach

interface RefreshVisibility {
    fun started()
    fun stopped()
}
