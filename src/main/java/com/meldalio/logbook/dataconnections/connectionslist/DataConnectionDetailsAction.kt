/*
 * Callback a connection row runs to open its details from an Activity.
 */
package com.meldalio.logbook.dataconnections.connectionslist

import android.app.Activity

interface DataConnectionDetailsAction {
    fun showDetails(activity: Activity)
}
